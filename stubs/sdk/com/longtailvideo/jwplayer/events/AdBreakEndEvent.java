// Stand-in for the JW Player SDK's AdBreakEndEvent (not available here)
package com.longtailvideo.jwplayer.events;

import org.json.JSONObject;

public class AdBreakEndEvent extends JsonEvent {
    public AdBreakEndEvent(JSONObject json) { super(json); }
}
