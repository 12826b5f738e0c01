/*
 * Posts safe-region strings from the web page to listener on the handler's thread.
 */
package com.longtailvideo.jwplayer.core.bridge;

import android.os.Handler;
import android.webkit.JavascriptInterface;

import com.longtailvideo.jwplayer.core.SafeRegionHandler;

public final class SafeRegionBridge {
    public Handler handler;

    public SafeRegionHandler listener;

    public SafeRegionBridge(Handler handlerToUse) {
        handler = handlerToUse;
    }

    @JavascriptInterface
    public final void onSafeRegion(final String region) {
        handler.post(new Runnable() {
            @Override
            public void run() {
                // listener is read when the Runnable runs, not when it is posted, so it must be
                // set by then or this throws on the handler thread.
                listener.handleSafeRegion(region);
            }
        });
    }
}
