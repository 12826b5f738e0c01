/*
 * Parameter keys (Key), plus event names and parameter values (Value), that FBEventHelper uses to
 * build Firebase Analytics bundles. The outer class is a small wrapper whose toString returns the
 * wrapped string.
 */
package velvorio.ms.werder_app_android.util.analytics;

/**
 * Keys and values of the Google Analytics tags
 */
public class GATag {

    public static class Key {
        public final static String ACTION = "ausgeführte_aktion";
        public final static String ITEM_TITLE = "aufgerufener_app_screen";
        /**
         * This is a parameter key; FBEventHelper stores the tracking_id string resource as its
         * value.
         */
        public final static String TRACKING_ID = "android";

        public final static String TAB = "ausgewählter_tab";

        /**
         * These tags are used for squad.
         */
        public final static String PLAYER_NAME = "spielername";

        /**
         * These tags are used for matchcenter.
         */
        public final static String COMPETITION = "wettbewerb_matchcenter";
        public final static String MATCHDAY = "spieltag_matchcenter";
        public final static String SEASON = "saison";
        public final static String HOME_TEAM = "heim_team";
        public final static String GUEST_TEAM = "gast_team";


        /**
         * Used for tracking external web links in app
         */
        public static String EXT_LINK_URL = "extern_link_url";
        /**
         * This key is also used as the event name itself in sendExternalLinkClick. The fields from
         * here on, and several in Value, are static but not final, so they can be reassigned at
         * runtime. The final ones are inlined into callers at compile time.
         */
        public static String EXT_LINK_TYPE_NAME = "externer_link";


        public static String SOCIAL_ITEM_TYPE = "social_account_typ";
        public static String SOCIAL_ITEM_ACCOUNT_TITLE = "titel_social_account";
        public static String SOCIAL_ITEM_ACCOUNT_ID = "key_social_item_account_id";
        /**
         * This has the same text as Value.EVENT_NAME_SOCIAL_TAB, but one is a parameter key and
         * the other an event name.
         */
        public static String SOCIAL_ITEM_CATEGORY = "social_tab";
        public static String SOCIAL_ITEM_TITLE = "post_titel";
        public static String SOCIAL_ITEM_TEXT = "post_text";
        public static String SOCIAL_ITEM_MAIN_IMAGE = "post_image_url";
        public static String SOCIAL_ITEM_URL = "post_url";
        /**
         * This holds an empty string when a post has no date or its date cannot be formatted.
         */
        public static String SOCIAL_ITEM_DATE_CREATED = "post_datum";
        public static String SOCIAL_ITEM_LIKE_COUNT = "post_likes";
        public static String SOCIAL_ITEM_MEDIA_TYPE = "post_medientyp";

    }

    /**
     * Event names given to logEvent, and values stored in bundles.
     */
    public static class Value {
        /**
         * This is the action value in every event that FBEventHelper builds.
         */
        public static String ACTION_OPENED = "geöffnet";
        public static final String HAS_NO_TITLE = "Kein Titel";
        public static final String TAB_PERS_DATA = "persönliche Daten";

        public static final String EVENT_NAME_MATCHCENTER_TAB = "matchcenter_tab";
        public static final String EVENT_NAME_VIDEO = "video";
        public static final String EVENT_NAME_GALLERY = "galerie";
        public static final String EVENT_NAME_MATCHDAYS_TAB = "spieltermine_tab";

        public final static String EVENT_NAME_SQUAD_TAB = "kader_tab";
        public final static String EVENT_NAME_SOCIAL_TAB = "social_tab";
        public final static String EVENT_NAME_NEWS_ARTICLE = "news_artikel";
        public final static String EVENT_NAME_PLAYER_DETAIL_TAB = "spielerdetailseite_tab";
        public static String EVENT_NAME_EXTERNAL_SOCIAL_LINK = "externer_social_link";

        public static String EXT_LINK_TYPE_NAME_SETTINGS = "App";
        public static String EXT_LINK_TYPE_NAME_OREO_PUSH_SETTINGS = "Benachrichtigungen";
        public final static String EXT_LINK_TYPE_KLEEBLAT_TV = "kleeblatt_tv";
        public final static String EXT_LINK_TYPE_IHEFT = "kleeblatt_magazin";
        public final static String EXT_LINK_TYPE_SHOP = "shop";
        public final static String EXT_LINK_TYPE_TICKETS = "tickets";

        /**
         * sendSocialLinkClick stores the matching value under both EXT_LINK_TYPE_NAME and
         * SOCIAL_ITEM_TYPE.
         */
        public static String EXT_LINK_TYPE_NAME_SOCIAL_FACEBOOK = "social_facebook";
        public static String EXT_LINK_TYPE_NAME_SOCIAL_YOUTUBE = "social_youtube";
        public static String EXT_LINK_TYPE_NAME_SOCIAL_TWITTER = "social_twitter";
        public static String EXT_LINK_TYPE_NAME_SOCIAL_INSTAGRAM = "social_instagram";


    }

    /**
     * The value of a single tag instance. toString returns it, so an instance can be concatenated
     * or logged as its plain string.
     */
    public final String value;

    public GATag(String value) {
        this.value = value;
    }

    @Override
    public String toString() {
        return this.value;
    }

}
