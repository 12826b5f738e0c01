/*
 * Launches an activity for a URI passed to openWindow, using the stored context, and logs instead
 * of throwing when the URI cannot be parsed or no activity accepts it.
 */
package com.longtailvideo.jwplayer.core.bridge;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

import com.longtailvideo.jwplayer.events.listeners.WindowOpenHandler;

import java.net.URISyntaxException;

public final class ExternalLinkOpener implements WindowOpenHandler {

    public Context context;

    public ExternalLinkOpener(Context contextToUse) {
        context = contextToUse;
    }

    @Override
    public final void openWindow(String uri) {
        try {
            Intent intent = Intent.parseUri(uri, 0);
            intent.addCategory(Intent.CATEGORY_BROWSABLE);
            // Clearing the component and selector drops any explicit target the parsed URI named,
            // so the intent can only reach activities whose filters accept the BROWSABLE category.
            intent.setComponent(null);
            intent.setSelector(null);
            context.startActivity(intent);
        } catch (URISyntaxException e) {
            Log.e("JWPlayerSDK", "Invalid URI: " + e.getMessage());
            e.printStackTrace();
        } catch (ActivityNotFoundException e) {
            Log.e("JWPlayerSDK", "No activity for URI: " + uri);
        }
    }
}
