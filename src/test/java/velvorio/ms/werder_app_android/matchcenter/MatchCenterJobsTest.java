/*
 * Robolectric tests of the match center screens opened from the drawer, with McFlow used to open
 * them, switch tabs and collect shown texts. Before each test the backend stages the finished
 * match m-87-07; some tests stage another match first. The screens and this class share the
 * BackgroundHandler singleton, which holds the loaded match center, the load status, the last call
 * time and the refresh timers. That is why every test ends by closing the screens and cancelling
 * the handler's timers.
 */
package velvorio.ms.werder_app_android.matchcenter;

import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.webkit.HttpAuthHandler;
import android.webkit.WebView;
import android.widget.TableRow;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.TimeUnit;

import standin.AppStart;
import standin.ClubBackend;
import velvorio.ms.werder_app_android.R;
import velvorio.ms.werder_app_android.data.enums.MarkPosition;
import velvorio.ms.werder_app_android.data.enums.RequestStatus;
import velvorio.ms.werder_app_android.data.matchcenter.Ticker.EventDTO;
import velvorio.ms.werder_app_android.data.matchcenter.Ticker.LiveTickerEvent;
import velvorio.ms.werder_app_android.data.matchdate.MatchDateItem;
import velvorio.ms.werder_app_android.matchcenter.live.LiveMatchCenterTest;
import velvorio.ms.werder_app_android.ui.gallery.GalleryActivity;
import velvorio.ms.werder_app_android.ui.matchcenter.MatchcenterActivity;
import velvorio.ms.werder_app_android.ui.matchcenter.MatchcenterLiveActivity;
import velvorio.ms.werder_app_android.ui.matchcenter.background.BackgroundHandler;
import velvorio.ms.werder_app_android.ui.matchcenter.base.MatchcenterBaseActivity;
import velvorio.ms.werder_app_android.ui.matchcenter.base.MatchcenterBaseFragment;
import velvorio.ms.werder_app_android.ui.matchcenter.lineup.SoccerLineupFragment;
import velvorio.ms.werder_app_android.ui.matchcenter.matchday.MatchDayFragment;
import velvorio.ms.werder_app_android.ui.matchcenter.matchday.adapter.MatchViewHolder;
import velvorio.ms.werder_app_android.ui.matchcenter.matchinfo.MatchInfoFragment;
import velvorio.ms.werder_app_android.ui.matchcenter.report.MatchReportFragment;
import velvorio.ms.werder_app_android.ui.matchcenter.statistics.StatisticFragment;
import velvorio.ms.werder_app_android.ui.matchcenter.table.StandingsQualificationFragment;
import velvorio.ms.werder_app_android.ui.matchcenter.ticker.SoccerTickerFragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The match center's jobs, from the drawer, on the seed season (stage: the finished match m-87-07 unless said). */
@RunWith(RobolectricTestRunner.class)
public class MatchCenterJobsTest {

    static ClubBackend backend;
    /**
     * getInstance returns the instance the screens use, so tests read load status, call times and
     * the selected match from the same object.
     */
    BackgroundHandler handler = BackgroundHandler.getInstance();

    @BeforeClass
    public static void startBackend() {
        backend = ClubBackend.start();
    }

    @AfterClass
    public static void stopBackend() {
        backend.stop();
    }

    @Before
    public void finishedStageMatch() {
        // Set before each test, so a test that stages another match does not leak it into the
        // next.
        backend.setStageMatch("m-87-07");
    }

    @After
    public void stopPolling() {
        // The handler outlives each test, so closing the screens and cancelling its timers keeps a
        // refresh scheduled in one test from firing in the next.
        McFlow.closeAll();
        handler.cancelTimers();
    }

    @Test
    public void drawerOpensTheNotLiveCenterWithTheAfterMatchTabs() throws Exception {
        MatchcenterBaseActivity center = McFlow.openFromDrawer();

        assertEquals(MatchcenterActivity.class, center.getClass());
        // The full tab order expected for a match that is over.
        assertEquals(Arrays.asList("Spielinfo", "Spielbericht", "Aufstellung", "Statistik", "Spieltag", "Tabelle", "Ticker", "Vorbericht"),
                McFlow.tabTitles(center));
    }

    @Test
    public void drawerSwitchesToTheLiveCenterWhileTheStageMatchIsLive() throws Exception {
        // Staging m-87-08 before opening makes the drawer choose the live screen.
        backend.setStageMatch("m-87-08");
        MatchcenterBaseActivity center = McFlow.openFromDrawer();

        assertEquals(MatchcenterLiveActivity.class, center.getClass());
        assertEquals("Live-Ticker", McFlow.tabTitles(center).get(0));
        assertTrue(McFlow.texts(center).containsAll(Arrays.asList("SV Velvorio", "VfB Lindental")));
    }

    @Test
    public void matchInfoTabShowsTheMatchAndItsGoals() throws Exception {
        MatchcenterBaseActivity center = McFlow.openFromDrawer();
        MatchInfoFragment info = (MatchInfoFragment) McFlow.showTab(center, "Spielinfo");

        List<String> texts = McFlow.texts(center);
        assertTrue(texts.toString(), texts.containsAll(Arrays.asList("2. Bundesliga", "7. Spieltag", "Velvorio-Arena",
                "SV Velvorio", "1. FC Steinbrück", "Kowalskier", "Yilmaz")));
        // The expected kick-off is formatted from the fragment's own match date in the default
        // time zone; a 15:30 start must appear as a text ending in ", 15:30 Uhr".
        String kickoff = new java.text.SimpleDateFormat("HH:mm").format(info.match.getStartDate()) + " Uhr";
        assertTrue(texts.toString(), texts.stream().anyMatch(text -> text.endsWith(", " + kickoff)));
        assertTrue(info.refereeText.getText().toString().contains("Lea Sommer"));
        assertTrue(info.viewerText.getText().toString().contains("23117"));
    }

    @Test
    public void matchdayTabListsTheOwnMatchFirstAndExpandsItsGoals() throws Exception {
        MatchcenterBaseActivity center = McFlow.openFromDrawer();
        RecyclerView list = ((MatchDayFragment) McFlow.showTab(center, "Spieltag")).recyclerView;
        // The test expects the own match at adapter position 1; findViewByPosition returns null if
        // that row is not laid out.
        View ownRow = list.getLayoutManager().findViewByPosition(1);

        assertTrue(AppStart.visibleTexts(ownRow).contains("Velvorio"));
        McFlow.firstClickable(ownRow).performClick();
        AppStart.settle();
        // The row is looked up again after the click, because the expanded row can be a different
        // view from the one clicked.
        List<String> texts = AppStart.visibleTexts(list.getLayoutManager().findViewByPosition(1));
        assertTrue(texts.toString(), texts.containsAll(Arrays.asList("Yilmaz", "Kowalskier", "70'")));
    }

    @Test
    public void tableTabShowsTheStandingsWithQualificationMarks() throws Exception {
        MatchcenterBaseActivity center = McFlow.openFromDrawer();
        StandingsQualificationFragment table = (StandingsQualificationFragment) McFlow.showTab(center, "Tabelle");

        // Three tabs; the one at index 2 is the away table.
        assertEquals(3, table.tabLayout.getTabCount());
        // Child 0 of the table layout is the header row.
        assertEquals(Arrays.asList("Pl.", "Verein", "Sp.", "Diff.", "Pkt."), AppStart.visibleTexts(table.tableLayout.getChildAt(0)));
        // The cast to int picks the numeric assertEquals overload. Row 1 (first place) must have
        // the top border and row 12 the bottom border, matching qualification spots "1" and "12".
        assertEquals((int) MarkPosition.TOP.getBorderResId(), shadowOf(((TableRow) table.tableLayout.getChildAt(1)).getBackground()).getCreatedFromResId());
        assertEquals((int) MarkPosition.BOTTOM.getBorderResId(), shadowOf(((TableRow) table.tableLayout.getChildAt(12)).getBackground()).getCreatedFromResId());

        table.tabLayout.getTabAt(2).select();                                  // "Auswärts": the away table, in its order
        AppStart.settle();
        // After switching to the away table, rows follow that table's own order rather than the
        // overall standings.
        assertEquals(Arrays.asList("1", "Seeburg", "5", "-", "8"), AppStart.visibleTexts(table.tableLayout.getChildAt(1)));
        assertEquals(Arrays.asList("2", "Bergheim", "4", "-", "7"), AppStart.visibleTexts(table.tableLayout.getChildAt(2)));
    }

    @Test
    public void reportTabsShowTheReportsAndMediaOpensTheGallery() throws Exception {
        MatchcenterBaseActivity center = McFlow.openFromDrawer();
        McFlow.showTab(center, "Vorbericht");
        assertTrue(McFlow.texts(center).contains("VORBERICHT: SV VELVORIO - 1. FC STEINBRÜCK"));

        MatchReportFragment post = (MatchReportFragment) McFlow.showTab(center, "Spielbericht");
        assertTrue(McFlow.texts(center).contains("SPIELBERICHT: SV VELVORIO - 1. FC STEINBRÜCK"));
        // The first clickable view in the post-match report list opens the gallery.
        McFlow.firstClickable(post.recyclerView).performClick();
        assertEquals(GalleryActivity.class.getName(), shadowOf(center).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void anUpcomingMatchWithoutReportsGetsNoEmptyReportTab() throws Exception {
        backend.setStageMatch("m-87-09");
        // For the upcoming match m-87-09 only these four tabs exist, so no report, lineup or
        // ticker tab is shown.
        assertEquals(Arrays.asList("Spielinfo", "Statistik", "Spieltag", "Tabelle"), McFlow.tabTitles(McFlow.openFromDrawer()));
    }

    @Test
    public void statisticsTabLoadsTheWidgetAndAnswersItsLogin() throws Exception {
        MatchcenterBaseActivity center = McFlow.openFromDrawer();
        WebView web = (WebView) ((StatisticFragment) McFlow.showTab(center, "Statistik")).contentView;
        // An array, because the anonymous handler below can write into its elements but cannot
        // reassign a captured local.
        String[] login = new String[2];

        // The widget URL carries the competition id 87 and the staged match id.
        assertEquals("https://www.statistics.example/statistics/widget?competition=87&match=m-87-07", shadowOf(web).getLastLoadedUrl());
        // Calls the client's auth callback directly with a handler that only records what it is
        // told to proceed with.
        shadowOf(web).getWebViewClient().onReceivedHttpAuthRequest(web, new HttpAuthHandler() {
            @Override
            public void proceed(String username, String password) {
                login[0] = username;
                login[1] = password;
            }
        }, "www.statistics.example", "widget");
        assertEquals("grft", login[0]);
        // Only checks that a password is given, not what it is.
        assertTrue(login[1].length() > 0);
    }

    /** Beside the live center's #17 test: the toolbar scrolls, and the bottom views stay whole in the window either way. */
    @Test
    @Config(qualifiers = "w411dp-h891dp")
    public void tickerStripAndLineupFlipAreTappableWithTheToolbarShownAndScrolledAway() throws Exception {
        // The fixed screen size qualifiers give the views real positions, so taps land inside the
        // window.
        MatchcenterBaseActivity center = McFlow.openFromDrawer();
        SoccerTickerFragment ticker = (SoccerTickerFragment) McFlow.showTab(center, "Ticker");
        RecyclerView strip = ticker.bottomRecyclerView;

        // Tapping the flip button while the toolbar is shown brings up the event strip.
        LiveMatchCenterTest.tapInWindow(center, ticker.fab_flip_field);           // toolbar shown
        assertEquals(View.VISIBLE, strip.getVisibility());
        // Tapping strip entry 1 scrolls the ticker list to that event.
        LiveMatchCenterTest.tapInWindow(center, strip.findViewHolderForAdapterPosition(1).itemView);
        View shown = ticker.recyclerView.getLayoutManager().findViewByPosition(4 + 4); // below the 4 goal rows: 20' Yilmaz
        assertTrue(shown != null && AppStart.visibleTexts(shown).containsAll(Arrays.asList("Tor!", "Yilmaz")));
        LiveMatchCenterTest.collapseHeader(center);                                // toolbar scrolled away
        LiveMatchCenterTest.tapInWindow(center, strip.findViewHolderForAdapterPosition(0).itemView);
        shown = ticker.recyclerView.getLayoutManager().findViewByPosition(4 + 5);      // 0' Anpfiff
        assertTrue(shown != null && AppStart.visibleTexts(shown).contains("Anpfiff"));
        // The close button hides the strip; the flip button shows it again.
        LiveMatchCenterTest.tapInWindow(center, ticker.closeButton);
        assertEquals(View.GONE, strip.getVisibility());
        LiveMatchCenterTest.tapInWindow(center, ticker.fab_flip_field);
        assertEquals(View.VISIBLE, strip.getVisibility());

        SoccerLineupFragment lineup = (SoccerLineupFragment) McFlow.showTab(center, "Aufstellung");
        // With the toolbar scrolled away, the lineup flip turns to side 1.
        LiveMatchCenterTest.tapInWindow(center, lineup.fab_flip_field);           // toolbar scrolled away
        assertEquals(1, lineup.currentSide);
        ((AppBarLayout) center.appBarLayout).setExpanded(true, false);
        // Runs the work posted by the instant expand before the next tap.
        ShadowLooper.idleMainLooper();
        LiveMatchCenterTest.tapInWindow(center, lineup.fab_flip_field);           // toolbar shown: flips back
        assertEquals(0, lineup.currentSide);
    }

    @Test
    public void competitionAndMatchdayDialogsSwitchTheMatch() throws Exception {
        MatchcenterActivity center = (MatchcenterActivity) McFlow.openFromDrawer();

        // Calls the options handler with a detached menu item instead of opening the toolbar menu.
        center.onOptionsItemSelected(new RoboMenuItem(R.id.competition_item));
        AppStart.settle();
        RecyclerView competitions = center.competitionsDialog.getDialog().findViewById(R.id.recyclerView);
        assertEquals(Arrays.asList("Pokal", "Freundschaftsspiele", "2. Liga"), AppStart.visibleTexts(competitions));
        // The competitions list reacts to touch events, so it gets a synthetic tap rather than
        // performClick.
        tap(competitions, 0);
        AppStart.settle();
        assertEquals("m-231-02", handler.matchCenter.selectedMatch.getId());  // the cup's last match: none is ahead

        center.onOptionsItemSelected(new RoboMenuItem(R.id.matchdays));
        AppStart.settle();
        RecyclerView matchdays = center.matchDaysDialog.getDialog().findViewById(R.id.recyclerView);
        assertEquals(Arrays.asList("1. Runde", "2. Runde"), AppStart.visibleTexts(matchdays));
        // The matchday list, unlike the competitions list, reacts to a plain click.
        matchdays.getLayoutManager().findViewByPosition(0).performClick();
        AppStart.settle();
        assertEquals("m-231-01", handler.matchCenter.selectedMatch.getId());
        // After the switch the tabs are rebuilt, starting again with the match info tab.
        assertEquals("Spielinfo", McFlow.tabTitles(center).get(0));
    }

    @Test
    public void pullToRefreshReloadsTheMatchCenter() throws Exception {
        MatchcenterBaseActivity center = McFlow.openFromDrawer();
        MatchcenterBaseFragment table = (MatchcenterBaseFragment) McFlow.showTab(center, "Tabelle");
        long before = handler.lastMatchCenterCallInMS;
        Thread.sleep(5);

        ((StandingsQualificationFragment) table).onRefresh();
        // Right after onRefresh the load is still running; it only completes once the test
        // settles.
        assertEquals(RequestStatus.STATUS_RUNNING, handler.matchCenterStatus);
        AppStart.settle();
        assertEquals(RequestStatus.STATUS_SUCCESS, handler.matchCenterStatus);
        assertNotEquals(before, handler.lastMatchCenterCallInMS);
    }

    @Test
    public void timedRefreshRunsWhileShownAndPausesWithTheScreen() throws Exception {
        MatchcenterBaseActivity center = McFlow.openFromDrawer();
        long loaded = handler.lastMatchCenterCallInMS;

        ShadowLooper.idleMainLooper(60, TimeUnit.SECONDS);          // 60 s later the center reloads
        assertNotEquals(loaded, handler.lastMatchCenterCallInMS);
        // Lets the timed reload finish, so the paused check starts from a completed load.
        AppStart.settle();

        long reloaded = handler.lastMatchCenterCallInMS;
        // pause and resume drive the screen's lifecycle through McFlow.controller.
        McFlow.controller.pause();
        ShadowLooper.idleMainLooper(120, TimeUnit.SECONDS);         // paused: CancelPauseTask stops the timer
        assertEquals(reloaded, handler.lastMatchCenterCallInMS);

        McFlow.controller.resume();
        ShadowLooper.idleMainLooper(60, TimeUnit.SECONDS);          // shown again: polling goes on
        assertNotEquals(reloaded, handler.lastMatchCenterCallInMS);
    }

    @Test
    public void aFailedLoadShowsTheErrorViewAndATapRetries() throws Exception {
        // The stage endpoint now answers 500; setting 0 for the same path below ends the failure,
        // which is why the retry then succeeds.
        backend.fail("matchcenter/stage", 500);
        MatchcenterBaseActivity center = McFlow.openFromDrawer();
        assertEquals(View.VISIBLE, center.error_view.getVisibility());

        backend.fail("matchcenter/stage", 0);
        // Tapping the error view starts a new load.
        center.error_view.performClick();
        AppStart.settle();
        assertEquals(View.GONE, center.error_view.getVisibility());
        assertEquals("Spielinfo", McFlow.tabTitles(center).get(0));
    }

    @Test
    public void aGoalWithoutEventDetailsGetsItsRowInTheMatchInfo() throws Exception {
        MatchInfoFragment info = (MatchInfoFragment) McFlow.showTab(McFlow.openFromDrawer(), "Spielinfo");
        // A goal whose EventDTO is empty has no player details, only its game minute.
        LiveTickerEvent goal = new LiveTickerEvent();
        goal.setGameTime(12);
        goal.setEventDTO(new EventDTO());

        // With true, the goal goes to the home side, so its minute must show in the home minute
        // field of the first row.
        info.goalsLayout.setupGoals(true, new ArrayList<>(Arrays.asList(goal)), null);
        assertEquals("12'", ((TextView) info.goalsLayout.getChildAt(0).findViewById(R.id.ticker_goal_minute_home)).getText().toString());
    }

    @Test
    public void aMatchdayRowReboundToAMatchNotYetStartedShowsNoMinute() throws Exception {
        backend.setStageMatch("m-87-08");
        MatchDayFragment matchday = (MatchDayFragment) McFlow.showTab(McFlow.openFromDrawer(), "Spieltag");
        // The loop keeps the first row with a minute as the live match and the last row with
        // neither minute nor result as the not-started match. If either stays -1,
        // findViewHolderForAdapterPosition gives null and the test fails there.
        int live = -1, notStarted = -1;
        for (int i = 0; i < matchday.adapter.items.size(); i++) {
            if (matchday.adapter.items.get(i).match instanceof MatchDateItem) {
                MatchDateItem match = (MatchDateItem) matchday.adapter.items.get(i).match;
                if (match.getMinute() != null && live < 0) live = i;
                if (match.getMinute() == null && match.getResultType() == null) notStarted = i;
            }
        }
        MatchViewHolder row = (MatchViewHolder) matchday.recyclerView.findViewHolderForAdapterPosition(live);
        assertEquals("67'", row.matchView.minute.getText().toString());

        matchday.adapter.onBindViewHolder(row, notStarted);                    // the row recycled for a later kick-off
        // Rebinding must clear the minute to an empty text rather than keep the "67'" from the
        // previous binding.
        assertEquals("", row.matchView.minute.getText().toString());
    }

    /** A tap on the row at position, as the dialog's touch listener sees it. */
    static void tap(RecyclerView list, int position) {
        // The row's left and top are relative to the list, so its centre is given in the list's
        // own coordinates, as dispatchTouchEvent expects.
        View row = list.getLayoutManager().findViewByPosition(position);
        float x = row.getLeft() + row.getWidth() / 2f, y = row.getTop() + row.getHeight() / 2f;
        long now = SystemClock.uptimeMillis();
        // Down and up at the same point, 50 ms apart, read as a tap rather than a drag or a long
        // press.
        list.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        list.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
    }
}
