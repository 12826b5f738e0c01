/*
 * Follows the home match bet against a backend shared by the class: from the news drawer through
 * MatchBetActivity, BetActivity, BetFormActivity and BetFinishedActivity. openBetFromDrawer resets
 * TeamHandler's singleton, selects the drawer item and builds the started screen. Each later
 * screen is built from the intent its predecessor started, which started reads and checks. click
 * and text drive and read views by id. backend.fail makes an endpoint answer with a status until
 * it is called again with 0; the tests use it to show error handling and a retry.
 */
package velvorio.ms.werder_app_android.bet;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.google.gson.JsonObject;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.concurrent.TimeUnit;

import standin.AppStart;
import standin.ClubBackend;
import velvorio.ms.werder_app_android.R;
import velvorio.ms.werder_app_android.data.bet.SingleBetDto;
import velvorio.ms.werder_app_android.ui.base.DrawerActivity;
import velvorio.ms.werder_app_android.ui.bet.BetActivity;
import velvorio.ms.werder_app_android.ui.bet.BetFinishedActivity;
import velvorio.ms.werder_app_android.ui.bet.BetFormActivity;
import velvorio.ms.werder_app_android.ui.bet.MatchBetActivity;
import velvorio.ms.werder_app_android.ui.matchcenter.background.TeamHandler;
import velvorio.ms.werder_app_android.ui.news.NewsActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The home match bet from the drawer: start, score, form, thanks. */
@RunWith(RobolectricTestRunner.class)
public class MatchBetTest {

    /**
     * Intent extra key for the SingleBetDto; the logo extras use it as a prefix, with _LOGO_HOME
     * or _LOGO_AWAY appended.
     */
    static final String BET = "velvorio.ms.werder_app_android.ui.bet.HOME_BET";
    static ClubBackend backend;

    @BeforeClass
    public static void startBackend() {
        backend = ClubBackend.start();
    }

    @AfterClass
    public static void stopBackend() {
        backend.stop();
    }

    /** The news feed, then the drawer's bet item, as a person taps it; the screen's requests have come back. */
    static MatchBetActivity openBetFromDrawer() throws Exception {
        DrawerActivity news = (DrawerActivity) AppStart.launch();
        AppStart.settle();
        TeamHandler teams = TeamHandler.getInstance(); // teams load again: the screen opens while they are loading
        teams.cancelPendingCallbacks();                // (no call or stand-in port left over from an earlier test)
        // With no client, no calls and an empty static team list, the screen must start a new team
        // load against this class's backend.
        teams.restClient = null;
        teams.teamInfoCall = null;
        teams.competitionsCall = null;
        TeamHandler.teams.clear();
        // The selection starts the screen; idling 300 ms runs what it posted, so the started
        // intent is recorded.
        news.handleNavigationItem(news.navigationView.getMenu().findItem(R.id.drawer_bet));
        ShadowLooper.idleMainLooper(300, TimeUnit.MILLISECONDS);
        MatchBetActivity screen = Robolectric.buildActivity(MatchBetActivity.class,
                started(news, MatchBetActivity.class)).setup().get();
        // settle lets the screen's requests answer before it is returned.
        AppStart.settle();
        return screen;
    }

    static Intent started(Activity from, Class<? extends Activity> screen) {
        // getNextStartedActivity takes the intent out of the shadow's queue, so each start can be
        // read only once.
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertNotNull(intent);
        // Comparing class names makes a start of the wrong screen fail here, not later.
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        return intent;
    }

    static void click(Activity screen, int id, int times) {
        for (int i = 0; i < times; i++) {
            screen.findViewById(id).performClick();
        }
    }

    static String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    @Test
    public void startOffersTheBetWhenMatchAndBetGameArrivedAndReloadsAfterAnError() throws Exception {
        // With bet/current failing, the screen ends loading with the error view shown and the
        // start layout hidden.
        backend.fail("bet/current", 500);
        MatchBetActivity screen = openBetFromDrawer();
        assertFalse(screen.progressDialog.isShowing());
        assertEquals(View.VISIBLE, screen.errorView.getVisibility());
        assertEquals(View.GONE, screen.matchBetStartLayout.getVisibility());

        backend.fail("bet/current", 0);
        // Tapping the error view reloads at once, as the open progress dialog shows, and succeeds
        // now that the failure is cleared.
        screen.errorView.performClick();
        assertTrue(screen.progressDialog.isShowing());
        AppStart.settle();

        assertFalse(screen.progressDialog.isShowing());
        assertEquals(View.GONE, screen.errorView.getVisibility());
        assertEquals(View.VISIBLE, screen.startButton.getVisibility());
        assertEquals(31, screen.bet.getBetGameId());
        // The bet's opta id matches the loaded match, so both answers were joined.
        assertEquals(screen.match.getProvidedId(), screen.bet.getOptaId());
        screen.startButton.performClick();
        // The start button hands the bet for game 31 on to BetActivity.
        assertEquals(31, started(screen, BetActivity.class).<SingleBetDto>getParcelableExtra(BET).getBetGameId());
    }

    @Test
    public void scoreShowsBothLogosAndContinuesToTheForm() throws Exception {
        MatchBetActivity start = openBetFromDrawer();
        start.startButton.performClick();
        Intent intent = started(start, BetActivity.class);
        // The team logos travel as separate string extras, not inside the bet.
        assertEquals(start.match.getHomeTeam().getPngLogo(), intent.getStringExtra(BET + "_LOGO_HOME"));
        assertEquals(start.match.getAwayOrGuestTeam().getPngLogo(), intent.getStringExtra(BET + "_LOGO_AWAY"));
        assertTrue(intent.getStringExtra(BET + "_LOGO_HOME").endsWith("812.png"));

        BetActivity score = Robolectric.buildActivity(BetActivity.class, intent).setup().get();
        // Three adds and one subtract leave home at 2; one add sets guest to 1.
        click(score, R.id.home_add, 3);
        click(score, R.id.home_subtract, 1);
        click(score, R.id.guest_add, 1);
        assertEquals("2", text(score, R.id.bet_home));
        assertEquals("1", text(score, R.id.bet_guest));
        click(score, R.id.button, 1);

        SingleBetDto bet = started(score, BetFormActivity.class).getParcelableExtra(BET);
        assertEquals(2, bet.homeBet);
        assertEquals(1, bet.awayBet);
        assertEquals(31, bet.getBetGameId());
    }

    @Test
    public void sendPostsTheBetOpensThanksAndBackGoesToNews() throws Exception {
        MatchBetActivity start = openBetFromDrawer();
        start.startButton.performClick();
        BetActivity score = Robolectric.buildActivity(BetActivity.class, started(start, BetActivity.class)).setup().get();
        click(score, R.id.home_add, 3);
        click(score, R.id.guest_add, 1);
        click(score, R.id.button, 1);
        BetFormActivity form = Robolectric.buildActivity(BetFormActivity.class, started(score, BetFormActivity.class)).setup().get();

        form.textPrivacy.performClick();
        Dialog info = ShadowDialog.getLatestDialog();
        assertTrue(info.isShowing());
        // The privacy link opens a dialog whose title is the link's own text.
        assertEquals(form.textPrivacy.getText().toString(), ((TextView) info.findViewById(R.id.title)).getText().toString());
        assertTrue(((TextView) info.findViewById(R.id.text)).getText().toString().startsWith("Datenschutz Heimspiel-Tipp 2026/2027"));
        info.dismiss();

        form.firstName.setText("Lena");
        form.lastName.setText("Vogt");
        form.email.setText("lena.vogt@mail.example");
        form.eligibility.setChecked(true);
        form.privacy.setChecked(true);

        // A failing send shows the server error toast, starts no screen and stores nothing.
        backend.fail("bet/simple", 500);
        form.sendButton.performClick();
        AppStart.settle();
        assertEquals(form.getString(R.string.error_message_server), ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(form).getNextStartedActivity());
        assertNull(backend.bet(1001));

        backend.fail("bet/simple", 0);
        // The retry shows a progress dialog that stays open until the answer arrives.
        form.sendButton.performClick();
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        AppStart.settle();
        assertFalse(ShadowDialog.getLatestDialog().isShowing());

        // The stored body combines the score screen's bet with the form's fields. With no bet
        // 1002, the failed attempt and the retry stored only one bet.
        JsonObject stored = backend.bet(1001);
        assertEquals(31, stored.get("betGameId").getAsInt());
        assertEquals(start.bet.getOptaId(), stored.get("optaId").getAsString());
        assertEquals(3, stored.get("homeBet").getAsInt());
        assertEquals(1, stored.get("awayBet").getAsInt());
        assertEquals("Lena", stored.get("firstName").getAsString());
        assertEquals("Vogt", stored.get("lastName").getAsString());
        assertEquals("lena.vogt@mail.example", stored.get("email").getAsString());
        assertNull(backend.bet(1002));

        BetFinishedActivity thanks = Robolectric.buildActivity(BetFinishedActivity.class,
                started(form, BetFinishedActivity.class)).setup().get();
        // Back on the thanks screen starts NewsActivity instead of returning through the form.
        thanks.onBackPressed();
        started(thanks, NewsActivity.class);
    }
}
