// Stand-in for the JW Player SDK's ControlsEvent (not available here)
package com.longtailvideo.jwplayer.events;

import org.json.JSONObject;

public class ControlsEvent extends JsonEvent {
    public ControlsEvent(JSONObject json) { super(json); }
}
