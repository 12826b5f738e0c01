// Stand-in for the JW Player SDK's FullscreenEvent (not available here)
package com.longtailvideo.jwplayer.events;

import org.json.JSONObject;

public class FullscreenEvent extends JsonEvent {
    public FullscreenEvent(JSONObject json) { super(json); }
}
