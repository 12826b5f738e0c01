// Stand-in for the JW Player SDK's AdScheduleEvent (not available here)
package com.longtailvideo.jwplayer.events;

import org.json.JSONObject;

public class AdScheduleEvent extends JsonEvent {
    public AdScheduleEvent(JSONObject json) { super(json); }
}
