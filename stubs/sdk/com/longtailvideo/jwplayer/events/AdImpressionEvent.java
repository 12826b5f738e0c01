// Stand-in for the JW Player SDK's AdImpressionEvent (not available here)
package com.longtailvideo.jwplayer.events;

import org.json.JSONObject;

public class AdImpressionEvent extends JsonEvent {
    public AdImpressionEvent(JSONObject json) { super(json); }
}
