/*
 * Checks the rules the match center relies on. These cover which page set createPages builds
 * before, after and during a match, and the switch from the live screen to the not-live one. They
 * also cover timer retries after failed, paused or unanswered loads, and matchday and round texts
 * from LogicUtils. The rest are empty page slots, a team load whose competitions come back empty,
 * MatchView digit visibility, and Parcelable round trips. There is no per-test setup. Each test
 * instead ends by closing screens, cancelling the shared BackgroundHandler's timers and restaging
 * m-87-07.
 */
package velvorio.ms.werder_app_android.matchcenter;

import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;
import android.view.View;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.concurrent.TimeUnit;

import standin.AppStart;
import standin.ClubBackend;
import velvorio.ms.werder_app_android.data.enums.MatchcenterPageEnum;
import velvorio.ms.werder_app_android.data.enums.MarkPosition;
import velvorio.ms.werder_app_android.data.enums.RequestStatus;
import velvorio.ms.werder_app_android.data.matchcenter.Gameinfo;
import velvorio.ms.werder_app_android.data.matchcenter.match.MatchDto;
import velvorio.ms.werder_app_android.data.team.ManagedCompetitionPhaseDto;
import velvorio.ms.werder_app_android.data.team.ManagedCompetitionSeasonRelationDto;
import velvorio.ms.werder_app_android.data.team.team.Team;
import velvorio.ms.werder_app_android.ui.matchcenter.MatchCenterPage;
import velvorio.ms.werder_app_android.ui.matchcenter.MatchcenterActivity;
import velvorio.ms.werder_app_android.ui.matchcenter.background.BackgroundHandler;
import velvorio.ms.werder_app_android.ui.matchcenter.background.MatchCenter;
import velvorio.ms.werder_app_android.ui.matchcenter.background.TeamHandler;
import velvorio.ms.werder_app_android.ui.matchcenter.base.MatchcenterBaseActivity;
import velvorio.ms.werder_app_android.ui.view.MatchView;
import velvorio.ms.werder_app_android.util.logic_utils.LogicUtils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The rules the match center's jobs rest on: tab sets, the live switch, refresh scheduling, matchday texts. */
@RunWith(RobolectricTestRunner.class)
public class MatchCenterRulesTest {

    static ClubBackend backend;
    BackgroundHandler handler = BackgroundHandler.getInstance();

    @BeforeClass
    public static void startBackend() {
        backend = ClubBackend.start();
    }

    @AfterClass
    public static void stopBackend() {
        backend.stop();
    }

    @After
    public void stopPolling() {
        McFlow.closeAll();
        handler.cancelTimers();
        // Undoes any restaging a test did, since there is no @Before here to set it.
        backend.setStageMatch("m-87-07");
    }

    @Test
    public void eachMatchStateGetsItsTabSet() throws Exception {
        // Teams must be loaded before competition 87 can be looked up; reset clears whatever the
        // shared MatchCenter kept from earlier tests.
        McFlow.loadTeams();
        MatchCenter center = handler.matchCenter;
        center.reset();
        center.currentCompetition = TeamHandler.getInstance().getCompetitionFromId("87");
        center.selectedMatch = new MatchDto();
        // One day is 86,400,000 ms, enough that the start date is clearly ahead of or behind the
        // current time.
        long day = TimeUnit.DAYS.toMillis(1);

        // Kick-off a day ahead gives the before-match pages; a day ago gives the after-match
        // pages.
        center.selectedMatch.setStartDate(new Date(System.currentTimeMillis() + day));
        assertEquals(Arrays.asList(MatchcenterPageEnum.getBefore()), pageEnums());
        center.selectedMatch.setStartDate(new Date(System.currentTimeMillis() - day));
        assertEquals(Arrays.asList(MatchcenterPageEnum.getAfter()), pageEnums());
        // isLive wins over the past start date and yields the live page set.
        center.isLive = true;
        assertEquals(Arrays.asList(MatchcenterPageEnum.getLive()), pageEnums());
    }

    @Test
    public void theLiveCenterSwitchesToTheNotLiveOneWhenTheMatchEnds() throws Exception {
        backend.setStageMatch("m-87-08");
        MatchcenterBaseActivity live = McFlow.openFromDrawer();

        backend.setStageMatch("m-87-07");
        // With the finished match staged, a user refresh on the live screen must hand over to
        // MatchcenterActivity.
        live.onRefreshByUser();
        AppStart.settle();
        assertEquals(MatchcenterActivity.class.getName(), shadowOf(live).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void afterAFailedLoadTheTimerRetries() throws Exception {
        backend.fail("matchcenter/stage", 500);
        McFlow.openFromDrawer();
        assertEquals(RequestStatus.STATUS_FAILURE, handler.matchCenterStatus);

        backend.fail("matchcenter/stage", 0);
        // Sixty seconds of looper time lets the refresh timer fire, and it retries even after a
        // failed load.
        ShadowLooper.idleMainLooper(60, TimeUnit.SECONDS);
        AppStart.settle();
        assertEquals(RequestStatus.STATUS_SUCCESS, handler.matchCenterStatus);
    }

    @Test
    public void aPauseDuringALoadLetsTheResumeLoadAtOnce() throws Exception {
        McFlow.openFromDrawer().onRefreshByUser();
        // The pause comes while the user refresh is still pending.
        McFlow.controller.pause();
        ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS); // CancelPauseTask
        assertEquals(RequestStatus.STATUS_UNKNOWN, handler.matchCenterStatus);
        // After the pause cleanup, no refresh handler exists and nothing is preloading, so nothing
        // is left in flight.
        assertTrue(handler.refreshHandler == null && !handler.isPreloading());

        McFlow.controller.resume();
        // Idling without advancing time is enough, because resume loads at once rather than
        // waiting for the timer.
        ShadowLooper.idleMainLooper();
        AppStart.settle();
        assertEquals(RequestStatus.STATUS_SUCCESS, handler.matchCenterStatus);
    }

    @Test
    public void anAnswerThatNeverComesDoesNotStopPolling() throws Exception {
        McFlow.openFromDrawer();
        backend.fail("api/rest/match/widget", 503); // dropped by the call queue: the statistics page gets no answer
        handler.loadMatchCenter();
        AppStart.settle();
        // Time of the call whose statistics answer never arrives.
        long started = handler.lastMatchCenterCallInMS;

        backend.fail("api/rest/match/widget", 0);
        // The next timed call happens anyway, so an unanswered request does not block polling.
        ShadowLooper.idleMainLooper(60, TimeUnit.SECONDS);
        assertNotEquals(started, handler.lastMatchCenterCallInMS);
        AppStart.settle();
        assertEquals(RequestStatus.STATUS_SUCCESS, handler.matchCenterStatus);
    }

    @Test
    public void matchdayAndRoundTexts() throws Exception {
        McFlow.loadTeams();
        Context context = RuntimeEnvironment.getApplication();
        TeamHandler teams = TeamHandler.getInstance();
        ManagedCompetitionSeasonRelationDto league = teams.getCompetitionFromId("87");
        ManagedCompetitionSeasonRelationDto cup = teams.getCompetitionFromId("231");
        ManagedCompetitionSeasonRelationDto friendly = teams.getCompetitionFromId("-2");

        // League day 7 gives "7. Spieltag"; cup days 1 to 6 give round names up to "Finale";
        // friendly day 2 gives "2. Freundschaftsspiel".
        assertEquals("7. Spieltag", LogicUtils.getMatchDayString(context, league, matchday(7)));
        assertEquals(Arrays.asList("1. Runde", "2. Runde", "Achtelfinale", "Viertelfinale", "Halbfinale", "Finale"),
                Arrays.asList(1, 2, 3, 4, 5, 6).stream().map(d -> LogicUtils.getMatchDayString(context, cup, matchday(d))).collect(java.util.stream.Collectors.toList()));
        assertEquals("2. Freundschaftsspiel", LogicUtils.getMatchDayString(context, friendly, matchday(2)));
        // The event string joins the matchday text, the competition's name and the season given.
        assertEquals("7. Spieltag / 2. Liga Saison 2026/2027", LogicUtils.getEventString(context, "2026/2027", league, matchday(7)));
    }

    @Test
    public void aPageSlotTheFactoryLeavesEmptyIsSkipped() {
        // Per the test's name, the factory gives no page for LIVE_STANDINGS. Lookup, content
        // listing and event publishing must therefore all pass that first slot without failing.
        handler.matchCenterPages = new MatchCenterPage[]{MatchcenterPageEnum.createPageForEnum(MatchcenterPageEnum.LIVE_STANDINGS),
                MatchcenterPageEnum.createPageForEnum(MatchcenterPageEnum.GAME_INFO)};

        assertEquals(MatchcenterPageEnum.GAME_INFO, handler.getMatchcenterPageBy(MatchcenterPageEnum.GAME_INFO).pageEnum);
        // Nothing has been loaded into these pages, so none counts as having content.
        assertTrue(handler.getPagesWithContentAsList().isEmpty());
        handler.publishPageEvents();
        assertEquals(RequestStatus.STATUS_SUCCESS, handler.matchCenterStatus);
        // Clears the hand-set pages so they do not reach later tests.
        handler.clearPages();
    }

    @Test
    public void aCompetitionChosenBeforeItsMatchFailsTheLoad() throws Exception {
        McFlow.loadTeams();
        handler.matchCenter.reset();
        // A competition is set, but no match has been selected in it.
        handler.matchCenter.setupSelectedCompetition(TeamHandler.getInstance().getCompetitionFromId("87"));

        handler.loadStandingViewConfig();
        // Without a selected match, loading the standings config ends in failure status.
        assertEquals(RequestStatus.STATUS_FAILURE, handler.matchCenterStatus);
    }

    @Test
    public void competitionsAnsweredWithNoBodyEndTheTeamLoad() throws Exception {
        TeamHandler teams = TeamHandler.getInstance();
        // 204 answers the season config with no body.
        backend.fail("matchcenter/config/season", 204);
        try {
            // Emptying the team list makes loadTeams fetch again instead of reusing loaded teams.
            teams.getTeams().clear();
            McFlow.loadTeams();
            assertFalse(teams.isLoading());                                    // not asked again and again
            assertNull(teams.getSelectedTeam().getManagedCompetitions());
        } finally {
            // Restores the endpoint and reloads teams, so later tests see competitions again.
            backend.fail("matchcenter/config/season", 0);
            McFlow.loadTeams();
        }
    }

    @Test
    public void aMatchViewMadeInCodeShowsTheScore() {
        MatchView match = new MatchView(RuntimeEnvironment.getApplication());
        // A one-digit score leaves leftDigit1 hidden, while a two-digit score shows rightDigit2.
        match.setLeftDigits("2");
        match.setRightDigits("10");
        assertEquals(View.INVISIBLE, match.leftDigit1.getVisibility());
        assertEquals(View.VISIBLE, match.rightDigit2.getVisibility());
    }

    List<MatchcenterPageEnum> pageEnums() {
        handler.createPages();
        // Timers are cancelled right after the pages are built, so no refresh runs while the test
        // changes the match.
        handler.cancelTimers();
        List<MatchcenterPageEnum> enums = new ArrayList<>();
        for (MatchCenterPage page : handler.matchCenterPages) {
            enums.add(page.pageEnum);
        }
        return enums;
    }

    /**
     * A match that carries only its match day, as the text rules need.
     */
    static MatchDto matchday(int day) {
        MatchDto match = new MatchDto();
        match.setMatchDay(day);
        return match;
    }

    /** What a Bundle or Intent does with a model: writes it to a parcel and builds it anew from there. */
    public static <T extends Parcelable> T parcelled(T model, Parcelable.Creator<T> creator) {
        Parcel parcel = Parcel.obtain();
        model.writeToParcel(parcel, 0);
        // Rewinds to the start; without it createFromParcel would read from the end of what was
        // just written.
        parcel.setDataPosition(0);
        T copy = creator.createFromParcel(parcel);
        // The copy is built before the parcel goes back to the pool, so recycling does not affect
        // it.
        parcel.recycle();
        return copy;
    }

    @Test
    public void theSelectedCompetitionsPhasesAndTheGameInfoKeepTheirDataThroughAParcel() throws Exception {
        McFlow.loadTeams();
        // A fresh MatchCenter, not the shared one, so parcelling touches no state of other tests.
        MatchCenter center = new MatchCenter();
        center.currentCompetition = TeamHandler.getInstance().getCompetitionFromId("87");
        center.selectedMatch = new MatchDto();
        // The phase id selects which phase relation of competition 87 is active.
        center.selectedMatch.setPhase("p-87-league");
        ManagedCompetitionPhaseDto phase = parcelled(center, MatchCenter.CREATOR).getActivePhaseRelation();
        // Spot "1" keeps TOP and spot "12" keeps BOTTOM after the parcel round trip.
        assertEquals(MarkPosition.TOP, phase.getQualificationSpots().get("1").getMarkPosition());
        assertEquals(MarkPosition.BOTTOM, phase.getQualificationSpots().get("12").getMarkPosition());

        // Parsed from JSON first, so the nested winner and loser qualification targets are set
        // without setters.
        ManagedCompetitionPhaseDto round = parcelled(new Gson().fromJson("{\"phaseId\":\"p-231-ko\","
                + "\"winnerQualifiesFor\":{\"competitionId\":\"231\",\"phaseId\":\"p-231-next\"},"
                + "\"loserQualifiesFor\":{\"competitionId\":\"22\"}}", ManagedCompetitionPhaseDto.class), ManagedCompetitionPhaseDto.CREATOR);
        assertEquals("p-231-next", round.getWinnerQualifiesFor().getPhaseId());
        assertEquals("22", round.getLoserQualifiesFor().getCompetitionId());

        Gameinfo info = new Gameinfo();                  // the feed names the home side home_team
        info.home_team = new Team();
        info.home_team.id = "t-own";
        // home_team must come back through getHost_team after the parcel round trip.
        assertEquals("t-own", parcelled(info, Gameinfo.CREATOR).getHost_team().id);
    }
}
