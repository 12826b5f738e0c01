// Stand-in for the JW Player SDK's AdCompanionsEvent (not available here)
package com.longtailvideo.jwplayer.events;

import org.json.JSONObject;

public class AdCompanionsEvent extends JsonEvent {
    public AdCompanionsEvent(JSONObject json) { super(json); }
}
