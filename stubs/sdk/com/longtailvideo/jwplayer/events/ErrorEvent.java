// Stand-in for the JW Player SDK's ErrorEvent (not available here)
package com.longtailvideo.jwplayer.events;

public class ErrorEvent {
    public final String message;
    public final Exception exception;

    public ErrorEvent(String message, Exception exception) {
        this.message = message;
        this.exception = exception;
    }

    @Override
    public String toString() {
        return "ErrorEvent{message=" + message + ", exception=" + exception + "}";
    }
}
