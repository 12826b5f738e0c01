// Stand-in for the JW Player SDK's LicenseStorage: keeps each licence type's expiry in SharedPreferences (not available here)
package com.longtailvideo.jwplayer.license.storage;

import android.content.Context;

public final class LicenseStorage {
    static final String PREFS = "jwplayer_license";

    public static void store(Context context, LicenseType type, long expirationDate) {
        context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).edit().putLong(type.name(), expirationDate).apply();
    }

    // The stored expiry, or -1 when none was stored.
    public static long load(Context context, LicenseType type) {
        return context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).getLong(type.name(), -1);
    }
}
