/*
 * Pair of notifications a caller implements for playback starting and stopping.
 */
package com.longtailvideo.jwplayer.ads;

public interface PlaybackCallbacks {
    void onStart();

    void onStop();
}
