/*
 * Takes license data and a ready signal from the web page and passes them to callback, which must
 * be set before the page calls in. These calls reach the callback directly on the WebView's
 * JavaScript-interface thread, not through a Handler.
 */
package com.longtailvideo.jwplayer.core.bridge;

import android.content.Context;
import android.webkit.JavascriptInterface;

import com.longtailvideo.jwplayer.license.LicenseKey;
import com.longtailvideo.jwplayer.license.storage.LicenseStorage;
import com.longtailvideo.jwplayer.license.storage.LicenseType;

import java.util.Locale;

public final class LicenseBridge {

    public interface LicenseCallback {
        void onLicenseReceived(LicenseKey key);
        void notifyReady();
    }

    public final Context context;

    public LicenseCallback callback;

    public LicenseBridge(Context contextToUse) {
        context = contextToUse;
    }

    @JavascriptInterface
    public final void onReady() {
        callback.notifyReady();
    }

    @JavascriptInterface
    public final void storeKeyInformation(String licenseTypeStr, String key, long expirationDate) {
        // Any casing of "ads" becomes LEGACY_ADS (for example "Ads"), and other strings are only
        // upper-cased. A name with no matching constant makes valueOf throw
        // IllegalArgumentException, and the key is then neither stored nor reported.
        LicenseType type = LicenseType.valueOf((licenseTypeStr.toUpperCase(Locale.US).equals("ADS")?"LEGACY_ADS":licenseTypeStr).toUpperCase(Locale.US));
        LicenseKey licenseKey = new LicenseKey(type, key, expirationDate);
        LicenseStorage.store(context, type, expirationDate);
        callback.onLicenseReceived(licenseKey);
    }

    @JavascriptInterface
    public final void storeWebplayerVersion(String version) {
        // The version is not used.
    }
}
