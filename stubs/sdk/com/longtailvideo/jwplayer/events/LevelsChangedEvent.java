// Stand-in for the JW Player SDK's LevelsChangedEvent (not available here)
package com.longtailvideo.jwplayer.events;

import org.json.JSONObject;

public class LevelsChangedEvent extends JsonEvent {
    public LevelsChangedEvent(JSONObject json) { super(json); }
}
