// Stand-in for the JW Player SDK's SeekedEvent (not available here)
package com.longtailvideo.jwplayer.events;

import org.json.JSONObject;

public class SeekedEvent extends JsonEvent {
    public SeekedEvent(JSONObject json) { super(json); }
}
