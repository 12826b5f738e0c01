// Stand-in for the JW Player SDK's AdPauseEvent (not available here)
package com.longtailvideo.jwplayer.events;

import org.json.JSONObject;

public class AdPauseEvent extends JsonEvent {
    public AdPauseEvent(JSONObject json) { super(json); }
}
