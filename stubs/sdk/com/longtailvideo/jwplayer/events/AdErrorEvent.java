// Stand-in for the JW Player SDK's AdErrorEvent (not available here)
package com.longtailvideo.jwplayer.events;

import org.json.JSONObject;

public class AdErrorEvent extends JsonEvent {
    public AdErrorEvent(JSONObject json) { super(json); }
}
