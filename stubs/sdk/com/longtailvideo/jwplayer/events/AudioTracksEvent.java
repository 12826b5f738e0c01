// Stand-in for the JW Player SDK's AudioTracksEvent (not available here)
package com.longtailvideo.jwplayer.events;

import org.json.JSONObject;

public class AudioTracksEvent extends JsonEvent {
    public AudioTracksEvent(JSONObject json) { super(json); }
}
