/*
 * Static, app-wide configuration: the Opta ids of the app's teams, the main team's id and
 * competition, the competitions listed for the team, and feature switches. The main competition id
 * is read from CompetitionType when the class is initialised.
 */
package velvorio.ms.werder_app_android.util;

import java.util.ArrayList;
import java.util.Arrays;

import velvorio.ms.werder_app_android.data.enums.CompetitionType;

public class BaseValues {

    /**
     * Unlike the constants below, these two fields are not final, so any code can reassign them at
     * runtime.
     */
    public static String appName  = "grft";
    public static String matchdayTracker = "PgIGDF09NRAKEwNo";

    /**
     * Opta team ids of the app's teams
     */
    public static final String[] APP_TEAM_OPTA_IDS = {
            "812",
    };

    /**
     * This is its own literal, so it must be kept in step with APP_TEAM_OPTA_IDS by hand.
     */
    public static final String APP_TEAM_MAIN_OPTA_ID = "812";

    /**
     * Competition id of the main team
     */
    public final static String APP_TEAM_MAIN_COMPETITION_ID = CompetitionType.SECOND_NATIONAL_LEAGUE.getCompetitionId();

    /**
     * Competitions of the team
     */
    public final static ArrayList<CompetitionType> TEAM_COMPETITIONS = new ArrayList<CompetitionType>(
            Arrays.asList(
                    CompetitionType.FIRST_NATIONAL_LEAGUE,
                    CompetitionType.SECOND_NATIONAL_LEAGUE,
                    CompetitionType.NATIONAL_CUP,
                    CompetitionType.FRIENDLY_GAME,
                    CompetitionType.SPECIAL_GAME,
                    CompetitionType.TEST_GAME
            )
    );

    /**
     * Feature switches
     */
    public final static boolean hasFeatureBet = true;
    /**
     * These are compile-time constants, so other classes inline them and must be recompiled after
     * a change.
     */
    public final static boolean hasFeatureAccount = true;
    public final static boolean hasFeatureTV = true;
    public final static boolean hasFeatureEsports = false;
    public final static boolean hasFeatureOpenLinksInApp = false;


}
