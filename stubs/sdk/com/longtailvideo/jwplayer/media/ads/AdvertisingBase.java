// Stand-in for the JW Player SDK's AdvertisingBase (the global advertising settings; not available here)
package com.longtailvideo.jwplayer.media.ads;

public class AdvertisingBase {
    public final AdSource client;

    public AdvertisingBase(AdSource client) {
        this.client = client;
    }

    public AdSource getClient() {
        return client;
    }
}
