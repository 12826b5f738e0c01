/*
 * Turns fully qualified class names of activities and matchcenter fragments into readable
 * analytics screen names for FBEventHelper. Both methods match the class name as an exact string,
 * so renaming or moving a class changes what is reported. An activity then falls back to its raw
 * class name, and a fragment to "Tab". Some names are fixed German literals; others come from
 * string resources and so follow whatever translations those resources provide.
 */
package velvorio.ms.werder_app_android.util.analytics;

import android.app.Activity;
import android.content.Context;

import androidx.annotation.Nullable;

import velvorio.ms.werder_app_android.R;

/**
 * Class to provide Google analytics helper especially with activity screennames.
 */

public class GAUtils {


    /**
     * The activity's own class name is both the starting value and the fallback, so an activity
     * not listed below is reported under its full class name. A subclass of a listed activity has
     * a different name, so it also falls back.
     */
    public static String getGAScreenname(Activity context) {

        String screenName = context.getClass().getName();
        switch (screenName) {

            case "velvorio.ms.werder_app_android.ui.news.NewsActivity":
                screenName = "News Feed";
                break;
            case "velvorio.ms.werder_app_android.ui.news.details.NewsDetailsActivity":
                screenName = "News Artikel";
                break;
            case "velvorio.ms.werder_app_android.ui.gallery.GalleryActivity":
                screenName = "Galerie/Video";
                break;
            case "velvorio.ms.werder_app_android.ui.settings.AccountActivity":
                // The account, matchcenter and squad names come from string resources instead of
                // literals.
                screenName = context.getString(R.string.account);
                break;
            case "velvorio.ms.werder_app_android.ui.social.SocialStreamActivity":
                screenName = "Social Feed";
                break;
            case "velvorio.ms.werder_app_android.ui.matchdate.MatchDatesActivity":
                screenName = "Spieltermine";
                break;
            case "velvorio.ms.werder_app_android.ui.matchcenter.MatchcenterActivity":
                screenName = context.getString(R.string.ga_matchcenter);
                break;
            case "velvorio.ms.werder_app_android.ui.matchcenter.MatchcenterLiveActivity":
                screenName = "Matchcenter-Live";
                break;
            case "velvorio.ms.werder_app_android.ui.squad.SquadActivity":
                screenName = context.getString(R.string.ga_squad);
                break;
            case "velvorio.ms.werder_app_android.ui.squad.playerdetail.PlayerDetailActivity":
                screenName = "Spieler Detail";
                break;
            case "velvorio.ms.werder_app_android.ui.push_settings.PushSettingsActivity":
                screenName = "Einstellungen";
                break;
            // The Google Mobile Ads activity is listed too, so an AdActivity passed in is reported
            // as "Interstitial".
            case "com.google.android.gms.ads.AdActivity":
                screenName = "Interstitial";
                break;
            case "velvorio.ms.werder_app_android.ui.base.MaintenanceActivity":
                screenName =  "Wartungsseite";
                break;
            case "velvorio.ms.werder_app_android.ui.bet.MatchBetActivity":
                screenName = "Heimspieltipp Start";
                break;
            case "velvorio.ms.werder_app_android.ui.bet.BetActivity":
                screenName = "Heimspieltipp Tippeingabe";
                break;
            case "velvorio.ms.werder_app_android.ui.bet.BetFormActivity":
                screenName = "Heimspieltipp Personendaten";
                break;
            case "velvorio.ms.werder_app_android.ui.bet.BetFinishedActivity":
                screenName = "Heimspieltipp Danke";
                break;
        }

        return screenName;
    }

    /**
     * fragmentClassName must not be null, since a switch on a null String throws
     * NullPointerException; sendMatchcenterTab would catch and log that exception. Unmatched
     * fragments are reported as "Tab".
     */
    public static String getMatchcenterTabScreenName(Context context, String fragmentClassName, @Nullable Boolean isPreReport) {
        String screenName = "Tab";
        switch (fragmentClassName) {
            case "velvorio.ms.werder_app_android.ui.matchcenter.matchinfo.MatchInfoFragment":
                screenName = "Spielinfo";
                break;
            case "velvorio.ms.werder_app_android.ui.matchcenter.statistics.StatisticFragment":
                screenName = "Statistik";
                break;
            case "velvorio.ms.werder_app_android.ui.matchcenter.lineup.SoccerLineupFragment":
                screenName = "Aufstellung";
                break;
            // The soccer and hockey tickers share one case, and both report "Ticker".
            case "velvorio.ms.werder_app_android.ui.matchcenter.ticker.SoccerTickerFragment":
            case "velvorio.ms.werder_app_android.ui.matchcenter.ticker.HockeyTickerFragment":
                screenName = "Ticker";
                break;
            case "velvorio.ms.werder_app_android.ui.matchcenter.matchday.MatchDayFragment":
                screenName = "Spieltag";
                break;
            case "velvorio.ms.werder_app_android.ui.matchcenter.table.StandingsQualificationFragment":
                screenName = "Tabelle";
                break;
            case "velvorio.ms.werder_app_android.ui.matchcenter.report.MatchReportFragment":
                // Only a true flag selects the pre-report resource name; null or false give
                // "Spielbericht". The null check keeps unboxing from throwing. FBEventHelper
                // passes a primitive boolean, which autoboxes to a non-null value.
                if (isPreReport != null && isPreReport) {
                    screenName = context.getString(R.string.ga_pre_report);
                } else {
                    screenName = "Spielbericht";
                }
                break;
        }

        return screenName;
    }
}
