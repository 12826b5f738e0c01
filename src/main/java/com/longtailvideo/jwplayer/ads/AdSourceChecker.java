/*
 * Decides whether a given ad source is configured, checking the player's global advertising block
 * first and otherwise the playlist's per-item ad schedules.
 */
package com.longtailvideo.jwplayer.ads;

import com.longtailvideo.jwplayer.configuration.PlayerConfig;
import com.longtailvideo.jwplayer.media.ads.AdBreak;
import com.longtailvideo.jwplayer.media.ads.AdSource;
import com.longtailvideo.jwplayer.media.ads.AdvertisingBase;
import com.longtailvideo.jwplayer.media.playlists.PlaylistItem;

import java.util.Iterator;
import java.util.List;

public final class AdSourceChecker {
    public static boolean isAdSourceConfigured(PlayerConfig playerConfig, AdSource adSource) {
        List playlist = playerConfig.getPlaylist();
        AdvertisingBase advertising = playerConfig.getAdvertising();
        // True when a global advertising block exists and its client is the same reference as
        // adSource; a null block falls through to the playlist.
        if (!(advertising == null || advertising.getClient() != adSource)) {
            return true;
        }
        if (playlist != null) {
            Iterator it = playlist.iterator();
            while (it.hasNext()) {
                PlaylistItem playlistItem = (PlaylistItem) it.next();
                // Only the first item that has an ad schedule is inspected.
                if (playlistItem.getAdSchedule() != null && playlistItem.getAdSchedule().size() > 0) {
                    // Only this schedule's first break is compared, so later breaks are ignored
                    // and a null first break yields false.
                    AdBreak adBreak = (AdBreak) playlistItem.getAdSchedule().get(0);
                    if (adBreak != null && adBreak.getSource() == adSource) {
                        return true;
                    }
                    return false;
                }
            }
        }
        return false;
    }
}
