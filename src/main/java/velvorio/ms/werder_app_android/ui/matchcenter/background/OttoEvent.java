/*
 * Defines the event objects posted on the bus from BusProvider, for example by TeamHandler, so
 * that background loading can report its results to screens. Every event inherits the public
 * responseStatus field, which starts as STATUS_UNKNOWN. Each subclass constructor overwrites that
 * status and stores the loaded payload in a public field. Subscribers tell the events apart by
 * their class, so each kind of result needs its own subclass.
 */
package velvorio.ms.werder_app_android.ui.matchcenter.background;

import java.util.ArrayList;
import java.util.List;

import velvorio.ms.werder_app_android.data.WidgetUrl;
import velvorio.ms.werder_app_android.data.enums.RequestStatus;
import velvorio.ms.werder_app_android.data.lineup.OldLineup;
import velvorio.ms.werder_app_android.data.matchcenter.Gameinfo;
import velvorio.ms.werder_app_android.data.matchcenter.MatchReport;
import velvorio.ms.werder_app_android.data.matchcenter.Ticker.LiveTicker;
import velvorio.ms.werder_app_android.data.matchcenter.match.LineupDto;
import velvorio.ms.werder_app_android.data.matchdate.MatchDateItem;
import velvorio.ms.werder_app_android.data.standings.ManagedSportStandingViewDto;
import velvorio.ms.werder_app_android.data.standings.ProvidedStandingWithRoundDto;

public class OttoEvent {

    /**
     * Outcome of the request the event reports. Subclasses whose constructors set no status, such
     * as FinalMatchCenterCallFinished, keep STATUS_UNKNOWN until a caller assigns the field.
     */
    public RequestStatus responseStatus = RequestStatus.STATUS_UNKNOWN;

    public static class MatchCenterEvent extends OttoEvent {

        public MatchCenter matchCenter;

        public MatchCenterEvent(MatchCenter matchCenter, RequestStatus responseStatus) {
            this.matchCenter = matchCenter;
            this.responseStatus = responseStatus;
        }
    }

    /**
     * Carries no payload, only responseStatus; MatchcenterBaseActivity reads that status to choose
     * between the error view and the content pager.
     */
    public static class FinalMatchCenterCallFinished extends OttoEvent {

    }

    public static class MatchReportEvent extends OttoEvent {

        public MatchReport matchReport;

        public MatchReportEvent(MatchReport matchReport, RequestStatus responseStatus) {
            this.matchReport = matchReport;
            this.responseStatus = responseStatus;
        }
    }

    /**
     * Abstract, so only concrete matchday kinds such as SoccerMatchdayEvent are posted; its
     * constructor only passes the status on.
     */
    public static abstract class MatchdayEvent extends OttoEvent {

        public MatchdayEvent(RequestStatus requestStatus) {
            this.responseStatus = requestStatus;
        }
    }

    public static class SoccerMatchdayEvent extends MatchdayEvent {

        public List<MatchDateItem> dateItems;

        public SoccerMatchdayEvent(List<MatchDateItem> dateItems, RequestStatus requestStatus) {
            super(requestStatus);
            this.dateItems = dateItems;
        }
    }

    public static class GameInfoEvent extends OttoEvent {

        public Gameinfo gameInfo;

        public GameInfoEvent(Gameinfo gameInfo, RequestStatus responseStatus) {
            this.gameInfo = gameInfo;
            this.responseStatus = responseStatus;
        }
    }

    public static class QualificationStandingsEvent extends OttoEvent {

        public ArrayList<ProvidedStandingWithRoundDto> providedStandingsWithRoundDTO;

        public QualificationStandingsEvent(ArrayList<ProvidedStandingWithRoundDto> standings, RequestStatus responseStatus) {
            this.providedStandingsWithRoundDTO = standings;
            this.responseStatus = responseStatus;
        }
    }

    public static class StandingsViewConfigEvent extends OttoEvent {

        public ManagedSportStandingViewDto standingsViewConfig;

        public StandingsViewConfigEvent(ManagedSportStandingViewDto standingsViewConfig, RequestStatus responseStatus) {
            this.standingsViewConfig = standingsViewConfig;
            this.responseStatus = responseStatus;
        }
    }

    public static class TickerEvent extends OttoEvent {

        public LiveTicker ticker;

        public TickerEvent(LiveTicker ticker, RequestStatus responseStatus) {
            this.ticker = ticker;
            this.responseStatus = responseStatus;
        }
    }

    public static class StatisticEvent extends OttoEvent {

        public WidgetUrl url;

        public StatisticEvent(WidgetUrl url, RequestStatus responseStatus) {
            this.url = url;
            this.responseStatus = responseStatus;
        }
    }

    /**
     * Holds one of two lineup forms. Each constructor fills either lineupDto or lineup, so the
     * other field stays null and a subscriber must check which one is set.
     */
    public static class LineupEvent extends OttoEvent {

        public OldLineup lineup;
        public ArrayList<LineupDto> lineupDto;

        public LineupEvent(ArrayList<LineupDto> lineupDto, RequestStatus responseStatus) {
            this.lineupDto = lineupDto;
            this.responseStatus = responseStatus;
        }

        public LineupEvent(OldLineup lineup, RequestStatus responseStatus) {
            this.lineup = lineup;
            this.responseStatus = responseStatus;
        }
    }

    /**
     * Posted by TeamHandler with only a status: STATUS_RUNNING when a team or competition request
     * starts, STATUS_FAILURE when one fails, and STATUS_SUCCESS once loading completes.
     */
    public static class TeamHandlerEvent extends OttoEvent {

        public TeamHandlerEvent(RequestStatus status) {
            this.responseStatus = status;
        }
    }
}
