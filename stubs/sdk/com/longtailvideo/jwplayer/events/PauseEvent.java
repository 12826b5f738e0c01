// Stand-in for the JW Player SDK's PauseEvent (not available here)
package com.longtailvideo.jwplayer.events;

import org.json.JSONObject;

public class PauseEvent extends JsonEvent {
    public PauseEvent(JSONObject json) { super(json); }
}
