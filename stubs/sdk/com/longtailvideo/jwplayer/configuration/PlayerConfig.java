// Stand-in for the JW Player SDK's PlayerConfig (not available here)
package com.longtailvideo.jwplayer.configuration;

import com.longtailvideo.jwplayer.media.ads.AdvertisingBase;
import com.longtailvideo.jwplayer.media.playlists.PlaylistItem;

import java.util.List;

public class PlayerConfig {
    public List<PlaylistItem> playlist;
    public AdvertisingBase advertising;
    public boolean autostart;

    public List<PlaylistItem> getPlaylist() {
        return playlist;
    }

    public AdvertisingBase getAdvertising() {
        return advertising;
    }

    public void setAutostart(boolean autostart) {
        this.autostart = autostart;
    }
}
