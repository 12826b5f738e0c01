// Stand-in for the JW Player SDK's MediaPreparer (readies parsed media for the player; not available here)
package com.longtailvideo.jwplayer.helpers;

import com.longtailvideo.jwplayer.media.captions.Caption;
import com.longtailvideo.jwplayer.media.playlists.PlaylistItem;

import java.util.ArrayList;
import java.util.List;

public final class MediaPreparer {

    // A track without a label gets its position as label.
    public static void prepare(List<Caption> captions) {
        for (int i = 0; i < captions.size(); i++) {
            if (captions.get(i).label == null) {
                captions.get(i).label = String.valueOf(i + 1);
            }
        }
    }

    // An item without an ad schedule gets an empty one.
    public static void prepare(PlaylistItem item) {
        if (item != null && item.adSchedule == null) {
            item.adSchedule = new ArrayList<>();
        }
    }
}
