// Stand-in for the JW Player SDK's RelatedPlayEvent (not available here)
package com.longtailvideo.jwplayer.events;

import org.json.JSONObject;

public class RelatedPlayEvent extends JsonEvent {
    public RelatedPlayEvent(JSONObject json) { super(json); }
}
