// Stand-in for the JW Player SDK's ReadyEvent (not available here)
package com.longtailvideo.jwplayer.events;

import org.json.JSONObject;

public class ReadyEvent extends JsonEvent {
    public ReadyEvent(JSONObject json) { super(json); }
}
