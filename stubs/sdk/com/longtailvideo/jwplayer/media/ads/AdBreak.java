// Stand-in for the JW Player SDK's AdBreak (a scheduled ad break; not available here)
package com.longtailvideo.jwplayer.media.ads;

public class AdBreak {
    public final AdSource source;

    public AdBreak(AdSource source) {
        this.source = source;
    }

    public AdSource getSource() {
        return source;
    }

    @Override
    public String toString() {
        return "AdBreak{" + source + "}";
    }
}
