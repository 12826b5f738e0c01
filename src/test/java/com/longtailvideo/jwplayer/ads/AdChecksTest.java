/*
 * Tests two ad checks. AdSourceChecker.isAdSourceConfigured is given one config with global
 * advertising and another whose playlist items carry ad schedules. EntitlementCheckTask runs with
 * an HTTPS connection that cannot succeed. The second test reads the task's answer twice: from its
 * future, and from the callback list, which fills only after the main looper is idled.
 */
package com.longtailvideo.jwplayer.ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.longtailvideo.jwplayer.configuration.PlayerConfig;
import com.longtailvideo.jwplayer.media.ads.AdSource;
import com.longtailvideo.jwplayer.media.ads.AdvertisingBase;
import com.longtailvideo.jwplayer.media.playlists.PlaylistItem;

import java.net.ServerSocket;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AdChecksTest {

    @Test
    public void adSourceIsConfiguredGloballyOrInFirstScheduledAdBreak() {
        PlayerConfig global = new PlayerConfig();
        global.advertising = new AdvertisingBase(AdSource.IMA);
        assertTrue(AdSourceChecker.isAdSourceConfigured(global, AdSource.IMA));
        assertFalse(AdSourceChecker.isAdSourceConfigured(global, AdSource.VAST));

        PlayerConfig scheduled = new PlayerConfig();
        // Only the second item's first break is VAST. The first item has no schedule, and the
        // third has an IMA one. So the checks below show that only the first break of the first
        // scheduled item counts, not every break or item.
        scheduled.playlist = PlaylistItem.listFromJson("{\"playlist\":[{\"file\":\"a.m3u8\"},"
                + "{\"file\":\"b.m3u8\",\"adschedule\":[{\"source\":\"vast\"},{\"source\":\"ima\"}]},"
                + "{\"file\":\"c.m3u8\",\"adschedule\":[{\"source\":\"ima\"}]}]}");
        assertTrue(AdSourceChecker.isAdSourceConfigured(scheduled, AdSource.VAST));
        assertFalse(AdSourceChecker.isAdSourceConfigured(scheduled, AdSource.IMA));
    }

    @Test
    public void entitlementAllowsAdsWhenServerCannotBeReached() throws Exception {
        // Binding port 0 lets the system pick a free port. Closing the socket at once leaves
        // nothing listening there, so a connection through it is refused.
        int closedPort;
        try (ServerSocket socket = new ServerSocket(0)) {
            closedPort = socket.getLocalPort();
        }
        // The entitlement URL is fixed: route it through a loopback proxy on a closed port.
        System.setProperty("https.proxyHost", "127.0.0.1");
        System.setProperty("https.proxyPort", String.valueOf(closedPort));
        final List<Boolean> results = new ArrayList<>();
        try {
            EntitlementCheckTask task = new EntitlementCheckTask(results::add, "media-token");
            task.execute();
            // True means ads stay allowed when the connection fails. The ten-second limit turns a
            // hang into a failed test instead of a blocked run.
            assertEquals(Boolean.TRUE, task.get(10, TimeUnit.SECONDS));
            // The callback is checked only after the main looper runs, since the list is read from
            // it below.
            shadowOf(Looper.getMainLooper()).idle();
        } finally {
            // Clearing both properties in finally keeps later tests in the same JVM off the closed
            // port, even when an assertion above fails.
            System.clearProperty("https.proxyHost");
            System.clearProperty("https.proxyPort");
        }
        // Exactly one callback: the task answers once, and with true.
        assertEquals(1, results.size());
        assertTrue(results.get(0));
    }
}
