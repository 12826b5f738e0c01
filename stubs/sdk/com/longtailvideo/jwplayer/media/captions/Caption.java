// Stand-in for the JW Player SDK's Caption (a captions track; not available here)
package com.longtailvideo.jwplayer.media.captions;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Caption {
    public String file;
    public String label;

    // {"tracks": [{"file": "...", "label": "..."}, ...]}
    public static List<Caption> listFromJson(String json) {
        List<Caption> list = new ArrayList<>();
        try {
            JSONArray tracks = new JSONObject(json).getJSONArray("tracks");
            for (int i = 0; i < tracks.length(); i++) {
                Caption caption = new Caption();
                caption.file = tracks.getJSONObject(i).optString("file", null);
                caption.label = tracks.getJSONObject(i).optString("label", null);
                list.add(caption);
            }
        } catch (JSONException e) {
            throw new IllegalArgumentException("Not a captions list: " + json, e);
        }
        return list;
    }

    @Override
    public String toString() {
        return "Caption{" + label + "}";
    }
}
