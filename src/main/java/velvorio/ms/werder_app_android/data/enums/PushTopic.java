/*
 * Describes push notification topics. Each one holds the lowercase topic name used with the
 * server, a name and a description string resource, and a sound name. EVENT_GOAL_APP_TEAM uses
 * "torjubel", the other event topics "event_ticker" and the news topics "news". Static helpers
 * return fixed lists for all topics, for ticker topics and for the subsets shown in display lists,
 * and getPairedTopics links topics that belong together. fromTopicName maps an incoming name back
 * to a constant. getOldName and getOldDescription give separate strings for EVENT_START,
 * EVENT_GOAL_APP_TEAM and EVENT_CARD and fall back to the single strings for the others.
 */
package velvorio.ms.werder_app_android.data.enums;

import android.content.Context;

import java.util.ArrayList;

import velvorio.ms.werder_app_android.R;

public enum PushTopic {

    EVENT_TEXT("EVENT_TEXT", R.string.event_text_topic_name, R.string.event_text_topic_description, "event_ticker"),
    EVENT_START("EVENT_START", R.string.start_topic_name, R.string.start_topic_description, "event_ticker"),
    EVENT_END("EVENT_END", R.string.end_topic_name, R.string.end_topic_description, "event_ticker"),
    EVENT_GOAL_ENEMY("EVENT_GOAL_ENEMY", R.string.goal_topic_name_enemy, R.string.goal_topic_description_enemy, "event_ticker"),
    EVENT_GOAL_APP_TEAM("EVENT_GOAL_APP_TEAM", R.string.goal_topic_name_app_team, R.string.goal_topic_description_app_team, "torjubel"),
    EVENT_CARD("EVENT_CARD", R.string.card_topic_name, R.string.card_topic_description, "event_ticker"),
    EVENT_SUBSTITUTION("EVENT_SUBSTITUTION", R.string.substitution_topic_name, R.string.card_topic_description, "event_ticker"),
    TEXT("TEXT", R.string.news_text_topic_name, R.string.news_text_topic_description,"news"),
    NEWS("NEWS", R.string.news_topic_name, R.string.news_topic_description, "news"),
    VIDEO("VIDEO", R.string.video_topic_name, R.string.video_topic_description, "news"),
    GALLERY("GALLERY", R.string.gallery_topic_name, R.string.gallery_topic_description, "news");

    public String serverTopic;
    public int resId;
    public int descriptionResId;
    public final String soundName;

    PushTopic(String serverTopicName, int resId, int descriptionResId, String soundName) {
        // The name is lowercased once here, so "EVENT_GOAL_APP_TEAM" becomes
        // "event_goal_app_team". The getter lowercases it again, which changes nothing.
        serverTopic = serverTopicName.toLowerCase();
        this.resId = resId;
        this.descriptionResId = descriptionResId;
        this.soundName = soundName;
    }

    public String getServerTopic() {
        return serverTopic.toLowerCase();
    }

    /**
     * The argument is lowercased before comparing, so "NEWS" and "news" both match. An unknown
     * name falls back to NEWS rather than null, and a null argument throws NullPointerException
     * from toLowerCase.
     */
    public static PushTopic fromTopicName(String serverTopicName){
        for(PushTopic topic : PushTopic.values()){
            if(topic.serverTopic.equals(serverTopicName.toLowerCase())){
                return topic;
            }
        }
        return PushTopic.NEWS;
    }

    /**
     * The order here differs from the declaration order: EVENT_SUBSTITUTION comes before
     * EVENT_CARD, and GALLERY before VIDEO. A new constant appears in this list only if it is
     * added here.
     */
    public static ArrayList<PushTopic> getAllValues() {
        ArrayList<PushTopic> list = new ArrayList<>();

        list.add(PushTopic.EVENT_TEXT);
        list.add(PushTopic.EVENT_START);
        list.add(PushTopic.EVENT_END);
        list.add(PushTopic.EVENT_GOAL_ENEMY);
        list.add(PushTopic.EVENT_GOAL_APP_TEAM);
        list.add(PushTopic.EVENT_SUBSTITUTION);
        list.add(PushTopic.EVENT_CARD);

        list.add(PushTopic.TEXT);
        list.add(PushTopic.NEWS);
        list.add(PushTopic.GALLERY);
        list.add(PushTopic.VIDEO);
        return list;
    }

    /**
     * The same four news topics as in getAllValues, but in the order NEWS, VIDEO, GALLERY, TEXT.
     */
    public static ArrayList<PushTopic> getAllNewsDisplayValues() {
        ArrayList<PushTopic> list = new ArrayList<>();
        list.add(PushTopic.NEWS);
        list.add(PushTopic.VIDEO);
        list.add(PushTopic.GALLERY);
        list.add(PushTopic.TEXT);

        return list;
    }

    /**
     * Holds all seven EVENT_ topics, in a different order from getAllValues.
     */
    public static ArrayList<PushTopic> getAllTickerTopics() {
        ArrayList<PushTopic> list = new ArrayList<>();

        list.add(PushTopic.EVENT_START);
        list.add(PushTopic.EVENT_END);
        list.add(PushTopic.EVENT_GOAL_ENEMY);
        list.add(PushTopic.EVENT_GOAL_APP_TEAM);
        list.add(PushTopic.EVENT_TEXT);
        list.add(PushTopic.EVENT_SUBSTITUTION);
        list.add(PushTopic.EVENT_CARD);

        return list;
    }

    /**
     * Only four of the seven ticker topics are listed. The missing ones, EVENT_END,
     * EVENT_GOAL_ENEMY and EVENT_SUBSTITUTION, are exactly what getPairedTopics returns for
     * EVENT_START, EVENT_GOAL_APP_TEAM and EVENT_CARD.
     */
    public static ArrayList<PushTopic> getAllTickerDisplayValues() {
        ArrayList<PushTopic> list = new ArrayList<>();

        list.add(PushTopic.EVENT_START);
        list.add(PushTopic.EVENT_GOAL_APP_TEAM);
        list.add(PushTopic.EVENT_CARD);
        list.add(PushTopic.EVENT_TEXT);

        return list;
    }

    /**
     * Pairs work in both directions: START with END, GOAL_ENEMY with GOAL_APP_TEAM, and
     * SUBSTITUTION with CARD. The result holds at most one topic, and the news topics and
     * EVENT_TEXT get an empty list. A null argument throws in the switch.
     */
    public static ArrayList<PushTopic> getPairedTopics(PushTopic pushTopic) {
        ArrayList<PushTopic> list = new ArrayList<>();

        switch (pushTopic) {
            case TEXT:
                break;
            case NEWS:
                break;
            case GALLERY:
                break;
            case VIDEO:
                break;
            case EVENT_TEXT:
                break;
            case EVENT_START:
                list.add(EVENT_END);
                break;
            case EVENT_END:
                list.add(EVENT_START);
                break;
            case EVENT_GOAL_ENEMY:
                list.add(EVENT_GOAL_APP_TEAM);
                break;
            case EVENT_GOAL_APP_TEAM:
                list.add(EVENT_GOAL_ENEMY);
                break;
            case EVENT_SUBSTITUTION:
                list.add(EVENT_CARD);
                break;
            case EVENT_CARD:
                list.add(EVENT_SUBSTITUTION);
                break;
        }
        return list;
    }

    /**
     * The string is resolved through the context's Resources on every call, so it follows the
     * current locale configuration.
     */
    public String getSingleName(Context context) {
        return context.getResources().getString(resId);
    }

    public String getSingleDescription(Context context) {
        return context.getResources().getString(descriptionResId);
    }

    public String getSoundName() {
        return soundName;
    }

    /**
     * Only EVENT_START, EVENT_GOAL_APP_TEAM and EVENT_CARD have their own old-name strings. Every
     * other topic returns getSingleName.
     */
    public String getOldName(Context context){
        switch (this){
            case EVENT_START:
                return context.getString(R.string.start_end_topic_old_name);
            case EVENT_GOAL_APP_TEAM:
                return context.getString(R.string.goal_topic_appteam_enemy_old_name);
            case EVENT_CARD:
                return context.getString(R.string.card_topic_old_name_);
            default:
                return getSingleName(context);
        }
    }

    /**
     * Works like getOldName but for descriptions, with the same three topics and
     * getSingleDescription as the fallback.
     */
    public String getOldDescription(Context context){
        switch(this){
            case EVENT_START:
                return context.getString(R.string.start_end_topic_old_description);
            case EVENT_GOAL_APP_TEAM:
                return context.getString(R.string.goal_topic_appteam_enemy_old_description);
            case EVENT_CARD:
                return context.getString(R.string.card_topic_old_description);
            default:
                return getSingleDescription(context);
        }
    }

}
