// Stand-in for the JW Player SDK's IdleEvent (not available here)
package com.longtailvideo.jwplayer.events;

import org.json.JSONObject;

public class IdleEvent extends JsonEvent {
    public IdleEvent(JSONObject json) { super(json); }
}
