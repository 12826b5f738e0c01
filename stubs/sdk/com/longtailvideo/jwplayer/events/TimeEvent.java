// Stand-in for the JW Player SDK's TimeEvent (not available here)
package com.longtailvideo.jwplayer.events;

import org.json.JSONObject;

public class TimeEvent extends JsonEvent {
    public TimeEvent(JSONObject json) { super(json); }
}
