/*
 * Robolectric tests of the match dates screen, run against a ClubBackend that is started once
 * before the class's tests and stopped after them. The first test chains the public static
 * helpers: launchWithTeams resets the TeamHandler singleton and returns the launcher activity,
 * open taps a drawer item on that activity and builds the activity it starts, and tabTitles reads
 * the tab texts for the assertions. That test then checks one tab per competition, pages to the
 * cup tab, and taps a match to see which selection the match center receives. The second test only
 * checks how Gson fills MatchDateItem's half-time minutes.
 */
package velvorio.ms.werder_app_android.matchdate;

import android.app.Activity;
import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.google.gson.Gson;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import standin.AppStart;
import standin.ClubBackend;
import velvorio.ms.werder_app_android.R;
import velvorio.ms.werder_app_android.data.matchcenter.match.MatchDto;
import velvorio.ms.werder_app_android.data.matchdate.MatchDateItem;
import velvorio.ms.werder_app_android.ui.base.DrawerActivity;
import velvorio.ms.werder_app_android.ui.matchcenter.MatchcenterActivity;
import velvorio.ms.werder_app_android.ui.matchcenter.background.BackgroundHandler;
import velvorio.ms.werder_app_android.ui.matchcenter.background.MatchCenter;
import velvorio.ms.werder_app_android.ui.matchcenter.background.TeamHandler;
import velvorio.ms.werder_app_android.ui.matchdate.MatchDatesActivity;
import velvorio.ms.werder_app_android.ui.matchdate.MatchDatesListFragment;
import velvorio.ms.werder_app_android.ui.matchdate.MatchDatesPagerAdapter;
import velvorio.ms.werder_app_android.util.data_utils.DateHelper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The screen qualifiers fix the device width and height, so the view tree that visibleTexts reads
 * is laid out at the same size on every run.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h891dp")
public class MatchDatesTest {

    static ClubBackend backend;

    @BeforeClass
    public static void startBackend() {
        backend = ClubBackend.start();
    }

    @AfterClass
    public static void stopBackend() {
        backend.stop();
    }

    /**
     * Starts the launcher once the teams can load: the app's TeamHandler outlives each test's Application, and a team
     * request that an earlier test left unanswered (or a client built before the stand-in ran) would keep them from it.
     */
    public static Activity launchWithTeams() throws Exception {
        // The singleton is reset before AppStart.launch, so the activity that launch creates finds
        // it in this cleared state.
        TeamHandler teams = TeamHandler.getInstance();
        teams.cancelPendingCallbacks();
        teams.teamInfoCall = null;
        teams.competitionsCall = null;
        teams.restClient = null;
        teams.checkLoading();
        Activity launcher = AppStart.launch();
        AppStart.settle();
        return launcher;
    }

    /** Opens a drawer item from an activity, as a person's tap does. */
    public static Activity open(Activity from, int item) throws Exception {
        DrawerActivity drawer = (DrawerActivity) from;
        // findItem looks up the menu entry by its id and passes it to the activity's own handler,
        // the same path a tap on the drawer takes.
        drawer.handleNavigationItem(drawer.navigationView.getMenu().findItem(item));
        // Advances the main looper by 300 ms of simulated time, so work the handler posted with a
        // delay runs before the started intent is read.
        ShadowLooper.idleMainLooper(300, TimeUnit.MILLISECONDS);
        // getNextStartedActivity returns null when nothing was started, and the next line then
        // fails with a NullPointerException.
        Intent intent = shadowOf(from).getNextStartedActivity();
        // Robolectric only records started intents, so the test builds the activity named in the
        // intent itself and runs it through setup; asSubclass throws if that class is not an
        // Activity.
        Activity opened = Robolectric.buildActivity(Class.forName(intent.getComponent().getClassName())
                .asSubclass(Activity.class), intent).setup().get();
        AppStart.settle();
        return opened;
    }

    /**
     * Titles keep tab index order, and String.valueOf turns a tab without text into "null" instead
     * of throwing.
     */
    public static List<String> tabTitles(TabLayout tabs) {
        List<String> titles = new ArrayList<>();
        for (int i = 0; i < tabs.getTabCount(); i++) {
            titles.add(String.valueOf(tabs.getTabAt(i).getText()));
        }
        return titles;
    }

    @Test
    public void datesShowOneTabPerCompetitionAndATapOpensTheMatchCenterOnThatMatch() throws Exception {
        Activity news = launchWithTeams();
        MatchDatesActivity dates = (MatchDatesActivity) open(news, R.id.drawer_dates);

        // Exactly three tabs in this order; any extra or reordered competition fails the test.
        assertEquals(List.of("2. BUNDESLIGA", "DFB-POKAL", "FREUNDSCHAFTSSPIELE"), tabTitles(dates.tabLayout));
        MatchDatesPagerAdapter pages = (MatchDatesPagerAdapter) dates.viewPager.getAdapter();
        // Page 0's fragment holds the league matches, and its first MatchDto gives the start date
        // the next lines expect on screen.
        MatchDto first = ((MatchDatesListFragment) pages.getItem(0)).adapter.matchDates.get(0);
        List<String> texts = AppStart.visibleTexts(dates.getWindow().getDecorView());
        assertTrue(texts.toString(), texts.containsAll(List.of("2. Bundesliga", "Saison 2026/2027", "Velvorio", "Seeburg", "1. Spieltag")));
        String day = DateHelper.dayAndMonth.format(first.getStartDate());      // alone, or "day - next day" over midnight
        assertTrue(texts.toString(), texts.stream().anyMatch(text -> text.startsWith(day)));

        // Switches without smooth scrolling, and the idle that follows lets page 1 lay out before
        // its texts are read.
        dates.viewPager.setCurrentItem(1, false);
        ShadowLooper.idleMainLooper();
        texts = AppStart.visibleTexts(dates.getWindow().getDecorView());
        assertTrue(texts.toString(), texts.containsAll(List.of("DFB-Pokal", "Wiesenhof", "1. Runde", "2. Runde")));

        RecyclerView cup = ((MatchDatesListFragment) pages.getItem(1)).recyclerView;
        // Adapter position 1 of the cup list is laid out only because page 1 is current; otherwise
        // findViewHolderForAdapterPosition would return null.
        cup.findViewHolderForAdapterPosition(1).itemView.performClick();
        Intent matchCenter = shadowOf(dates).getNextStartedActivity();
        assertEquals(MatchcenterActivity.class.getName(), matchCenter.getComponent().getClassName());
        // The tap stores the selection in BackgroundHandler's singleton before starting the match
        // center, so the test reads it there without building MatchcenterActivity.
        MatchCenter selection = BackgroundHandler.getInstance().matchCenter;
        assertEquals("m-231-01", selection.selectedMatch.getId());
        assertEquals("231", selection.currentCompetition.getManagedCompetition().getCompetitionId());
    }

    @Test
    public void aMatchDateHasNoHalfTimeMinutesUntilThatHalfIsPlayed() {
        // The JSON has no minute_firsthalf, and Gson leaves an absent field null, so the getter
        // returns null instead of 0.
        MatchDateItem beforeKickoff = new Gson().fromJson("{\"id\":\"m-87-09\",\"period\":\"PreMatch\"}", MatchDateItem.class);
        assertNull(beforeKickoff.getMinute_firsthalf());
        MatchDateItem firstHalf = new Gson().fromJson("{\"id\":\"m-87-09\",\"period\":\"FirstHalf\",\"minute_firsthalf\":45}", MatchDateItem.class);
        // The cast unboxes the Integer, so 45 is compared as an int.
        assertEquals(45, (int) firstHalf.getMinute_firsthalf());
        assertNull(firstHalf.getMinute_secondhalf());
    }
}
