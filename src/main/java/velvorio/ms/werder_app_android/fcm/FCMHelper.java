/*
 * Keeps the app's Firebase Cloud Messaging topic subscriptions and Android notification channels
 * in line with user switches stored in the default SharedPreferences. init first runs a one-off
 * cleanup of retired topics for the current version code, then walks every PushTopic. On Android
 * 8+ it creates or refreshes a channel per topic and subscribes only topics whose channel did not
 * exist yet. Older releases subscribe or unsubscribe each topic from the global, news, ticker and
 * per-topic flags. All flags default to true when unset, and the messaging service reads the same
 * keys when a message arrives.
 */
package velvorio.ms.werder_app_android.fcm;

import android.annotation.SuppressLint;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.media.AudioAttributes;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;
import android.preference.PreferenceManager;
import android.util.Log;

import com.google.firebase.messaging.FirebaseMessaging;

import java.util.ArrayList;

import velvorio.ms.werder_app_android.data.enums.PushTopic;
import velvorio.ms.werder_app_android.data.team.team.Team;
import velvorio.ms.werder_app_android.ui.matchcenter.ticker.MatchdayTextHelper;

public class FCMHelper {

    /**
     * Preference keys for the three group switches; each is read with a default of true, so a
     * fresh install has everything enabled.
     */
    public static final String PREFS_KEY_ACTIVATE_NEWS_TOPICS = "PREFS_KEY_ACTIVATE_NEWS_TOPICS";
    public static final String PREFS_KEY_ACTIVATE_TICKER_TOPICS = "PREFS_KEY_ACTIVATE_TICKER_TOPICS";
    public static final String PREFS_KEY_ACTIVATE_ALL_TOPICS = "PREFS_KEY_ACTIVATE_ALL_TOPICS";
    /**
     * Prefix of the once-per-version cleanup flag; removeOldPushTopics appends the version code to
     * it.
     */
    public static final String PREFS_KEY_OLD_TOPICS_UNSUBSCRIBED = "PREFS_KEY_OLD_TOPICS_UNSUBSCRIBED";

    /**
     * These Topics get unsubscribed and removed once per app version.
     */
    public static final String[] oldTopics = {
            "event_goal",
            "test"
    };

    /**
     * Cleanup runs before registration, so retired topics and channels are gone before the current
     * ones are set up.
     */
    public static void init(Context context){
        removeOldPushTopics(context);
        registerTopics(context);
    }


    /**
     * commit() writes to disk before returning; like the other two group setters, this only stores
     * the flag and does not change any subscription by itself.
     */
    @SuppressLint("ApplySharedPref")
    public static void activateOrDeactivateAllNewsTopics(Boolean activated, Context context) {
        PreferenceManager.getDefaultSharedPreferences(context).edit().putBoolean(PREFS_KEY_ACTIVATE_NEWS_TOPICS, activated).commit();
    }

    public static Boolean isNewsActivated(Context context) {
        return PreferenceManager.getDefaultSharedPreferences(context).getBoolean(PREFS_KEY_ACTIVATE_NEWS_TOPICS, true);
    }

    @SuppressLint("ApplySharedPref")
    public static void activateOrDeactivateAllTickerTopics(Boolean activated, Context context) {
        PreferenceManager.getDefaultSharedPreferences(context).edit().putBoolean(PREFS_KEY_ACTIVATE_TICKER_TOPICS, activated).commit();
    }

    public static Boolean isTickerActivated(Context context) {
        return PreferenceManager.getDefaultSharedPreferences(context).getBoolean(PREFS_KEY_ACTIVATE_TICKER_TOPICS, true);
    }

    @SuppressLint("ApplySharedPref")
    public static void activateOrDeactivateAll(Boolean activated, Context context) {
        PreferenceManager.getDefaultSharedPreferences(context).edit().putBoolean(PREFS_KEY_ACTIVATE_ALL_TOPICS, activated).commit();
    }

    public static Boolean isEverythingActivated(Context context) {
        return PreferenceManager.getDefaultSharedPreferences(context).getBoolean(PREFS_KEY_ACTIVATE_ALL_TOPICS, true);
    }

    /**
     * Stores the flag under the given server topic and under every paired topic plus the topic
     * itself, then subscribes or unsubscribes each of them by its lowercased server name, so
     * linked topics change together.
     */
    @SuppressLint("ApplySharedPref")
    public static void activateOrDeactivateTopic(String serverTopic, Boolean activated, Context context) {

        PushTopic pushTopic = PushTopic.fromTopicName(serverTopic);
        ArrayList<PushTopic> aliases = PushTopic.getPairedTopics(PushTopic.fromTopicName(serverTopic));
        // The topic itself is appended so the loop handles it alongside its pairs.
        aliases.add(pushTopic);

        SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(context);
        sharedPreferences.edit().putBoolean(serverTopic, activated).commit();

        for (PushTopic pt : aliases) {
            sharedPreferences.edit().putBoolean(pt.getServerTopic(), activated).commit();

            if (activated) {
                FirebaseMessaging.getInstance().subscribeToTopic(pt.getServerTopic().toLowerCase());
                continue;
            }

            FirebaseMessaging.getInstance().unsubscribeFromTopic(pt.getServerTopic().toLowerCase());
        }
    }

    /**
     * Per-topic flags are keyed by the server topic string itself and default to true, so a topic
     * that was never toggled counts as enabled.
     */
    public static Boolean isTopicActivated(String serverTopic, Context context) {
        return PreferenceManager.getDefaultSharedPreferences(context).getBoolean(serverTopic, true);
    }

    public static void registerTopics(Context context) {

        for (PushTopic pushTopic : PushTopic.getAllValues()) {

            //Android 8 and above: one notification channel per topic
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {

                // Looked up before createNotificationChannel, so a null result means this topic
                // had no channel yet; that first-run case is what triggers a subscription below.
                NotificationChannel channel = ((NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE)).getNotificationChannel(pushTopic.getServerTopic());

                NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);

                int importance = NotificationManager.IMPORTANCE_DEFAULT;
                // The channel id is the server topic, the same id the messaging service passes to
                // Notification.Builder, so the two must stay identical.
                NotificationChannel mChannel = new NotificationChannel(pushTopic.getServerTopic(), pushTopic.getSingleName(context), importance);
                mChannel.setDescription(pushTopic.getSingleDescription(context));
                // Android keeps a channel's sound fixed once it exists, so this sound only takes
                // effect when the channel is new; later calls update the name and description.
                mChannel.setSound(getSoundUri(context, pushTopic), new AudioAttributes.Builder()
                        .setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION)
                        .setUsage(AudioAttributes.USAGE_NOTIFICATION_EVENT)
                        .build());

                if (notificationManager != null) {
                    notificationManager.createNotificationChannel(mChannel);
                }

                // On Android 8+ existing topics keep whatever subscription
                // activateOrDeactivateTopic left them with; the flags are enforced when a message
                // arrives instead.
                if (channel == null) {
                    FirebaseMessaging.getInstance().subscribeToTopic(pushTopic.getServerTopic().toLowerCase());

                } else {
                    channel.setDescription(pushTopic.getSingleDescription(context));
                    channel.setName(pushTopic.getSingleName(context));
                }

            } else {
                //if everything is activated
                Boolean subscribe = isEverythingActivated(context);

                if (subscribe) {
                    //news topics need news activated, all others need ticker activated
                    Boolean isNewsTopic = PushTopic.getAllNewsDisplayValues().contains(pushTopic);
                    // Worked case: a news topic with news on and ticker off gives
                    // (false||true)&&(true||false)=true. A non-news topic with ticker off gives
                    // true&&(false||false)=false and is unsubscribed.
                    subscribe = (!isNewsTopic || isNewsActivated(context))
                            && (isNewsTopic || isTickerActivated(context));

                    if (subscribe) {
                        subscribe = isTopicActivated(pushTopic.getServerTopic(), context);
                    }
                }

                //-> subscribe
                if (subscribe) {
                    // Topic names are lowercased for Firebase, matching activateOrDeactivateTopic.
                    FirebaseMessaging.getInstance().subscribeToTopic(pushTopic.getServerTopic().toLowerCase());
                    Log.d("NMS_LOG", "subscribed To: " + pushTopic.getServerTopic().toLowerCase());
                    //Else -> unsubscribe
                } else {
                    FirebaseMessaging.getInstance().unsubscribeFromTopic(pushTopic.getServerTopic().toLowerCase());
                    Log.d("NMS_LOG", "unSubscribed To: " + pushTopic.getServerTopic().toLowerCase());
                }
            }
        }
    }

    /**
     * Unsubscribe and remove all old topics.
     * This will only execute once per app version code!
     */
    public static void removeOldPushTopics(Context context){

        SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(context);

        // Stays 0 if the package lookup fails, so the flag key then ends in 0.
        int version = 0;
        try {
            PackageInfo packageInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            version = packageInfo.versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            Log.d("NMS_LOG", "Exception " + e.getLocalizedMessage(), e);
        }

        // For version code 42 the key is PREFS_KEY_OLD_TOPICS_UNSUBSCRIBED42, so each new version
        // code runs the cleanup again.
        String prefsKeyOldTopicsUnsubscribed = PREFS_KEY_OLD_TOPICS_UNSUBSCRIBED + version;

        if(sharedPreferences.getBoolean(prefsKeyOldTopicsUnsubscribed, false)){
            return;
        }
        // The flag is set before the loop, so the cleanup is not repeated for this version even if
        // a later step throws.
        sharedPreferences.edit().putBoolean(prefsKeyOldTopicsUnsubscribed, true).apply();

        // Old topic names are used exactly as written, not lowercased, for the unsubscribe, the
        // preference key and the channel id.
        for(String oldTopic : oldTopics){
            //unsubscribe
            FirebaseMessaging.getInstance().unsubscribeFromTopic(oldTopic);

            //clear old users preferences
            sharedPreferences.edit().remove(oldTopic).apply();

            //if Android 8+ -> remove notification channel
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
                if(notificationManager!=null) {
                    notificationManager.deleteNotificationChannel(oldTopic);
                }
            }
        }
    }

    /**
     * Passes the designation and Team.team_s_id to MatchdayTextHelper.deleteTeam and returns its
     * result unchanged.
     */
    public static String getClientID(String designation) {
        return MatchdayTextHelper.deleteTeam(designation, Team.team_s_id);
    }

    public static Uri getSoundUri(Context context, PushTopic pushTopic) {
        if (pushTopic.getSoundName().equalsIgnoreCase("default")) {
            return RingtoneManager.getActualDefaultRingtoneUri(context, RingtoneManager.TYPE_NOTIFICATION);
        } else {
            return Uri.parse(new StringBuilder("android.resource://").append(context.getPackageName()).append("/raw/").append(pushTopic.getSoundName()).toString());
        }
    }
}
