// Stand-in for the JW Player SDK's PlayEvent (not available here)
package com.longtailvideo.jwplayer.events;

import org.json.JSONObject;

public class PlayEvent extends JsonEvent {
    public PlayEvent(JSONObject json) { super(json); }
}
