// Stand-in for the JW Player SDK's RelatedOpenEvent (not available here)
package com.longtailvideo.jwplayer.events;

import org.json.JSONObject;

public class RelatedOpenEvent extends JsonEvent {
    public RelatedOpenEvent(JSONObject json) { super(json); }
}
