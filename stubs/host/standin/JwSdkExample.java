// SDK example: plays the JW Player SDK's part (not available here) around the app's bridge pieces (com.longtailvideo.jwplayer.core.bridge).
// Handler and Looper need Robolectric, so main() runs the example in a Robolectric sandbox through JUnitCore.
package standin;

import android.os.Handler;
import android.os.Looper;

import com.longtailvideo.jwplayer.core.bridge.EventDispatcher;
import com.longtailvideo.jwplayer.core.bridge.LicenseBridge;
import com.longtailvideo.jwplayer.core.bridge.PlayerEventBridge;
import com.longtailvideo.jwplayer.events.listeners.VideoPlayerEvents;
import com.longtailvideo.jwplayer.license.LicenseKey;
import com.longtailvideo.jwplayer.license.storage.LicenseStorage;
import com.longtailvideo.jwplayer.license.storage.LicenseType;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

public class JwSdkExample {

    public static void main(String[] args) {
        // As in the pom's Surefire argLine: the pre-instrumented android-all jar is not in the local repository.
        if (System.getProperty("robolectric.usePreinstrumentedJars") == null) {
            System.setProperty("robolectric.usePreinstrumentedJars", "false");
        }
        Result result = JUnitCore.runClasses(Sandbox.class);
        result.getFailures().forEach(f -> System.out.println(f.getTrace()));
        // Robolectric leaves non-daemon threads running: end the JVM here.
        System.exit(result.wasSuccessful() ? 0 : 1);
    }

    @RunWith(RobolectricTestRunner.class)
    public static class Sandbox {
        @Test
        public void run() throws InterruptedException {
            // The SDK puts an EventDispatcher behind the bridge that the web player calls, on the main thread's Handler.
            EventDispatcher dispatcher = new EventDispatcher();
            PlayerEventBridge bridge = new PlayerEventBridge(new Handler(Looper.getMainLooper()), dispatcher);
            dispatcher.addListener((VideoPlayerEvents.OnReadyListener) e -> System.out.println("ready listener: " + e));
            dispatcher.addListener((VideoPlayerEvents.OnPlaylistListener) e -> System.out.println("playlist listener: " + e));
            dispatcher.addListener((VideoPlayerEvents.OnPlayListener) e -> System.out.println("play listener: " + e));
            dispatcher.addListener((VideoPlayerEvents.OnTimeListener) e -> System.out.println("time listener: " + e));
            dispatcher.addListener((VideoPlayerEvents.OnErrorListener) e -> System.out.println("error listener: " + e));
            int id = dispatcher.recordError(new IllegalStateException("decoder failed"));

            // The web player calls the JS interface from its own thread.
            Thread webPlayer = new Thread(() -> {
                bridge.onReady("{\"setupTime\":120}");
                bridge.onPlaylist("{\"playlist\":[{\"file\":\"https://www.club.example/video/1/manifest\","
                        + "\"adschedule\":[{\"source\":\"vast\"}]}]}");
                bridge.onPlay("{\"oldstate\":\"buffering\",\"playReason\":\"interaction\"}");
                bridge.onTime("{\"position\":12.5,\"duration\":90}");
                bridge.onError("{\"message\":\"Cannot play\",\"exceptionIdentifier\":" + id + "}");
            });
            webPlayer.start();
            webPlayer.join();
            System.out.println("posted; running the main looper");
            Shadows.shadowOf(Looper.getMainLooper()).idle();

            // The licence script reports what it read; no key is made here.
            LicenseBridge license = new LicenseBridge(RuntimeEnvironment.getApplication());
            license.callback = new LicenseBridge.LicenseCallback() {
                @Override
                public void onLicenseReceived(LicenseKey key) {
                    System.out.println("licence callback: " + key.type + " until " + key.expirationDate);
                }

                @Override
                public void notifyReady() {
                    System.out.println("licence callback: ready");
                }
            };
            license.storeKeyInformation("ads", "(no key)", 1767225600000L);
            license.onReady();
            System.out.println("licence storage: LEGACY_ADS until "
                    + LicenseStorage.load(RuntimeEnvironment.getApplication(), LicenseType.LEGACY_ADS));
        }
    }
}
