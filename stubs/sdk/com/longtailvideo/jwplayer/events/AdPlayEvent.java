// Stand-in for the JW Player SDK's AdPlayEvent (not available here)
package com.longtailvideo.jwplayer.events;

import org.json.JSONObject;

public class AdPlayEvent extends JsonEvent {
    public AdPlayEvent(JSONObject json) { super(json); }
}
