// Stand-in for the JW Player SDK's AdRequestEvent (not available here)
package com.longtailvideo.jwplayer.events;

import org.json.JSONObject;

public class AdRequestEvent extends JsonEvent {
    public AdRequestEvent(JSONObject json) { super(json); }
}
