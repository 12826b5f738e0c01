/*
 * Names the pages of the match center, builds the page object for each name, and fixes which pages
 * appear, in what order, before, during and after a match. A caller takes one of the arrays from
 * getBefore, getLive or getAfter and passes each entry to createPageForEnum. The enum value itself
 * is handed to the page constructor. Classes shared by two values (report, statistics, ticker) can
 * therefore tell which variant they are.
 */
package velvorio.ms.werder_app_android.data.enums;

import velvorio.ms.werder_app_android.ui.matchcenter.MatchCenterPage;
import velvorio.ms.werder_app_android.ui.matchcenter.lineup.LineUpMCPage;
import velvorio.ms.werder_app_android.ui.matchcenter.matchday.SoccerMatchDayMCPage;
import velvorio.ms.werder_app_android.ui.matchcenter.matchinfo.MatchInfoMCPage;
import velvorio.ms.werder_app_android.ui.matchcenter.report.MatchReportMCPage;
import velvorio.ms.werder_app_android.ui.matchcenter.statistics.MatchStatisticsMCPage;
import velvorio.ms.werder_app_android.ui.matchcenter.table.StandingsQualificationMCPage;
import velvorio.ms.werder_app_android.ui.matchcenter.ticker.SoccerTickerPage;

public enum MatchcenterPageEnum{
    GAME_INFO, LINEUP, PRE_REPORT, POST_REPORT, LIVE_STANDINGS, STANDINGS, LIVE_TICKER, TICKER, LIVE_STATISTICS, NOT_LIVE_STATISTICS, MATCHDAY;

    /**
     * LIVE_STANDINGS, and any value without a case, returns null, so callers must handle a null
     * page. None of the three arrays below contains LIVE_STANDINGS.
     */
    public static MatchCenterPage createPageForEnum(MatchcenterPageEnum mpe){
        switch (mpe){
            case GAME_INFO:
                return new MatchInfoMCPage(mpe);
            case LINEUP:
                return new LineUpMCPage(mpe);
            case POST_REPORT:
            case PRE_REPORT:
                return new MatchReportMCPage(mpe);
            case STANDINGS:
                return new StandingsQualificationMCPage(mpe);
            case LIVE_STATISTICS:
            case NOT_LIVE_STATISTICS:
                return new MatchStatisticsMCPage(mpe);
            case LIVE_TICKER:
            case TICKER:
                return new SoccerTickerPage(mpe);
            case MATCHDAY:
                return new SoccerMatchDayMCPage(mpe);
            default:
                return null;
        }
    }

    public static MatchcenterPageEnum[] getBefore() {
        // Each call builds a new array, so a caller can change it without affecting later calls.
        final MatchcenterPageEnum[] before = new MatchcenterPageEnum[]{
                PRE_REPORT,
                GAME_INFO,
                LINEUP,
                NOT_LIVE_STATISTICS,
                MATCHDAY,
                STANDINGS,
        };
        return before;
    }

    public static MatchcenterPageEnum[] getLive() {
        // The live array starts with LIVE_TICKER and uses LIVE_STATISTICS, while the other two
        // arrays use NOT_LIVE_STATISTICS.
        final MatchcenterPageEnum[] live = new MatchcenterPageEnum[]{
                LIVE_TICKER,
                GAME_INFO,
                LINEUP,
                LIVE_STATISTICS,
                MATCHDAY,
                STANDINGS,
                PRE_REPORT,
        };
        return live;
    }

    public static MatchcenterPageEnum[] getAfter() {
        // After a match both POST_REPORT and PRE_REPORT appear, and TICKER takes the place of
        // LIVE_TICKER. That gives eight entries, against six before and seven live.
        final MatchcenterPageEnum[] after = new MatchcenterPageEnum[]{
                GAME_INFO,
                POST_REPORT,
                LINEUP,
                NOT_LIVE_STATISTICS,
                MATCHDAY,
                STANDINGS,
                TICKER,
                PRE_REPORT,
        };
        return after;
    }
}
