// Stand-in for the JW Player SDK's BufferEvent (not available here)
package com.longtailvideo.jwplayer.events;

import org.json.JSONObject;

public class BufferEvent extends JsonEvent {
    public BufferEvent(JSONObject json) { super(json); }
}
