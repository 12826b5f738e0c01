// Stand-in for the JW Player SDK's AdStartedEvent (not available here)
package com.longtailvideo.jwplayer.events;

import org.json.JSONObject;

public class AdStartedEvent extends JsonEvent {
    public AdStartedEvent(JSONObject json) { super(json); }
}
