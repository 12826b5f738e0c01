/*
 * Handles incoming Firebase messages sent to topics and turns allowed ones into system
 * notifications. A message passes only if its sender starts with /topics/, its data has a
 * category, and the global, news or ticker, and per-topic flags read through FCMHelper all allow
 * it. The category picks the screen the notification opens; news, video and gallery also need an
 * id from the data. Title and body come from the message's notification payload. Android 8+ posts
 * on the channel named after the server topic that FCMHelper.registerTopics creates, while older
 * versions set sound and priority on the notification itself.
 */
package velvorio.ms.werder_app_android.fcm;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.util.Log;

import androidx.core.app.NotificationCompat;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;

import java.util.Map;
import java.util.UUID;

import velvorio.ms.werder_app_android.R;
import velvorio.ms.werder_app_android.data.enums.GalleryType;
import velvorio.ms.werder_app_android.data.enums.PushTopic;
import velvorio.ms.werder_app_android.ui.gallery.GalleryActivity;
import velvorio.ms.werder_app_android.ui.matchcenter.MatchcenterLiveActivity;
import velvorio.ms.werder_app_android.ui.news.NewsActivity;
import velvorio.ms.werder_app_android.ui.news.details.NewsDetailsActivity;

public class NSPFirebaseMessagingService extends FirebaseMessagingService {

    @Override
    public void onRebind(Intent intent) {
        super.onRebind(intent);
    }

    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {

        Log.d("NMS_LOG", "From: " + remoteMessage.getFrom());

        if (remoteMessage.getFrom() == null) {
            return;
        }

        // Direct, non-topic messages are ignored.
        if (remoteMessage.getFrom().startsWith("/topics/")) {

            Map content = remoteMessage.getData();

            if (content != null) {
                String category = (String) content.get("category");

                if (category == null) {
                    return;
                }

                // Checked on every message because on Android 8+ registerTopics does not
                // unsubscribe when these switches change, so this is where they take effect.
                if (!FCMHelper.isEverythingActivated(getApplicationContext())) {
                    return;
                }

                // The category is the server topic name, resolved with the same lookup that
                // activateOrDeactivateTopic uses.
                PushTopic pushTopic = PushTopic.fromTopicName(category);

                Boolean isNewsTopic = PushTopic.getAllNewsDisplayValues().contains(pushTopic);
                Boolean isTickerTopic = PushTopic.getAllTickerTopics().contains(pushTopic);

                // Unlike registerTopics, a non-news topic needs the ticker flag only if it is in
                // the ticker list, so a topic in neither list passes this step. Example: ticker
                // off and a ticker topic gives true&&(false||false)=false.
                Boolean receive = (!isNewsTopic || FCMHelper.isNewsActivated(getApplicationContext()))
                        && (!isTickerTopic || FCMHelper.isTickerActivated(getApplicationContext()));

                if (receive) {

                    receive = FCMHelper.isTopicActivated(pushTopic.getServerTopic(), getApplicationContext());
                }

                if (receive) {

                    Intent intent;
                    String contentId = null;
                    // Cleared for topics without a detail screen, which then skip the content-id
                    // requirement below.
                    boolean openDetails = true;

                    switch (pushTopic) {
                        case NEWS:
                            contentId = (String) content.get("newsId");
                            intent = new Intent(this, NewsDetailsActivity.class);
                            intent.putExtra(NewsDetailsActivity.NEWS_ID, contentId);
                            break;
                        case VIDEO:
                            contentId = (String) content.get("videoId");
                            intent = new Intent(this, GalleryActivity.class);
                            intent.putExtra("velvorio.ms.werder_app_android.ui.gallery.VIDEO_ID", contentId);
                            intent.putExtra("velvorio.ms.werder_app_android.ui.gallery.MEDIA_TYPE", GalleryType.VIDEO);
                            break;
                        case GALLERY:
                            contentId = (String) content.get("galleryId");
                            intent = new Intent(this, GalleryActivity.class);
                            intent.putExtra("velvorio.ms.werder_app_android.ui.gallery.GALLERY_ID", contentId);
                            intent.putExtra("velvorio.ms.werder_app_android.ui.gallery.MEDIA_TYPE", GalleryType.IMAGE);
                            break;
                        default:
                            openDetails = false;
                            // TEXT opens the news list and every other remaining topic opens the
                            // live match center; PUSH_INTENT_KEY tells the opened screen it came
                            // from a push.
                            intent = new Intent(this, pushTopic == PushTopic.TEXT ? NewsActivity.class : MatchcenterLiveActivity.class);
                            intent.putExtra(PushConstants.PUSH_INTENT_KEY, true);
                    }

                    // A news, video or gallery message without its id in the data posts nothing.
                    if(!openDetails || contentId!=null) {
                        String body;
                        String title;

                        try {
                            // A data-only message has no notification payload, so
                            // getNotification() returns null and the dereference throws; the catch
                            // then drops the message.
                            RemoteMessage.Notification notification = remoteMessage.getNotification();

                            body = notification.getBody();
                            title = notification.getTitle();

                        } catch (Exception e) {
                            Log.d("NMS_LOG", "Exception ", e);
                            return;
                        }

                        // A random id serves as both the notify id and the PendingIntent request
                        // code, so each push becomes a separate notification with its own intent
                        // instead of replacing an earlier one.
                        int notificationId = UUID.randomUUID().hashCode();
                        // CLEAR_TASK together with NEW_TASK starts the target on a fresh task,
                        // discarding any screens already open in the app's task.
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                        // ONE_SHOT lets the intent fire only once; IMMUTABLE is required for
                        // PendingIntents on Android 12 and above.
                        PendingIntent contentIntent = PendingIntent.getActivity(this, notificationId, intent, PendingIntent.FLAG_ONE_SHOT | PendingIntent.FLAG_IMMUTABLE);

                        String channelID = pushTopic.getServerTopic();

                        Notification notificationForBuilder;
                        NotificationManager notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);

                        // API 26+ uses the topic's notification channel
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                            notificationForBuilder = new Notification.Builder(this, channelID)
                                    .setSmallIcon(R.drawable.ic_notification)
                                    .setContentText(body)
                                    .setAutoCancel(true)
                                    .setContentTitle(title)
                                    .setContentIntent(contentIntent)
                                    .build();
                        } else {
                            // Below Android 8 there are no channels, so sound and high priority
                            // are set on each notification.
                            Uri sound = FCMHelper.getSoundUri(getApplicationContext(), pushTopic);

                            notificationForBuilder = new NotificationCompat.Builder(this)
                                    .setSmallIcon(R.drawable.ic_notification)
                                    .setContentText(body)
                                    .setAutoCancel(true)
                                    .setPriority(NotificationCompat.PRIORITY_HIGH)
                                    .setContentTitle(title)
                                    .setSound(sound)
                                    .setContentIntent(contentIntent)
                                    .build();
                        }
                        notificationManager.notify(notificationId, notificationForBuilder);
                    }
                }
            }
        }
    }
}
