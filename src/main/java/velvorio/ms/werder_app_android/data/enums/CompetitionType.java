/*
 * Describes each competition the app shows, keyed by a competition id string from the data. Each
 * one is tied to a display name resource, a round-name resource, an icon and three flags saying
 * whether standings, statistics and a game day apply. getCompetitionType looks an id up and
 * returns the constant, and getCompetitionString resolves the name through the given Resources.
 * The negative ids "-1" to "-3" belong to test, friendly and special games, and those constants
 * have all three flags false.
 */
package velvorio.ms.werder_app_android.data.enums;

import android.content.res.Resources;

import velvorio.ms.werder_app_android.R;

public enum CompetitionType {

    FIRST_NATIONAL_LEAGUE("22", R.string.first_national_league, R.string.competition_matchday_round_name_first_national_league, R.drawable.ic_competition_league, true, true, true),
    SECOND_NATIONAL_LEAGUE("87", R.string.second_national_league, R.string.competition_matchday_round_name_first_national_league, R.drawable.ic_competition_second_league, true, true, true),
    NATIONAL_CUP("231", R.string.national_cup, R.string.competition_matchday_default_round_name_dfb_league, R.drawable.ic_competition_dfb, false, true, true),
    NATIONAL_SUPER_CUP("214", R.string.national_super_cup, R.string.competition_matchday_default_round_name_dfb_league, R.drawable.empty_drawable, false, true, true),
    TEST_GAME("-1", R.string.test_games, R.string.competition_matchday_round_name_test_game, R.drawable.empty_drawable,false, false, false),
    FRIENDLY_GAME("-2", R.string.friendly_games, R.string.competition_matchday_round_name_friendly_game, R.drawable.empty_drawable,false, false, false),
    SPECIAL_GAME("-3", R.string.special_games, R.string.competition_matchday_round_name_special_game, R.drawable.empty_drawable,false, false, false),
    UEFA_EURO_LEAGUE("216", R.string.uefa_euro_league, R.string.competition_matchday_round_name_first_national_league, R.drawable.empty_drawable, false, true, true),
    UEFA_CHAMPIONS_LEAGUE("217", R.string.uefa_champions_league, R.string.competition_matchday_round_name_first_national_league, R.drawable.empty_drawable,false, true, true),
    UEFA_SUPER_CUP("218", R.string.uefa_super_cup, R.string.competition_matchday_round_name_first_national_league, R.drawable.empty_drawable,false, true, true);

    /**
     * The trailing booleans come in the order standings, statistic, game day. For example
     * NATIONAL_CUP passes false, true, true, so it has statistics and a game day but no standings.
     */
    private CompetitionType(String competitionID, int competitionStringResId, int matchdayRoundNameStringRessource, int competitionImageRessource, boolean hasStandings, boolean hasStatistic, boolean hasGameDay) {
        this.competitionId = competitionID;
        this.matchdayRoundNameStringRessource = matchdayRoundNameStringRessource;
        this.competitionStringResource = competitionStringResId;
        this.competitionImageRessource = competitionImageRessource;
        this.hasGameDay = hasGameDay;
        this.hasStatistic = hasStatistic;
        this.hasStandings = hasStandings;
    }

    /**
     * Field initializers run before the constructor body, so this default is replaced by the
     * constructor argument for every constant.
     */
    public int competitionImageRessource = R.drawable.ic_competition_league;
    public int competitionStringResource;
    public int matchdayRoundNameStringRessource;
    public String competitionId;
    public static int ID_THATS_NOT_A_VALID_COMP = -4711;

    public boolean hasGameDay;
    public boolean hasStatistic;
    public boolean hasStandings;


    public String getCompetitionId() {
        return competitionId;
    }

    public int getCompetitionImageRessource() {
        return competitionImageRessource;
    }

    public int getCompetitionStringResource() {
        return competitionStringResource;
    }

    public int getMatchdayRoundNameStringRessource() {
        return matchdayRoundNameStringRessource;
    }

    /**
     * These setters change a constant that is shared by the whole process. A change is seen by
     * every user of that constant until the process ends.
     */
    public void setCompetitionId(String competitionId) {
        this.competitionId = competitionId;
    }

    public void setCompetitionImageRessource(int competitionImageRessource) {
        this.competitionImageRessource = competitionImageRessource;
    }

    public void setCompetitionStringResource(int competitionStringResource) {
        this.competitionStringResource = competitionStringResource;
    }

    public void setMatchdayRoundNameStringRessource(int matchdayRoundNameStringRessource) {
        this.matchdayRoundNameStringRessource = matchdayRoundNameStringRessource;
    }

    /**
     * The lookup is an exact string match on the id, and an unknown or null id returns null. For
     * example "87" gives SECOND_NATIONAL_LEAGUE.
     */
    public static CompetitionType getCompetitionType(String competitionId) {
        for (CompetitionType cType : CompetitionType.values()) {
            if (cType.getCompetitionId().equals(competitionId)) return cType;
        }
        return null;
    }

    /**
     * This uses the same match as getCompetitionType but returns the localized name. For example
     * "231" resolves the national_cup string, and an unknown id returns an empty string instead of
     * null.
     */
    public static String getCompetitionString(String competitionId, Resources resources) {
        for (CompetitionType cType : CompetitionType.values()) {
            if (cType.getCompetitionId().equals(competitionId))
                return resources.getString(cType.competitionStringResource);
        }
        return "";
    }
}
