// Stand-in for the JW Player SDK's AudioTrackChangedEvent (not available here)
package com.longtailvideo.jwplayer.events;

import org.json.JSONObject;

public class AudioTrackChangedEvent extends JsonEvent {
    public AudioTrackChangedEvent(JSONObject json) { super(json); }
}
