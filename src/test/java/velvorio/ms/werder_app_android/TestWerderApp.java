package velvorio.ms.werder_app_android;

import org.robolectric.TestLifecycleApplication;
import org.robolectric.shadows.ShadowLooper;

import java.lang.reflect.Method;

/**
 * The app as Robolectric runs it in the tests (it takes a "Test" + Application class beside the manifest's). After each
 * test it runs what that test left due on the main looper, as a device would go on to: ButterKnife's click debouncing
 * enables clicks again there, so no test's clicks depend on how the test before it ended.
 */
public class TestWerderApp extends WerderApp implements TestLifecycleApplication {

    /**
     * Empty: the interface requires these hooks, but only the end of a test needs work.
     */
    @Override
    public void beforeTest(Method method) {
    }

    @Override
    public void prepareTest(Object test) {
    }

    @Override
    public void afterTest(Method method) {
        // Runs only what is already due; tasks posted with a later delay stay queued.
        ShadowLooper.idleMainLooper();
    }
}
