// Stand-in for the JW Player SDK's event base: an event carries the web player's JSON data (not available here)
package com.longtailvideo.jwplayer.events;

import org.json.JSONObject;

public abstract class JsonEvent {
    public final JSONObject json;

    protected JsonEvent() {
        this(new JSONObject());
    }

    protected JsonEvent(JSONObject json) {
        this.json = json;
    }

    @Override
    public String toString() {
        return getClass().getSimpleName() + json;
    }
}
