// Stand-in for the JW Player SDK's SafeRegionHandler (not available here)
package com.longtailvideo.jwplayer.core;

public interface SafeRegionHandler {
    void handleSafeRegion(String region);
}
