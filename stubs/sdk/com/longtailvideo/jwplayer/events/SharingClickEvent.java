// Stand-in for the JW Player SDK's SharingClickEvent (not available here)
package com.longtailvideo.jwplayer.events;

import org.json.JSONObject;

public class SharingClickEvent extends JsonEvent {
    public SharingClickEvent(JSONObject json) { super(json); }
}
