// Stand-in for the JW Player SDK's FirstFrameEvent (not available here)
package com.longtailvideo.jwplayer.events;

import org.json.JSONObject;

public class FirstFrameEvent extends JsonEvent {
    public FirstFrameEvent(JSONObject json) { super(json); }
}
