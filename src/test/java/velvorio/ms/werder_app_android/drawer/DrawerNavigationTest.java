/*
 * Robolectric tests that drive the app's navigation drawer. Each test launches the start screen
 * through AppStart and taps drawer items through the activity's own handleNavigationItem. It then
 * checks which activity gets started, that the new screen checks its own item, and that tapping
 * the current screen's item starts nothing. The static helpers tapForIntent and tap are also used
 * by the other drawer test classes. tapForIntent stops at the recorded intent, while tap also
 * builds and settles the target screen so taps can be chained from screen to screen. One
 * ClubBackend runs for all tests of the class.
 */
package velvorio.ms.werder_app_android.drawer;

import android.app.Activity;
import android.content.Intent;

import androidx.core.view.GravityCompat;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import standin.AppStart;
import standin.ClubBackend;
import velvorio.ms.werder_app_android.R;
import velvorio.ms.werder_app_android.ui.base.DrawerActivity;
import velvorio.ms.werder_app_android.ui.bet.MatchBetActivity;
import velvorio.ms.werder_app_android.ui.iheft.IHeftWebViewActivity;
import velvorio.ms.werder_app_android.ui.matchcenter.MatchcenterActivity;
import velvorio.ms.werder_app_android.ui.matchdate.MatchDatesActivity;
import velvorio.ms.werder_app_android.ui.radio.RadioActivity;
import velvorio.ms.werder_app_android.ui.settings.AccountActivity;
import velvorio.ms.werder_app_android.ui.social.SocialStreamActivity;
import velvorio.ms.werder_app_android.ui.squad.SquadActivity;
import velvorio.ms.werder_app_android.ui.squad.playerdetail.PlayerDetailActivity;
import velvorio.ms.werder_app_android.util.BaseValues;
import velvorio.ms.werder_app_android.util.analytics.GAUtils;
import velvorio.ms.werder_app_android.ui.web.WebViewAppLinksActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class DrawerNavigationTest {

    static ClubBackend backend;

    @BeforeClass
    public static void startBackend() {
        backend = ClubBackend.start();
    }

    @AfterClass
    public static void stopBackend() {
        backend.stop();
    }

    /** Taps the drawer item and returns the screen it starts (null when none), set up and settled. */
    public static Activity tap(DrawerActivity drawer, int itemId) throws Exception {
        // A null intent means the tap started nothing, for example when the item belongs to the
        // screen already shown; callers then get null instead of a screen.
        Intent next = tapForIntent(drawer, itemId);
        if (next == null) return null;
        // Under Robolectric, startActivity only records the intent, so the target is built here
        // from the intent's component class name. The intent is passed on so the new screen sees
        // the same extras. setup() runs the lifecycle up to resumed and visible.
        Activity opened = Robolectric.buildActivity(
                Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next).setup().get();
        AppStart.settle();
        return opened;
    }

    /** Taps the drawer item and returns the intent it starts (null when none). */
    public static Intent tapForIntent(DrawerActivity drawer, int itemId) {
        // The menu item is handed straight to the drawer's handler, bypassing the touch path;
        // findItem returns null for an id that is not in this drawer's menu.
        drawer.handleNavigationItem(drawer.navigationView.getMenu().findItem(itemId));
        // Advances the paused main looper by 300 ms so that work the handler posts, even with a
        // short delay, runs before the started intent is read.
        ShadowLooper.idleMainLooper(300, TimeUnit.MILLISECONDS);
        // getNextStartedActivity removes the intent it returns, so each tap sees only what it
        // started itself, and null when it started nothing.
        return shadowOf(drawer).getNextStartedActivity();
    }

    @Test
    public void eachItemOpensItsScreenSelectedAndTheSelectedItemOpensNothing() throws Exception {
        DrawerActivity news = (DrawerActivity) AppStart.launch();
        AppStart.settle();
        // On the start screen, its own item must start nothing, so tap returns null.
        assertNull(tap(news, R.id.drawer_news));
        // Only the intents are checked for these two items, so the match center and dates screens
        // are never built here.
        assertEquals(MatchcenterActivity.class.getName(), tapForIntent(news, R.id.drawer_matchcenter).getComponent().getClassName());
        assertEquals(MatchDatesActivity.class.getName(), tapForIntent(news, R.id.drawer_dates).getComponent().getClassName());

        // LinkedHashMap keeps insertion order, so the walk goes social, bet, team, account,
        // magazine, contact, each one tapped from the screen before it.
        Map<Integer, Class<?>> screens = new LinkedHashMap<>();
        screens.put(R.id.drawer_social, SocialStreamActivity.class);
        screens.put(R.id.drawer_bet, MatchBetActivity.class);
        screens.put(R.id.drawer_team, SquadActivity.class);
        screens.put(R.id.drawer_account, AccountActivity.class);
        screens.put(R.id.drawer_iHeft, IHeftWebViewActivity.class);
        screens.put(R.id.drawer_contact, WebViewAppLinksActivity.class);
        DrawerActivity from = news;
        for (Map.Entry<Integer, Class<?>> screen : screens.entrySet()) {
            DrawerActivity opened = (DrawerActivity) tap(from, screen.getKey());
            assertEquals(screen.getValue(), opened.getClass());
            // The opened screen must mark its own drawer item as checked.
            assertTrue(opened.navigationView.getMenu().findItem(screen.getKey()).isChecked());
            // Tapping that checked item again must start nothing.
            assertNull(tap(opened, screen.getKey()));
            from = opened;
        }
        // The walk ends on the contact screen, and its news item must lead back to the start
        // screen's class.
        assertEquals(news.getClass(), tap(from, R.id.drawer_news).getClass());
    }

    @Test
    public void radioOpensWithItsItemSelectedAndHomeOpensTheDrawer() throws Exception {
        DrawerActivity news = (DrawerActivity) AppStart.launch();
        AppStart.settle();
        DrawerActivity radio = (DrawerActivity) tap(news, R.id.drawer_radio);

        assertEquals(RadioActivity.class, radio.getClass());
        assertTrue(radio.navigationView.getMenu().findItem(R.id.drawer_radio).isChecked());
        assertTrue(AppStart.visibleTexts(radio.getWindow().getDecorView()).contains(radio.getString(R.string.screens_title_radio)));

        // Simulates the toolbar's home button being selected.
        shadowOf(radio).clickMenuItem(android.R.id.home);
        // One second of looper time runs the drawer's posted slide steps, but Robolectric draws no
        // frames, so the slide is not finished by this alone.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        radio.drawerLayout.computeScroll(); // the frame that drawing would run: the slide has ended
        // Runs whatever the finished slide posted, so the open state is final before it is
        // checked.
        ShadowLooper.idleMainLooper();
        assertTrue(radio.drawerLayout.isDrawerOpen(GravityCompat.START));
    }

    @Test
    public void teamMenuShowsOnlyWithMoreThanOneTeam() throws Exception {
        DrawerActivity news = (DrawerActivity) AppStart.launch();
        AppStart.settle();
        SquadActivity squad = (SquadActivity) tap(news, R.id.drawer_team);
        // Pins the precondition: with exactly one team id, the team choice items must be missing.
        // A second id in BaseValues fails here first, before the menu checks.
        assertEquals(1, BaseValues.APP_TEAM_OPTA_IDS.length);
        assertNull(squad.toolbar.getMenu().findItem(R.id.action_choose_team_1st));
        assertNull(squad.toolbar.getMenu().findItem(R.id.action_choose_team_2nd));
    }

    @Test
    public void playerDetailReportsItsAnalyticsScreenName() {
        // buildActivity without setup() only constructs the activity, so the screen name must come
        // without any lifecycle call having run.
        assertEquals("Spieler Detail", GAUtils.getGAScreenname(Robolectric.buildActivity(PlayerDetailActivity.class).get()));
    }
}
