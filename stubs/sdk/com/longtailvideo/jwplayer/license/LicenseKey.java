// Stand-in for the JW Player SDK's LicenseKey (holds what the licence bridge received; not available here)
package com.longtailvideo.jwplayer.license;

import com.longtailvideo.jwplayer.license.storage.LicenseType;

public final class LicenseKey {
    public final LicenseType type;
    public final String key;
    public final long expirationDate;

    public LicenseKey(LicenseType type, String key, long expirationDate) {
        this.type = type;
        this.key = key;
        this.expirationDate = expirationDate;
    }
}
