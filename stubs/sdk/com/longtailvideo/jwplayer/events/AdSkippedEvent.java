// Stand-in for the JW Player SDK's AdSkippedEvent (not available here)
package com.longtailvideo.jwplayer.events;

import org.json.JSONObject;

public class AdSkippedEvent extends JsonEvent {
    public AdSkippedEvent(JSONObject json) { super(json); }
}
