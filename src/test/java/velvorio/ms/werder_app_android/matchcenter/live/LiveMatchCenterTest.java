/*
 * Drives the live match center end to end under Robolectric, against a backend started once for
 * the class. openLive walks from the launcher through the drawer into the live activity. showPage
 * pages the view pager until the wanted fragment is the one shown. row and texts bind single list
 * rows off screen and read their visible texts. tapInWindow sends a down/up pair through the
 * window, so whatever lies on top at that point gets the tap, and collapseHeader folds the app bar
 * so the same taps can be repeated with the header collapsed. The helpers are static and
 * package-visible, and LiveRulesTest reuses them.
 */
package velvorio.ms.werder_app_android.matchcenter.live;

import android.app.Activity;
import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.navigation.NavigationView;
import com.squareup.otto.Subscribe;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.TimeUnit;

import standin.AppStart;
import standin.ClubBackend;
import velvorio.ms.werder_app_android.R;
import velvorio.ms.werder_app_android.data.enums.RequestStatus;
import velvorio.ms.werder_app_android.ui.base.DrawerActivity;
import velvorio.ms.werder_app_android.ui.matchcenter.MatchcenterLiveActivity;
import velvorio.ms.werder_app_android.ui.matchcenter.background.BackgroundHandler;
import velvorio.ms.werder_app_android.ui.matchcenter.background.BusProvider;
import velvorio.ms.werder_app_android.ui.matchcenter.background.OttoEvent;
import velvorio.ms.werder_app_android.ui.matchcenter.base.MatchcenterBaseActivity;
import velvorio.ms.werder_app_android.ui.matchcenter.lineup.FieldPlayerLayout;
import velvorio.ms.werder_app_android.ui.matchcenter.lineup.SoccerLineupFragment;
import velvorio.ms.werder_app_android.ui.matchcenter.matchinfo.MatchInfoTeamView;
import velvorio.ms.werder_app_android.ui.matchcenter.ticker.SoccerTickerFragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The live match center's jobs on the seed's live match m-87-08 (SV Velvorio - VfB Lindental, 2:1, 67'). */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h891dp")
public class LiveMatchCenterTest {

    /**
     * One backend for the whole class: startBackend starts it before the first test and
     * stopBackend stops it after the last, so every test's requests reach it.
     */
    static ClubBackend backend;

    @BeforeClass
    public static void startBackend() {
        backend = ClubBackend.start();
    }

    @AfterClass
    public static void stopBackend() {
        backend.stop();
    }

    /** From the launcher through the drawer's match center item, following the redirect to the live center. */
    static MatchcenterLiveActivity openLive() throws Exception {
        // settle runs the launcher's startup work before the drawer is used, so the drawer item
        // acts on a loaded screen.
        Activity activity = AppStart.launch();
        AppStart.settle();
        // The item is taken from the navigation view's own menu, so handleNavigationItem gets the
        // same MenuItem a tap on the drawer would deliver.
        MenuItem item = ((NavigationView) activity.findViewById(R.id.navigation_view)).getMenu().findItem(R.id.drawer_matchcenter);
        ((DrawerActivity) activity).handleNavigationItem(item);
        // Advancing the main looper by 300 ms lets work that the tap posted with a delay run, so
        // the intent it starts is recorded before the loop reads it.
        ShadowLooper.idleMainLooper(300, TimeUnit.MILLISECONDS);
        // The loop stops as soon as the live activity is reached. The bound of three keeps a chain
        // that never gets there from looping forever, and the cast at the end then fails.
        for (int i = 0; i < 3 && !(activity instanceof MatchcenterLiveActivity); i++) {
            Intent next = shadowOf(activity).getNextStartedActivity();
            if (next == null && activity instanceof MatchcenterBaseActivity) { // a match center kept from an earlier test:
                ((MatchcenterBaseActivity) activity).onRefreshByUser();         // pull to refresh finds the live match
                AppStart.settle();
                // The refresh makes the kept activity start the next screen, which is then read
                // from its shadow like any other start.
                next = shadowOf(activity).getNextStartedActivity();
            }
            // The target class is loaded by name from the intent, and setup runs create, start and
            // resume with that intent, as the system would, so its extras reach the new activity.
            activity = Robolectric.buildActivity(Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next).setup().get();
            AppStart.settle();
        }
        return (MatchcenterLiveActivity) activity;
    }

    /**
     * Pages through the adapter in order, without smooth scrolling, and settles after each step.
     * The first fragment of the wanted type that is also the visible page is returned. If no page
     * holds the type, it throws.
     */
    static <T extends Fragment> T showPage(MatchcenterLiveActivity live, Class<T> type) throws Exception {
        for (int i = 0; i < live.adapter.getCount(); i++) {
            live.viewPager.setCurrentItem(i, false);
            AppStart.settle();
            for (Fragment fragment : live.getSupportFragmentManager().getFragments()) {
                // The manager also keeps the fragments of neighbouring pages, and the visible-hint
                // check picks only the selected page's fragment.
                if (type.isInstance(fragment) && fragment.getUserVisibleHint()) {
                    return type.cast(fragment);
                }
            }
        }
        throw new AssertionError("no page " + type.getSimpleName());
    }

    /** The shown texts of a view that is not laid out on screen (a bound row). */
    static List<String> texts(View view) {
        // Walks the tree depth first in child order, so texts come out in layout order. Each
        // view's own visibility is checked instead of isShown, because isShown is false for a view
        // with no attached parent. A view that is not VISIBLE drops its whole subtree.
        List<String> texts = new ArrayList<>();
        if (view.getVisibility() != View.VISIBLE) {
            return texts;
        }
        // Blank texts are skipped and the others are trimmed, so assertions can compare plain
        // words such as "67'".
        if (view instanceof TextView && ((TextView) view).getText().toString().trim().length() > 0) {
            texts.add(((TextView) view).getText().toString().trim());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                texts.addAll(texts(((ViewGroup) view).getChildAt(i)));
            }
        }
        return texts;
    }

    /**
     * Creates a fresh holder for the position's view type and binds it directly, without the
     * RecyclerView laying it out. Each call returns a new, unattached view, so rows far below the
     * visible area can be read too.
     */
    static View row(RecyclerView.Adapter adapter, RecyclerView parent, int position) {
        RecyclerView.ViewHolder holder = adapter.createViewHolder(parent, adapter.getItemViewType(position));
        adapter.bindViewHolder(holder, position);
        return holder.itemView;
    }

    /** Taps the view where it is drawn, through the window as a finger does; it must lie inside the window. */
    public static void tapInWindow(Activity activity, View view) {
        // The event goes to the decor view at window coordinates, so the view drawn on top at that
        // point receives it, not necessarily the given one.
        View window = activity.getWindow().getDecorView();
        int[] at = new int[2];
        view.getLocationInWindow(at);
        // A view that has been scrolled or pushed outside the window fails here, and the message
        // carries its top, instead of the tap silently landing on something else.
        assertTrue(view + " at y " + at[1], at[1] >= 0 && at[1] + view.getHeight() <= window.getHeight());
        // The tap point is the view's centre. For example, a 56-pixel button at (300, 800) is hit
        // at (328, 828).
        float x = at[0] + view.getWidth() / 2f, y = at[1] + view.getHeight() / 2f;
        // DOWN and UP share one down time and are 50 ms apart, well below the long-press timeout,
        // so the pair counts as a click.
        long now = SystemClock.uptimeMillis();
        window.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        window.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
        // A view posts its click on ACTION_UP, so the looper is run for a second to deliver the
        // click and let short animations finish.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
    }

    /**
     * Collapsing without animation and idling once sets the final collapsed layout at once, so
     * window positions read afterwards reflect it.
     */
    public static void collapseHeader(MatchcenterBaseActivity live) {
        ((AppBarLayout) live.appBarLayout).setExpanded(false, false);
        ShadowLooper.idleMainLooper();
    }

    @Test
    public void liveHeaderShowsScoreMinuteTeamsAndVogoBannerForHomeMatch() throws Exception {
        MatchcenterLiveActivity live = openLive();
        MatchInfoTeamView header = live.matchInfoTeamView;

        assertEquals('2', header.leftDigit2.getNumber());
        assertEquals('1', header.rightDigit1.getNumber());
        assertEquals("67'", header.minute.getText().toString());
        assertEquals("SV Velvorio", header.homeTeamName.getText().toString());
        assertEquals("VfB Lindental", header.guestTeamName.getText().toString());
        assertEquals(View.VISIBLE, live.vogoBanner.getVisibility());

        collapseHeader(live);
        // Collapsing the app bar shrinks the home team image, which shows as a scale below 1.
        assertTrue(header.homeTeamImage.getScaleX() < 1f);

        // Whether the banner shows depends on the live match's type. Redrawn with showContent for
        // an away match, the banner hides. The type is set back afterwards because the shared
        // BackgroundHandler state is reused by later tests.
        BackgroundHandler.getInstance().matchCenter.getLiveMatch().setType("away-match");
        live.showContent();
        assertEquals(View.GONE, live.vogoBanner.getVisibility());
        BackgroundHandler.getInstance().matchCenter.getLiveMatch().setType("home-match");
    }

    @Test
    public void liveTickerShowsGoalSummaryThenVisibleEventsNewestFirst() throws Exception {
        SoccerTickerFragment ticker = showPage(openLive(), SoccerTickerFragment.class);
        RecyclerView list = ticker.recyclerView;
        RecyclerView.Adapter adapter = list.getAdapter();

        // The first three rows summarise the three goals, and the events follow from position 3,
        // so ticker event i sits at adapter position 3 + i.
        assertEquals(Arrays.asList("2:1", "Elfmeter Yilmazer", "63'"), texts(row(adapter, list, 0))); // newest goal first
        assertEquals(Arrays.asList("2:0", "Eigentor Albrechter", "38'"), texts(row(adapter, list, 1)));
        assertEquals(Arrays.asList("12'", "Tor Yilmaz", "1:0"), texts(row(adapter, list, 2)));

        List<String> titles = new ArrayList<>();
        for (int i = 3; i < adapter.getItemCount(); i++) {
            titles.add(((TextView) row(adapter, list, i).findViewById(R.id.ticker_event_title)).getText().toString());
        }
        // All 13 events appear here, newest first and ending with kick-off, while the highlight
        // strip keeps only 12 of them.
        assertEquals(Arrays.asList("Rote Karte", "Gelb-Rot", "Wechsel", "Elfmeter", "Gelbe Karte", "Wechsel",
                "Wiederanpfiff", "Halbzeit", "Eigentor", "Chance", "Gelbe Karte", "Tor!", "Anpfiff"), titles);

        // Position 3 is the newest event, the red card at 67'.
        View redCard = row(adapter, list, 3);
        assertTrue(texts(redCard).toString(), texts(redCard).containsAll(Arrays.asList("67'", "Ben", "Kowalskier", "3")));
        assertEquals(View.VISIBLE, redCard.findViewById(R.id.ticker_team_img).getVisibility());
        assertEquals(View.VISIBLE, redCard.findViewById(R.id.ticker_indicator_image).getVisibility());
        // Position 5 is the third-newest event, a substitution. Its texts hold the minute, the
        // incoming player and a line naming the player who left.
        View substitution = row(adapter, list, 5);
        assertTrue(texts(substitution).toString(), texts(substitution).containsAll(Arrays.asList("64'", "Oskar", "Albrechter", "Für Oskar Yilmazer")));
    }

    @Test
    public void highlightsStripOpensScrollsToTappedEventAndCloses() throws Exception {
        MatchcenterLiveActivity live = openLive();
        SoccerTickerFragment ticker = showPage(live, SoccerTickerFragment.class);
        // The strip stays hidden until the flip button is tapped.
        assertEquals(View.GONE, ticker.bottomRecyclerView.getVisibility());

        tapInWindow(live, ticker.fab_flip_field);                          // header expanded
        assertEquals(View.VISIBLE, ticker.bottomRecyclerView.getVisibility());
        assertEquals(View.VISIBLE, ticker.closeButton.getVisibility());
        RecyclerView strip = ticker.bottomRecyclerView;
        // The strip holds 12 events, oldest first, so position 0 is kick-off at 0'.
        assertEquals(12, strip.getAdapter().getItemCount());                 // no text events
        assertEquals(Arrays.asList("0'", "Anpfiff"), texts(row(strip.getAdapter(), strip, 0)).subList(0, 2));

        // Tapping strip position 1, the second-oldest event, scrolls the ticker to it. With 13
        // events newest first, the 12' goal is event 11, which is adapter position 3 + 11 = 14
        // behind the goal rows.
        tapInWindow(live, strip.findViewHolderForAdapterPosition(1).itemView); // 12' Yilmaz
        // The extra second lets the ticker's scroll settle before its laid-out rows are read.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        View shown = ticker.recyclerView.getLayoutManager().findViewByPosition(3 + 11);
        assertTrue(shown != null && texts(shown).contains("Tor!"));

        collapseHeader(live);
        tapInWindow(live, strip.findViewHolderForAdapterPosition(0).itemView); // 0' Anpfiff
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        // Kick-off is the last of the 13 events, index 12, so it sits at position 3 + 12 = 15.
        shown = ticker.recyclerView.getLayoutManager().findViewByPosition(3 + 12);
        assertTrue(shown != null && texts(shown).contains("Anpfiff"));
        tapInWindow(live, ticker.closeButton);
        assertEquals(View.GONE, ticker.bottomRecyclerView.getVisibility());
        assertEquals(View.GONE, ticker.closeButton.getVisibility());
        // Opening the strip again with the header collapsed checks that the button still lies
        // inside the window in that layout.
        tapInWindow(live, ticker.fab_flip_field);                          // header collapsed
        assertEquals(View.VISIBLE, ticker.bottomRecyclerView.getVisibility());
    }

    @Test
    public void lineupShowsPitchBenchSubstitutionsMarksAndFlips() throws Exception {
        MatchcenterLiveActivity live = openLive();
        SoccerLineupFragment lineup = showPage(live, SoccerLineupFragment.class);
        int ownSide = texts(lineup.teamLinearLayouts[0]).contains("Brenner") ? 0 : 1; // the app team's side (see report)
        ViewGroup own = lineup.teamLinearLayouts[ownSide];
        // Child 0 of a team column is the pitch and child 2 holds the bench rows.
        ViewGroup pitch = (ViewGroup) own.getChildAt(0);
        List<String> onPitch = new ArrayList<>();
        for (int i = 0; i < pitch.getChildCount(); i++) {
            FieldPlayerLayout player = (FieldPlayerLayout) pitch.getChildAt(i);
            onPitch.add(player.playerName.getText().toString());
            if (player.playerName.getText().toString().equals("Yilmaz")) {
                assertEquals(View.VISIBLE, player.goal_indicator.getVisibility());
            }
            if (player.playerName.getText().toString().equals("Schuster")) {
                assertEquals(View.VISIBLE, player.cardIndicator.getVisibility());
            }
        }
        // Eleven players stand on the pitch: the substitute has replaced the player who left, so
        // only the substitute appears there.
        assertEquals(11, onPitch.size());
        assertTrue(onPitch.toString(), onPitch.contains("Falk") && !onPitch.contains("Petersen"));

        ViewGroup bench = (ViewGroup) own.getChildAt(2);
        assertEquals(Arrays.asList("30", "Kowalski", "14", "Petersen", "58'", "9", "Falk", "11", "Ritter"), texts(bench.getChildAt(0)));
        assertEquals(Arrays.asList("19", "Sauer"), texts(bench.getChildAt(1)));
        // The incoming player's slot on the right of the first bench row carries the substitution
        // indicator.
        FieldPlayerLayout subIn = bench.getChildAt(0).findViewById(R.id.playerRight);
        assertEquals(View.VISIBLE, subIn.substitution_indicator.getVisibility());

        // The first tap shows side 1 and the opposing team's players, and keeps side 0 INVISIBLE.
        // After the header is collapsed, a second tap returns to side 0, so the button toggles in
        // both header states.
        tapInWindow(live, lineup.fab_flip_field);                          // header expanded
        assertEquals(1, lineup.currentSide);
        assertEquals(View.VISIBLE, lineup.scrollViews[1].getVisibility());
        assertEquals(View.INVISIBLE, lineup.scrollViews[0].getVisibility());
        assertTrue(texts(lineup.teamLinearLayouts[1 - ownSide]).contains("Kowalskier"));
        collapseHeader(live);
        tapInWindow(live, lineup.fab_flip_field);                          // header collapsed: flips back
        assertEquals(0, lineup.currentSide);
    }

    /**
     * Counts match center loads seen on the bus. Otto also delivers subclasses of the event to
     * this handler, so the exact class check leaves them out, and the status check counts only
     * loads that are running.
     */
    public static class MatchCenterLoads {
        int count;

        @Subscribe
        public void onLoad(OttoEvent.MatchCenterEvent event) {
            if (event.responseStatus == RequestStatus.STATUS_RUNNING && event.getClass() == OttoEvent.MatchCenterEvent.class) {
                count++;
            }
        }
    }

    @Test
    public void pushOpensLiveCenterWithOneForcedRefresh() throws Exception {
        // The app is launched first, so its setup has run before the push intent opens the live
        // center directly, without the drawer.
        AppStart.launch();
        AppStart.settle();
        MatchCenterLoads loads = new MatchCenterLoads();
        // The counter is registered before the activity is built, so the load it starts while
        // being set up is counted. It is unregistered in finally, so a failed assertion does not
        // leave it on the shared bus.
        BusProvider.getInstance().register(loads);
        try {
            Intent push = new Intent(org.robolectric.RuntimeEnvironment.getApplication(), MatchcenterLiveActivity.class)
                    .putExtra("PUSH_INTENT_KEY", true);
            org.robolectric.android.controller.ActivityController<MatchcenterLiveActivity> controller =
                    Robolectric.buildActivity(MatchcenterLiveActivity.class, push).setup();
            ShadowLooper.idleMainLooper();
            assertTrue(loads.count > 0);
            assertFalse(controller.get().getIntent().hasExtra("PUSH_INTENT_KEY")); // forced once: later resumes keep the timer
            AppStart.settle();
            // After settling, the loaded header shows the home team's name in the window.
            assertTrue(AppStart.visibleTexts(controller.get().getWindow().getDecorView()).contains("SV Velvorio"));
        } finally {
            BusProvider.getInstance().unregister(loads);
        }
    }

    @Test
    public void tickerCountsItsScrollOnceAfterAReload() throws Exception {
        SoccerTickerFragment ticker = showPage(openLive(), SoccerTickerFragment.class);
        ticker.showLoadedContent();                                        // the ticker reloads
        // The offset must equal the distance scrolled even after the reload: 120 pixels give 120,
        // not a multiple. Pull to refresh is off while scrolled and comes back on at offset 0.
        ticker.recyclerView.scrollBy(0, 120);
        assertEquals(120, ticker.scrollOffset);
        assertFalse(ticker.swipeRefreshLayout.isEnabled());
        ticker.recyclerView.scrollBy(0, -120);
        assertEquals(0, ticker.scrollOffset);
        assertTrue(ticker.swipeRefreshLayout.isEnabled());
    }
}
