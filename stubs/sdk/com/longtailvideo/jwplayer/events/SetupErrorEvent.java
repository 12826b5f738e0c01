// Stand-in for the JW Player SDK's SetupErrorEvent (not available here)
package com.longtailvideo.jwplayer.events;

import org.json.JSONObject;

public class SetupErrorEvent extends JsonEvent {
    public SetupErrorEvent(JSONObject json) { super(json); }
}
