/*
 * Exercises the push settings screen and the drawer path to the system's notification settings.
 * The first test builds PushSettingsActivity directly and clicks its switches. After each click it
 * checks the FirebaseMessaging topic set, FCMHelper's stored states and whether the dependent
 * switches are enabled. The second test launches the app through AppStart and registers an
 * activity that answers the notification settings intent. It then follows the drawer item through
 * the AlertDialog. A single ClubBackend serves the whole class; it is started before all tests and
 * stopped after them.
 */
package velvorio.ms.werder_app_android.push;

import android.content.ComponentName;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.provider.Settings;

import androidx.appcompat.app.AlertDialog;

import com.google.firebase.messaging.FirebaseMessaging;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.util.Arrays;
import java.util.List;
import java.util.Set;

import standin.AppStart;
import standin.ClubBackend;
import velvorio.ms.werder_app_android.R;
import velvorio.ms.werder_app_android.data.enums.PushTopic;
import velvorio.ms.werder_app_android.drawer.DrawerNavigationTest;
import velvorio.ms.werder_app_android.fcm.FCMHelper;
import velvorio.ms.werder_app_android.ui.base.DrawerActivity;
import velvorio.ms.werder_app_android.ui.push_settings.PushSettingsActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class PushSettingsTest {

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
    public void switchesShowEveryTopicAndChangeTheTopics() {
        PushSettingsActivity settings = Robolectric.buildActivity(PushSettingsActivity.class).setup().get();
        // The set is read once; later assertions see what the clicks changed through this same
        // reference.
        Set<String> topics = FirebaseMessaging.getInstance().topics;
        // The screen marks its own drawer item as checked.
        assertTrue(settings.navigationView.getMenu().findItem(R.id.push_settings).isChecked());
        // One switch per displayed topic: the news display values plus the ticker display values.
        assertEquals(PushTopic.getAllNewsDisplayValues().size() + PushTopic.getAllTickerDisplayValues().size(), settings.topicSwitches.size());
        List<String> texts = AppStart.visibleTexts(settings.getWindow().getDecorView());
        assertTrue(texts.toString(), texts.containsAll(Arrays.asList(settings.getString(R.string.screens_push_all),
                settings.getString(R.string.screens_push_news), PushTopic.NEWS.getOldName(settings))));
        // A topic switch is labelled with the topic's old name.
        assertEquals(PushTopic.EVENT_START.getOldName(settings), settings.topicSwitches.get(PushTopic.EVENT_START).getText().toString());

        // Clicking EVENT_START turns off event_start and its pair event_end, both as subscriptions
        // and in FCMHelper's stored state. The second click turns both back on.
        settings.topicSwitches.get(PushTopic.EVENT_START).performClick();
        assertFalse(topics.contains("event_start") || topics.contains("event_end"));
        assertFalse(FCMHelper.isTopicActivated("event_end", settings));
        settings.topicSwitches.get(PushTopic.EVENT_START).performClick();
        assertTrue(topics.contains("event_start") && topics.contains("event_end"));

        // The news group switch disables the NEWS topic switch but leaves ticker switches such as
        // EVENT_START enabled.
        settings.newsSwitch.performClick();
        assertFalse(FCMHelper.isNewsActivated(settings));
        assertFalse(settings.topicSwitches.get(PushTopic.NEWS).isEnabled());
        assertTrue(settings.topicSwitches.get(PushTopic.EVENT_START).isEnabled());

        // The master switch disables the ticker group switch and the topic switches under it.
        settings.allSwitch.performClick();
        assertFalse(FCMHelper.isEverythingActivated(settings));
        assertFalse(settings.tickerSwitch.isEnabled() || settings.topicSwitches.get(PushTopic.EVENT_START).isEnabled());
    }

    @Test
    public void fromAndroid8TheDrawerLeadsThroughTheDisclaimerToTheSystemSettings() throws Exception {
        DrawerActivity news = (DrawerActivity) AppStart.launch();
        AppStart.settle();
        // Registers an activity for ACTION_APP_NOTIFICATION_SETTINGS with the default category, so
        // the app's intent has something to resolve to under Robolectric.
        ComponentName systemSettings = new ComponentName("com.android.settings", "com.android.settings.AppNotificationSettings");
        IntentFilter filter = new IntentFilter(Settings.ACTION_APP_NOTIFICATION_SETTINGS);
        filter.addCategory(Intent.CATEGORY_DEFAULT);
        shadowOf(news.getPackageManager()).addActivityIfNotPresent(systemSettings);
        shadowOf(news.getPackageManager()).addIntentFilterForActivity(systemSettings, filter);

        // Tapping the drawer item starts no activity directly; it shows an AlertDialog, and only
        // its positive button leads on.
        assertNull(DrawerNavigationTest.tapForIntent(news, R.id.push_settings));
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Drains the main looper so that anything the click posted has run before the started
        // activity is read.
        ShadowLooper.idleMainLooper();

        Intent opened = shadowOf(news).getNextStartedActivity();
        assertEquals(Settings.ACTION_APP_NOTIFICATION_SETTINGS, opened.getAction());
        // The intent names the app's own package as EXTRA_APP_PACKAGE.
        assertEquals(news.getPackageName(), opened.getStringExtra(Settings.EXTRA_APP_PACKAGE));
        // Leaving for the system settings does not mark the push settings item as checked.
        assertFalse(news.navigationView.getMenu().findItem(R.id.push_settings).isChecked());
    }
}
