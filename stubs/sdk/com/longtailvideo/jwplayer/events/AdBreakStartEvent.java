// Stand-in for the JW Player SDK's AdBreakStartEvent (not available here)
package com.longtailvideo.jwplayer.events;

import org.json.JSONObject;

public class AdBreakStartEvent extends JsonEvent {
    public AdBreakStartEvent(JSONObject json) { super(json); }
}
