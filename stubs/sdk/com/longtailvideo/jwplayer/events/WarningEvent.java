// Stand-in for the JW Player SDK's WarningEvent (not available here)
package com.longtailvideo.jwplayer.events;

public class WarningEvent {
    public final String message;

    public WarningEvent(String message) {
        this.message = message;
    }

    @Override
    public String toString() {
        return "WarningEvent{message=" + message + "}";
    }
}
