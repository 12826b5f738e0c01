// Stand-in for the JW Player SDK's WindowOpenHandler (not available here)
package com.longtailvideo.jwplayer.events.listeners;

public interface WindowOpenHandler {
    void openWindow(String uri);
}
