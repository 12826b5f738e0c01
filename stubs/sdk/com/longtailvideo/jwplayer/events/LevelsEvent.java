// Stand-in for the JW Player SDK's LevelsEvent (not available here)
package com.longtailvideo.jwplayer.events;

import org.json.JSONObject;

public class LevelsEvent extends JsonEvent {
    public LevelsEvent(JSONObject json) { super(json); }
}
