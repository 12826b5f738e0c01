// Stand-in for the JW Player SDK's SeekEvent (not available here)
package com.longtailvideo.jwplayer.events;

import org.json.JSONObject;

public class SeekEvent extends JsonEvent {
    public SeekEvent(JSONObject json) { super(json); }
}
