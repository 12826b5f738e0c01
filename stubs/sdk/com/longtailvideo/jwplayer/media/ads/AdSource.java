// Stand-in for the JW Player SDK's AdSource (the ad client; not available here)
package com.longtailvideo.jwplayer.media.ads;

public enum AdSource {
    VAST, IMA
}
