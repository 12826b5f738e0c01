// Stand-in for the JW Player SDK's ControlBarVisibilityEvent (not available here)
package com.longtailvideo.jwplayer.events;

public class ControlBarVisibilityEvent {
    public final boolean visible;

    public ControlBarVisibilityEvent(boolean visible) {
        this.visible = visible;
    }
}
