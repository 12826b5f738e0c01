/*
 * Logs Firebase Analytics events for screens, tabs, media, external links and social posts. Each
 * method gets the FirebaseAnalytics instance for the given activity and fills a Bundle with keys
 * from GATag.Key and values from GATag.Value. It also adds the tracking_id string resource under
 * GATag.Key.TRACKING_ID and calls logEvent. Apart from the external and social link methods, each
 * also sets the current screen, using a name that GAUtils builds from the activity or fragment
 * class. The matchcenter method reads the selected match from the BackgroundHandler singleton, so
 * it logs an event only once a match with a known competition is selected.
 */
package velvorio.ms.werder_app_android.util.analytics;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;

import androidx.fragment.app.FragmentActivity;

import com.google.firebase.analytics.FirebaseAnalytics;

import velvorio.ms.werder_app_android.R;
import velvorio.ms.werder_app_android.data.enums.CompetitionType;
import velvorio.ms.werder_app_android.data.matchcenter.match.MatchDto;
import velvorio.ms.werder_app_android.data.social.SocialItem;
import velvorio.ms.werder_app_android.ui.matchcenter.background.BackgroundHandler;
import velvorio.ms.werder_app_android.util.data_utils.DateHelper;

public class FBEventHelper {

    /**
     * Null or empty input gives an empty string. Anything longer than 100 characters keeps only
     * its first 99, so a 150-character post text becomes 99 characters, while one of exactly 100
     * is kept whole.
     */
    public static String truncate(String s) {
        if (TextUtils.isEmpty(s)) {
            return "";
        }
        return s.length() > 100 ? s.substring(0, 99):s;
    }


    /**
     * Logs eventName with value as the item title and the action "opened". It then sets the
     * current screen to the GAUtils name of the activity, passing the class name as the screen
     * class. Unlike sendTabView, the event is logged before the screen is set.
     */
    public static void sendActivityDetailEvent(Activity activity, String eventName, String value) {
        FirebaseAnalytics mFirebaseAnalytics = FirebaseAnalytics.getInstance(activity);

        Bundle bundle = new Bundle();
        bundle.putString(GATag.Key.ITEM_TITLE, value);
        bundle.putString(GATag.Key.ACTION, GATag.Value.ACTION_OPENED);
        bundle.putString(GATag.Key.TRACKING_ID, activity.getString(R.string.tracking_id));

        mFirebaseAnalytics.logEvent(eventName, bundle);
        mFirebaseAnalytics.setCurrentScreen(activity, GAUtils.getGAScreenname(activity), activity.getClass().getName());
    }

    /**
     * The thin wrappers below fix the event name, so news, video and gallery views share one
     * bundle layout.
     */
    public static void sendNewsDetailEvent(Activity context, String value) {
        sendActivityDetailEvent(context,GATag.Value.EVENT_NAME_NEWS_ARTICLE, value);
    }

    public static void sendVideoPlayed(Activity context, String value) {
        sendActivityDetailEvent(context,GATag.Value.EVENT_NAME_VIDEO, value);
    }

    public static void sendGalleryPlayed(Activity context, String value) {
        sendActivityDetailEvent(context,GATag.Value.EVENT_NAME_GALLERY, value);
    }

    /**
     * The screen name joins the activity's screen name and the tab with a hyphen: a NewsActivity
     * with tab "Videos" gives "News Feed-Videos". The tab also fills both the item title and tab
     * parameters.
     */
    public static void sendTabView(Activity context, String eventName, String tabSelected) {
        FirebaseAnalytics mFirebaseAnalytics = FirebaseAnalytics.getInstance(context);

        mFirebaseAnalytics.setCurrentScreen(context, GAUtils.getGAScreenname(context) + "-" + tabSelected, context.getClass().getName());

        Bundle bundle = new Bundle();
        bundle.putString(GATag.Key.ITEM_TITLE, tabSelected);
        bundle.putString(GATag.Key.ACTION, GATag.Value.ACTION_OPENED);
        bundle.putString(GATag.Key.TAB, tabSelected);
        bundle.putString(GATag.Key.TRACKING_ID, context.getString(R.string.tracking_id));
        mFirebaseAnalytics.logEvent(eventName, bundle);

    }

    /**
     * The event is always named by the key constant GATag.Key.EXT_LINK_TYPE_NAME. The caller's
     * eventName goes into the bundle under that same key, so eventName tells link types apart only
     * as a parameter.
     */
    public static void sendExternalLinkClick(Activity context, String eventName, String url) {
        FirebaseAnalytics mFirebaseAnalytics = FirebaseAnalytics.getInstance(context);

        Bundle bundle = new Bundle();

        bundle.putString(GATag.Key.ACTION, GATag.Value.ACTION_OPENED);
        bundle.putString(GATag.Key.EXT_LINK_URL, url);
        bundle.putString(GATag.Key.EXT_LINK_TYPE_NAME, eventName);
        bundle.putString(GATag.Key.TRACKING_ID, context.getString(R.string.tracking_id));
        mFirebaseAnalytics.logEvent(GATag.Key.EXT_LINK_TYPE_NAME, bundle);
    }

    /**
     * Builds a social-link event from the post. Text fields go through truncate, the account id
     * and like count become strings by concatenation with "", and the creation date is formatted
     * when present.
     */
    public static void sendSocialLinkClick(Activity context, SocialItem socialItem) {
        FirebaseAnalytics mFirebaseAnalytics = FirebaseAnalytics.getInstance(context);

        Bundle bundle = new Bundle();
        // Both the link type and the social type get the same platform value. A type outside these
        // four cases leaves both keys out of the bundle.
        switch (socialItem.getType()) {
            case TWITTER:
                bundle.putString(GATag.Key.EXT_LINK_TYPE_NAME, GATag.Value.EXT_LINK_TYPE_NAME_SOCIAL_TWITTER);
                bundle.putString(GATag.Key.SOCIAL_ITEM_TYPE, GATag.Value.EXT_LINK_TYPE_NAME_SOCIAL_TWITTER);
                break;
            case YOUTUBE:
                bundle.putString(GATag.Key.EXT_LINK_TYPE_NAME, GATag.Value.EXT_LINK_TYPE_NAME_SOCIAL_YOUTUBE);
                bundle.putString(GATag.Key.SOCIAL_ITEM_TYPE, GATag.Value.EXT_LINK_TYPE_NAME_SOCIAL_YOUTUBE);
                break;
            case INSTAGRAM:
                bundle.putString(GATag.Key.EXT_LINK_TYPE_NAME, GATag.Value.EXT_LINK_TYPE_NAME_SOCIAL_INSTAGRAM);
                bundle.putString(GATag.Key.SOCIAL_ITEM_TYPE, GATag.Value.EXT_LINK_TYPE_NAME_SOCIAL_INSTAGRAM);
                break;
            case FACEBOOK:
                bundle.putString(GATag.Key.EXT_LINK_TYPE_NAME, GATag.Value.EXT_LINK_TYPE_NAME_SOCIAL_FACEBOOK);
                bundle.putString(GATag.Key.SOCIAL_ITEM_TYPE, GATag.Value.EXT_LINK_TYPE_NAME_SOCIAL_FACEBOOK);
                break;
        }

        bundle.putString(GATag.Key.ACTION, GATag.Value.ACTION_OPENED  );

        bundle.putString(GATag.Key.SOCIAL_ITEM_ACCOUNT_TITLE, truncate(socialItem.getAccountTitle()));
        bundle.putString(GATag.Key.SOCIAL_ITEM_ACCOUNT_ID, socialItem.getAccountId() + "");
        bundle.putString(GATag.Key.SOCIAL_ITEM_CATEGORY, truncate(socialItem.getCategory()));
        bundle.putString(GATag.Key.SOCIAL_ITEM_TITLE, truncate(socialItem.getTitle()));
        bundle.putString(GATag.Key.SOCIAL_ITEM_TEXT, truncate(socialItem.getText()));
        bundle.putString(GATag.Key.SOCIAL_ITEM_MAIN_IMAGE, truncate(socialItem.getMainImage()));
        bundle.putString(GATag.Key.SOCIAL_ITEM_URL, truncate(socialItem.getUrl()));

        // A missing date and one that fails to format both give an empty date parameter, so the
        // event is still logged.
        if ( socialItem.getCreated() != null) {
            try {

                String socialDate = DateHelper.veryShortFormatDay.format(socialItem.getCreated()) + ", " + DateHelper.date_to_show.format(socialItem.getCreated());

                bundle.putString(GATag.Key.SOCIAL_ITEM_DATE_CREATED, socialDate);

            } catch (Exception e) {
                Log.d("NMS_LOG", "Exception" + e.getMessage());
                bundle.putString( GATag.Key.SOCIAL_ITEM_DATE_CREATED , "");
            }
        } else {
            bundle.putString( GATag.Key.SOCIAL_ITEM_DATE_CREATED , "");
        }

        bundle.putString(GATag.Key.SOCIAL_ITEM_LIKE_COUNT, socialItem.getLikeCount() + "");
        bundle.putString(GATag.Key.SOCIAL_ITEM_MEDIA_TYPE, truncate(socialItem.getMediaType()));

        bundle.putString(GATag.Key.TRACKING_ID, context.getString(R.string.tracking_id));
        mFirebaseAnalytics.logEvent(GATag.Value.EVENT_NAME_EXTERNAL_SOCIAL_LINK, bundle);
    }

    /**
     * Every step sits in one try block, and any exception is logged under NMS_LOG and swallowed,
     * so exceptions do not reach the caller.
     */
    public static void sendMatchcenterTab(FragmentActivity context, String fragmentClassName, boolean preReport ) {

        try {
            FirebaseAnalytics mFirebaseAnalytics = FirebaseAnalytics.getInstance(context);
            BackgroundHandler backgroundHandler = BackgroundHandler.getInstance();


            Bundle bundle = new Bundle();
            String tabName = GAUtils.getMatchcenterTabScreenName(context, fragmentClassName, preReport);


            // The screen is set before the match checks, so it is recorded even when the early
            // returns below skip the event.
            mFirebaseAnalytics.setCurrentScreen(context, "Matchcenter - " + tabName, context.getClass().getName());

            MatchDto matchDto = BackgroundHandler.getInstance().matchCenter.selectedMatch;
            // No selected match, or a competition id that CompetitionType does not know, ends the
            // method without logging an event.
            if (matchDto == null) return;



            CompetitionType competitionType = CompetitionType.getCompetitionType(matchDto.getCompetitionId());
            if (competitionType == null) return;

            bundle.putString(GATag.Key.COMPETITION, context.getString( competitionType.getCompetitionStringResource()));
            bundle.putString(GATag.Key.MATCHDAY, String.valueOf( backgroundHandler.matchCenter.selectedMatch.getMatchDay() ));
            bundle.putString(GATag.Key.SEASON,  backgroundHandler.matchCenter.selectedMatch.getSeason() );
            bundle.putString(GATag.Key.TAB, tabName);


            // Missing teams are reported as empty names rather than skipped.
            String homeTeamName = "";
            if ( matchDto.getHomeTeam() != null ) {
                homeTeamName = matchDto.getHomeTeam().getName();
            }
            String awayTeamName = "";
            if ( matchDto.getAwayOrGuestTeam() != null ) {
                awayTeamName = matchDto.getAwayOrGuestTeam().getName();
            }


            bundle.putString(GATag.Key.HOME_TEAM,  homeTeamName);
            bundle.putString(GATag.Key.GUEST_TEAM, awayTeamName);


            bundle.putString(GATag.Key.ACTION, GATag.Value.ACTION_OPENED);
            bundle.putString(GATag.Key.ITEM_TITLE, tabName);
            bundle.putString(GATag.Key.TRACKING_ID, context.getString(R.string.tracking_id));
            mFirebaseAnalytics.logEvent(GATag.Value.EVENT_NAME_MATCHCENTER_TAB, bundle);



        } catch ( Exception e ) {

            Log.d("NMS_LOG", "Exception " + e.getMessage());

        }
    }

    /**
     * As in sendTabView, the screen name is the activity's name, a "-" and the tab. The tab also
     * serves as the item title, and the player name is added as its own parameter.
     */
    public static void sendPlayerDetailEvent(Activity context, String playerName, String tabName) {
        FirebaseAnalytics mFirebaseAnalytics = FirebaseAnalytics.getInstance(context);
        mFirebaseAnalytics.setCurrentScreen(context, GAUtils.getGAScreenname(context) + "-" + tabName, context.getClass().getName());

        Bundle bundle = new Bundle();
        bundle.putString(GATag.Key.TAB, tabName);
        bundle.putString(GATag.Key.ITEM_TITLE, tabName);
        bundle.putString(GATag.Key.PLAYER_NAME, playerName);
        bundle.putString(GATag.Key.ACTION, GATag.Value.ACTION_OPENED);
        bundle.putString(GATag.Key.TRACKING_ID, context.getString(R.string.tracking_id));
        mFirebaseAnalytics.logEvent(GATag.Value.EVENT_NAME_PLAYER_DETAIL_TAB, bundle);
    }
}
