/*
 * Launches the app against a backend that runs once for the class, started before and stopped
 * after all tests. The test checks that the Application class is WerderApp and that the first
 * screen is NewsActivity. It also checks that the stage item and the first news rows are among the
 * texts visible in the window.
 */
package velvorio.ms.werder_app_android;

import android.app.Activity;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;
import java.util.stream.Collectors;

import standin.AppStart;
import standin.ClubBackend;
import velvorio.ms.werder_app_android.ui.news.NewsActivity;
import velvorio.ms.werder_app_android.ui.news.NewsLogic;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class LauncherTest {

    static ClubBackend backend;

    @BeforeClass
    public static void startBackend() {
        backend = ClubBackend.start();
    }

    @AfterClass
    public static void stopBackend() {
        backend.stop();
    }

    @Test
    public void launcherShowsStageItemAndFirstNewsPage() throws Exception {
        // Without clearing, lists cached by earlier tests in the same JVM could supply the texts
        // instead of this launch's requests.
        NewsLogic.clearNewsLists();     // as in a new process: other tests leave their news behind
        Activity activity = AppStart.launch();
        AppStart.settle();

        assertTrue(RuntimeEnvironment.getApplication() instanceof WerderApp);
        assertEquals(NewsActivity.class, activity.getClass());
        // Texts are lowercased so the checks ignore case. The whole list goes into each failure
        // message to show what was on screen.
        List<String> texts = AppStart.visibleTexts(activity.getWindow().getDecorView()).stream()
                .map(String::toLowerCase).collect(Collectors.toList());
        assertTrue(texts.toString(), texts.contains("heimsieg im blick"));       // stage item
        assertTrue(texts.toString(), texts.contains("vertrag verlängert"));      // first rows of the first page
        assertTrue(texts.toString(), texts.contains("mitgliederversammlung"));
    }
}
