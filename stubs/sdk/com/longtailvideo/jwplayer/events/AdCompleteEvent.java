// Stand-in for the JW Player SDK's AdCompleteEvent (not available here)
package com.longtailvideo.jwplayer.events;

import org.json.JSONObject;

public class AdCompleteEvent extends JsonEvent {
    public AdCompleteEvent(JSONObject json) { super(json); }
}
