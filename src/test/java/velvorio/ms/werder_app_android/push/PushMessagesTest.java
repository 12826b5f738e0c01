/*
 * Drives the app's Firebase messaging service under Robolectric with hand-built topic messages,
 * then checks the notification each one posts and the screen its tap opens. The push helper
 * compares the shadow notification manager's list before and after it hands a message to a newly
 * set-up service, so it returns only what that call added. The open helper fires the
 * notification's content intent and reads the next started activity from the application's shadow.
 * The init test first clears the FirebaseMessaging topic set and the channels, so FCMHelper.init
 * has to create both again.
 */
package velvorio.ms.werder_app_android.push;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;

import com.google.firebase.messaging.FirebaseMessaging;
import com.google.firebase.messaging.RemoteMessage;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import velvorio.ms.werder_app_android.data.enums.GalleryType;
import velvorio.ms.werder_app_android.data.enums.PushTopic;
import velvorio.ms.werder_app_android.fcm.FCMHelper;
import velvorio.ms.werder_app_android.fcm.NSPFirebaseMessagingService;
import velvorio.ms.werder_app_android.fcm.PushConstants;
import velvorio.ms.werder_app_android.ui.gallery.GalleryActivity;
import velvorio.ms.werder_app_android.ui.matchcenter.MatchcenterLiveActivity;
import velvorio.ms.werder_app_android.ui.news.NewsActivity;
import velvorio.ms.werder_app_android.ui.news.details.NewsDetailsActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class PushMessagesTest {

    /**
     * Package prefix that the gallery extra keys are built from, as in EXTRA + "gallery.VIDEO_ID".
     */
    static final String EXTRA = "velvorio.ms.werder_app_android.ui.";

    /** Hands a topic message to the app's messaging service; returns the notification it posted, or null. */
    static Notification push(String category, String idKey, String id) {
        // Notifications already posted before this message. Removing them from the later list
        // leaves only what this push added. Without this, a test with several pushes (news, then
        // video, then gallery) would get an earlier notification back.
        List<Notification> before = shadowOf(notificationManager()).getAllNotifications();
        Map<String, String> data = new HashMap<>();
        data.put("category", category);
        // A null idKey sends the category alone, which is how a news push without newsId is built.
        if (idKey != null) data.put(idKey, id);
        // setupService creates a new service instance on each call. The message goes to
        // "/topics/<category>" and carries a notification titled "Titel <category>", which the
        // news check reads back as EXTRA_TITLE.
        Robolectric.setupService(NSPFirebaseMessagingService.class).onMessageReceived(
                new RemoteMessage("/topics/" + category, data, new RemoteMessage.Notification("Titel " + category, "Text")));
        List<Notification> after = shadowOf(notificationManager()).getAllNotifications();
        after.removeAll(before);
        // Only the first new notification is returned; null means the service posted nothing,
        // which the suppression tests assert.
        return after.isEmpty() ? null : after.get(0);
    }

    static NotificationManager notificationManager() {
        return (NotificationManager) RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE);
    }

    /** Taps the notification and returns the screen it starts. */
    static Intent open(Notification notification) throws Exception {
        // Sending the content intent starts its activity on the application, so the next started
        // activity is the screen the tap leads to.
        notification.contentIntent.send();
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    @Test
    public void initRegistersEveryTopicAndItsChannel() {
        Application app = RuntimeEnvironment.getApplication();
        // Starts with no subscriptions and no channels under the server topic names, so the checks
        // below pass only if init creates each one again.
        FirebaseMessaging.getInstance().topics.clear();
        for (PushTopic topic : PushTopic.values()) notificationManager().deleteNotificationChannel(topic.getServerTopic());

        FCMHelper.init(app);

        for (PushTopic topic : PushTopic.values()) {
            // The enum name is the failure message, so a missing subscription names its topic.
            assertTrue(topic.name(), FirebaseMessaging.getInstance().topics.contains(topic.getServerTopic()));
            // Each channel is keyed by the server topic name and titled with the topic's single
            // name.
            assertEquals(topic.getSingleName(app), notificationManager().getNotificationChannel(topic.getServerTopic()).getName());
        }
    }

    @Test
    public void topicMessagesPostOnTheirChannelAndOpenTheirScreen() throws Exception {
        // Category news with newsId 101 must post on channel "news" and open the article details
        // with NEWS_ID "101".
        Notification news = push("news", "newsId", "101");
        assertEquals("news", news.getChannelId());
        assertEquals("Titel news", news.extras.getString(Notification.EXTRA_TITLE));
        assertTrue(shadowOf(news.contentIntent).isImmutable()); // Android 12+ refuses a PendingIntent without it
        Intent article = open(news);
        assertEquals(NewsDetailsActivity.class.getName(), article.getComponent().getClassName());
        assertEquals("101", article.getStringExtra(NewsDetailsActivity.NEWS_ID));

        // Video and gallery pushes both open GalleryActivity; they differ in the id extra and in
        // MEDIA_TYPE, VIDEO or IMAGE.
        Intent video = open(push("video", "videoId", "801"));
        assertEquals(GalleryActivity.class.getName(), video.getComponent().getClassName());
        assertEquals("801", video.getStringExtra(EXTRA + "gallery.VIDEO_ID"));
        assertEquals(GalleryType.VIDEO, video.getSerializableExtra(EXTRA + "gallery.MEDIA_TYPE"));

        Intent gallery = open(push("gallery", "galleryId", "701"));
        assertEquals(GalleryActivity.class.getName(), gallery.getComponent().getClassName());
        assertEquals("701", gallery.getStringExtra(EXTRA + "gallery.GALLERY_ID"));
        assertEquals(GalleryType.IMAGE, gallery.getSerializableExtra(EXTRA + "gallery.MEDIA_TYPE"));

        // A match event carries no id; it posts on its own channel and opens the live matchcenter
        // with PUSH_INTENT_KEY set to true.
        Notification goal = push("event_goal_app_team", null, null);
        assertEquals("event_goal_app_team", goal.getChannelId());
        Intent live = open(goal);
        assertEquals(MatchcenterLiveActivity.class.getName(), live.getComponent().getClassName());
        assertTrue(live.getBooleanExtra(PushConstants.PUSH_INTENT_KEY, false));

        // A plain text push opens the news list.
        assertEquals(NewsActivity.class.getName(), open(push("text", null, null)).getComponent().getClassName());
    }

    @Test
    public void aNewsPushWithoutNewsIdPostsNothing() {
        assertNull(push("news", null, null));
        // The same category with a newsId does post, so the null above comes from the missing id
        // and not from a switched-off news group.
        assertNotNull(push("news", "newsId", "104"));
    }
}
