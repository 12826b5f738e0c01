/*
 * Tests the player's bridges. PlayerEventBridge takes JSON strings from a background thread and
 * turns them into events, which EventDispatcher delivers to its listeners on the main looper.
 * LicenseBridge stores a received key and passes it to its callback. ExternalLinkOpener turns a
 * link into an activity start. Each test drives a bridge directly and reads the outcome from
 * listener lists, license storage or the shadow application's started intents.
 */
package com.longtailvideo.jwplayer.core.bridge;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

import com.longtailvideo.jwplayer.events.ErrorEvent;
import com.longtailvideo.jwplayer.events.PlayEvent;
import com.longtailvideo.jwplayer.events.listeners.VideoPlayerEvents.OnErrorListener;
import com.longtailvideo.jwplayer.events.listeners.VideoPlayerEvents.OnPlayListener;
import com.longtailvideo.jwplayer.license.LicenseKey;
import com.longtailvideo.jwplayer.license.storage.LicenseStorage;
import com.longtailvideo.jwplayer.license.storage.LicenseType;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class BridgesTest {

    @Test
    public void webPlayerEventIsPostedParsedAndDeliveredToRegisteredListeners() throws Exception {
        EventDispatcher dispatcher = new EventDispatcher();
        // The bridge posts its work to this main-looper handler, so nothing reaches listeners
        // until that looper runs.
        final PlayerEventBridge bridge = new PlayerEventBridge(new Handler(Looper.getMainLooper()), dispatcher);
        List<PlayEvent> first = new ArrayList<>(), second = new ArrayList<>(), removed = new ArrayList<>();
        List<ErrorEvent> errors = new ArrayList<>();
        OnPlayListener a = first::add, b = second::add, c = removed::add;
        OnErrorListener e = errors::add;
        dispatcher.addListener(a);
        dispatcher.addListener(b);
        dispatcher.addListener(c);
        dispatcher.addListener(e);
        // removeListener returns true for a registered listener; c must then receive nothing.
        assertTrue(dispatcher.removeListener(c));
        final Exception cause = new IllegalStateException("decoder");
        // recordError keeps the exception under the returned id. The error JSON below refers to it
        // through exceptionIdentifier, so the delivered event carries the same exception object.
        // The empty map at the end shows the entry is dropped once used.
        final int id = dispatcher.recordError(cause);

        // The web player calls the JS interface on its own thread.
        Thread js = new Thread(() -> {
            bridge.onPlay("{\"oldstate\":\"buffering\"}");
            bridge.onError("{\"message\":\"Cannot play\",\"exceptionIdentifier\":" + id + "}");
        });
        js.start();
        js.join();
        // Before the looper is idled, the event is only queued.
        assertTrue(first.isEmpty());
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(1, first.size());
        assertEquals("buffering", first.get(0).json.getString("oldstate"));
        // Both listeners get the same parsed event instance.
        assertSame(first.get(0), second.get(0));
        assertTrue(removed.isEmpty());
        assertEquals("Cannot play", errors.get(0).message);
        assertSame(cause, errors.get(0).exception);
        assertTrue(dispatcher.exceptions.isEmpty());
    }

    @Test
    public void licenseBridgeStoresAdsKeyAsLegacyAdsAndHandsItOn() {
        Application app = RuntimeEnvironment.getApplication();
        final List<LicenseKey> received = new ArrayList<>();
        LicenseBridge bridge = new LicenseBridge(app);
        bridge.callback = new LicenseBridge.LicenseCallback() {
            @Override
            public void onLicenseReceived(LicenseKey key) {
                received.add(key);
            }

            @Override
            public void notifyReady() {
            }
        };

        // The type string "ads" maps to LicenseType.LEGACY_ADS, and the key text is passed on
        // exactly as given.
        bridge.storeKeyInformation("ads", "not-a-licence-key", 1767225600000L);

        assertEquals(LicenseType.LEGACY_ADS, received.get(0).type);
        assertEquals("not-a-licence-key", received.get(0).key);
        assertEquals(1767225600000L, received.get(0).expirationDate);
        // LicenseStorage.load returns the stored expiry for that type, so the key was persisted as
        // well as handed on.
        assertEquals(1767225600000L, LicenseStorage.load(app, LicenseType.LEGACY_ADS));
    }

    @Test
    public void externalLinkOpensAsBrowsableIntentWithoutComponentOrSelector() {
        Application app = RuntimeEnvironment.getApplication();

        // The intent URI names a component and also a selector with its own component. The started
        // intent keeps only the https data, with neither of these.
        new ExternalLinkOpener(app).openWindow("intent://www.club.example/tickets#Intent;scheme=https;"
                + "component=com.other.app/.StealActivity;SEL;component=com.other.app/.Other;end");

        Intent started = shadowOf(app).getNextStartedActivity();
        assertEquals(Uri.parse("https://www.club.example/tickets"), started.getData());
        assertTrue(started.hasCategory(Intent.CATEGORY_BROWSABLE));
        assertNull(started.getComponent());
        assertNull(started.getSelector());

        // With activity checking on, starting an activity that nothing resolves throws. openWindow
        // must therefore return without a started intent and without failing for the custom
        // scheme.
        shadowOf(app).checkActivities(true);   // no installed app takes this scheme: the player goes on
        new ExternalLinkOpener(app).openWindow("clubapp://tickets");
        assertNull(shadowOf(app).getNextStartedActivity());
    }
}
