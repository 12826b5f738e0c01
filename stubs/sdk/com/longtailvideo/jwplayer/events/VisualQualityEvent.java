// Stand-in for the JW Player SDK's VisualQualityEvent (not available here)
package com.longtailvideo.jwplayer.events;

import org.json.JSONObject;

public class VisualQualityEvent extends JsonEvent {
    public VisualQualityEvent(JSONObject json) { super(json); }
}
