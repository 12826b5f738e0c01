// Stand-in for the JW Player SDK's AdClickEvent (not available here)
package com.longtailvideo.jwplayer.events;

import org.json.JSONObject;

public class AdClickEvent extends JsonEvent {
    public AdClickEvent(JSONObject json) { super(json); }
}
