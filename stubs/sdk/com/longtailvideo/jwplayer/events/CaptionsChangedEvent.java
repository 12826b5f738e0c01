// Stand-in for the JW Player SDK's CaptionsChangedEvent (not available here)
package com.longtailvideo.jwplayer.events;

import org.json.JSONObject;

public class CaptionsChangedEvent extends JsonEvent {
    public CaptionsChangedEvent(JSONObject json) { super(json); }
}
