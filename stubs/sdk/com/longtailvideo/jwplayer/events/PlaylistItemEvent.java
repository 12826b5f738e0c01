// Stand-in for the JW Player SDK's PlaylistItemEvent: {"index": n, "item": {...}} (not available here)
package com.longtailvideo.jwplayer.events;

import com.longtailvideo.jwplayer.media.playlists.PlaylistItem;

import org.json.JSONObject;

public class PlaylistItemEvent extends JsonEvent {
    private final PlaylistItem playlistItem;

    public PlaylistItemEvent(JSONObject json) {
        super(json);
        JSONObject item = json.optJSONObject("item");
        playlistItem = item == null ? null : PlaylistItem.fromJson(item);
    }

    public PlaylistItem getPlaylistItem() {
        return playlistItem;
    }
}
