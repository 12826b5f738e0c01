// Stand-in for the JW Player SDK's PlaylistItem (not available here)
package com.longtailvideo.jwplayer.media.playlists;

import com.longtailvideo.jwplayer.media.ads.AdBreak;
import com.longtailvideo.jwplayer.media.ads.AdSource;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class PlaylistItem {
    public String file;
    public List<AdBreak> adSchedule;

    public PlaylistItem(String file) {
        this.file = file;
    }

    public List<AdBreak> getAdSchedule() {
        return adSchedule;
    }

    // {"file": "...", "adschedule": [{"source": "vast"}, ...]}
    public static PlaylistItem fromJson(JSONObject json) {
        PlaylistItem item = new PlaylistItem(json.optString("file", null));
        JSONArray breaks = json.optJSONArray("adschedule");
        if (breaks != null) {
            item.adSchedule = new ArrayList<>();
            for (int i = 0; i < breaks.length(); i++) {
                String source = breaks.optJSONObject(i).optString("source", "vast");
                item.adSchedule.add(new AdBreak(AdSource.valueOf(source.toUpperCase(Locale.US))));
            }
        }
        return item;
    }

    // {"playlist": [item, ...]}
    public static List<PlaylistItem> listFromJson(String json) {
        List<PlaylistItem> list = new ArrayList<>();
        try {
            JSONArray items = new JSONObject(json).getJSONArray("playlist");
            for (int i = 0; i < items.length(); i++) {
                list.add(fromJson(items.getJSONObject(i)));
            }
        } catch (JSONException e) {
            throw new IllegalArgumentException("Not a playlist: " + json, e);
        }
        return list;
    }

    @Override
    public String toString() {
        return "PlaylistItem{file=" + file + ", adSchedule=" + adSchedule + "}";
    }
}
