// Stand-in for the JW Player SDK's MuteEvent (not available here)
package com.longtailvideo.jwplayer.events;

import org.json.JSONObject;

public class MuteEvent extends JsonEvent {
    public MuteEvent(JSONObject json) { super(json); }
}
