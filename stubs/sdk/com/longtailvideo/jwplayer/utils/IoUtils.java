// Stand-in for the JW Player SDK's IoUtils (not available here)
package com.longtailvideo.jwplayer.utils;

import java.io.Closeable;
import java.io.IOException;

public final class IoUtils {

    public static void closeQuietly(Closeable closeable) {
        if (closeable != null) {
            try {
                closeable.close();
            } catch (IOException ignored) {
                // nothing to do on close
            }
        }
    }
}
