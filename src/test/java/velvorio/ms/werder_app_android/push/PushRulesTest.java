/*
 * Checks the rules that decide which pushes reach the user. One part is how PushTopic sorts its
 * constants into lists and pairs. The other is how FCMHelper's master, group and single-topic
 * switches decide, through PushMessagesTest.push, whether the messaging service posts anything.
 * The last test runs the cleanup of old topics and preferences twice and shows that the second
 * call leaves a new subscription alone. The tests share the Robolectric application and the
 * FirebaseMessaging topic set, and the switch test expects to begin with everything activated.
 */
package velvorio.ms.werder_app_android.push;

import android.content.Context;
import android.preference.PreferenceManager;

import com.google.firebase.messaging.FirebaseMessaging;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.EnumSet;
import java.util.HashSet;
import java.util.List;

import velvorio.ms.werder_app_android.data.enums.PushTopic;
import velvorio.ms.werder_app_android.fcm.FCMHelper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static velvorio.ms.werder_app_android.push.PushMessagesTest.push;

/** PushTopic's topic lists and FCMHelper's activation rules (as the messaging service and the topics follow them). */
@RunWith(RobolectricTestRunner.class)
public class PushRulesTest {

    /**
     * The application context passed to every FCMHelper call.
     */
    final Context app = RuntimeEnvironment.getApplication();

    @Test
    public void topicListsPartitionTheTopicsAndPairsAreMutual() {
        // The EnumSet comparison proves that getAllValues covers every constant; the size check
        // below rules out duplicates.
        assertEquals(EnumSet.allOf(PushTopic.class), EnumSet.copyOf(PushTopic.getAllValues()));
        assertEquals(PushTopic.values().length, PushTopic.getAllValues().size());
        List<PushTopic> both = new ArrayList<>(PushTopic.getAllNewsDisplayValues());
        both.addAll(PushTopic.getAllTickerTopics());
        // A set size equal to the total means the two lists together reach every topic. The list
        // size being equal as well means no topic is in both lists or in one twice.
        assertEquals(PushTopic.getAllValues().size(), new HashSet<>(both).size());
        assertEquals(PushTopic.getAllValues().size(), both.size());

        // each ticker topic is reached by a settings switch, itself or through its pair
        EnumSet<PushTopic> reached = EnumSet.noneOf(PushTopic.class);
        // Each settings switch reaches its own topic plus its paired topics; together these must
        // be exactly the ticker topics.
        for (PushTopic shown : PushTopic.getAllTickerDisplayValues()) {
            reached.add(shown);
            reached.addAll(PushTopic.getPairedTopics(shown));
        }
        assertEquals(EnumSet.copyOf(PushTopic.getAllTickerTopics()), reached);
        // Pairing is symmetric: whenever a lists b, b must list a.
        for (PushTopic topic : PushTopic.values()) {
            for (PushTopic pair : PushTopic.getPairedTopics(topic)) {
                assertTrue(PushTopic.getPairedTopics(pair).contains(topic));
            }
        }

        // fromTopicName matches the enum name and falls back to NEWS for any unknown name.
        assertEquals(PushTopic.EVENT_GOAL_ENEMY, PushTopic.fromTopicName("EVENT_GOAL_ENEMY"));
        assertEquals(PushTopic.NEWS, PushTopic.fromTopicName("unknown"));
    }

    @Test
    public void masterGroupAndTopicSwitchesDecideWhichMessagesArePosted() {
        // Precondition: every switch starts on, so each step below changes exactly one of them.
        assertTrue(FCMHelper.isEverythingActivated(app) && FCMHelper.isNewsActivated(app) && FCMHelper.isTickerActivated(app));

        // With the news group off, a news push posts nothing while a ticker event still posts.
        FCMHelper.activateOrDeactivateAllNewsTopics(false, app);
        assertNull(push("news", "newsId", "101"));
        assertNotNull(push("event_card", null, null));

        FCMHelper.activateOrDeactivateAllNewsTopics(true, app);
        // With the ticker group off instead, a ticker event is dropped while a gallery push still
        // posts.
        FCMHelper.activateOrDeactivateAllTickerTopics(false, app);
        assertNull(push("event_card", null, null));
        assertNotNull(push("gallery", "galleryId", "701"));

        FCMHelper.activateOrDeactivateAllTickerTopics(true, app);
        // Turning off event_card also silences event_substitution and drops its subscription,
        // while event_goal_enemy keeps posting.
        FCMHelper.activateOrDeactivateTopic("event_card", false, app);
        assertNull(push("event_substitution", null, null));
        assertFalse(FirebaseMessaging.getInstance().topics.contains("event_substitution"));
        assertNotNull(push("event_goal_enemy", null, null));

        // The master switch overrides the others: with it off, even the still-activated
        // event_goal_enemy posts nothing.
        FCMHelper.activateOrDeactivateAll(false, app);
        assertNull(push("event_goal_enemy", null, null));
    }

    @Test
    public void oldTopicsAreDroppedOncePerAppVersion() {
        // A subscription and a preference both named test exist before the first cleanup; every
        // other default preference is cleared.
        FirebaseMessaging.getInstance().subscribeToTopic("test");
        PreferenceManager.getDefaultSharedPreferences(app).edit().clear().putBoolean("test", true).commit();

        // The first call unsubscribes from test and deletes the preference.
        FCMHelper.removeOldPushTopics(app);
        assertFalse(FirebaseMessaging.getInstance().topics.contains("test"));
        assertFalse(PreferenceManager.getDefaultSharedPreferences(app).contains("test"));

        // A second call no longer removes a new subscription to test. The test then unsubscribes
        // so the shared topic set is left as it was found.
        FirebaseMessaging.getInstance().subscribeToTopic("test");
        FCMHelper.removeOldPushTopics(app);
        assertTrue(FirebaseMessaging.getInstance().topics.contains("test"));
        FirebaseMessaging.getInstance().unsubscribeFromTopic("test");
    }
}
