// Stand-in for the JW Player SDK's RelatedCloseEvent (not available here)
package com.longtailvideo.jwplayer.events;

import org.json.JSONObject;

public class RelatedCloseEvent extends JsonEvent {
    public RelatedCloseEvent(JSONObject json) { super(json); }
}
