// Stand-in for the JW Player SDK's BufferChangeEvent (not available here)
package com.longtailvideo.jwplayer.events;

import org.json.JSONObject;

public class BufferChangeEvent extends JsonEvent {
    public BufferChangeEvent(JSONObject json) { super(json); }
}
