// Stand-in for the JW Player SDK's AdTimeEvent (not available here)
package com.longtailvideo.jwplayer.events;

import org.json.JSONObject;

public class AdTimeEvent extends JsonEvent {
    public AdTimeEvent(JSONObject json) { super(json); }
}
