// Stand-in for the JW Player SDK's CaptionsListEvent (not available here)
package com.longtailvideo.jwplayer.events;

import com.longtailvideo.jwplayer.media.captions.Caption;

import java.util.List;

public class CaptionsListEvent {
    private final List<Caption> tracks;

    public CaptionsListEvent(List<Caption> tracks) {
        this.tracks = tracks;
    }

    public List<Caption> getTracks() {
        return tracks;
    }
}
