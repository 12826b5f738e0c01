// Stand-in for the JW Player SDK's JWPlayerView: keeps its config and item, reports its state, plays nothing (not available here)
package com.longtailvideo.jwplayer;

import android.content.Context;
import android.widget.FrameLayout;

import com.longtailvideo.jwplayer.configuration.PlayerConfig;
import com.longtailvideo.jwplayer.media.playlists.PlaylistItem;

public class JWPlayerView extends FrameLayout {
    public PlayerConfig config = new PlayerConfig();
    public PlaylistItem playlistItem;
    public String state = "IDLE";

    public JWPlayerView(Context c) {
        super(c);
    }

    public PlayerConfig getConfig() {
        return config;
    }

    public void setup(PlayerConfig config) {
        this.config = config != null ? config : new PlayerConfig();
    }

    public void load(PlaylistItem item) {
        playlistItem = item;
        state = "IDLE";
    }

    public void play() {
        state = playlistItem != null ? "PLAYING" : "IDLE";
    }

    public String getState() {
        return state;
    }
}
