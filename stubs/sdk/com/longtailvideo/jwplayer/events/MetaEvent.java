// Stand-in for the JW Player SDK's MetaEvent (not available here)
package com.longtailvideo.jwplayer.events;

import org.json.JSONObject;

public class MetaEvent extends JsonEvent {
    public MetaEvent(JSONObject json) { super(json); }
}
