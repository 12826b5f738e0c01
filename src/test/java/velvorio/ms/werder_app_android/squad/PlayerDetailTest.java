/*
 * Drives the player detail screen against ClubBackend once the app has loaded its teams. It starts
 * PlayerDetailActivity with the same extras a squad card sends, waits for the responses, and
 * checks the header, the page types and each page's visible texts. For an id the backend does not
 * hold, it checks the error view, that a tap on it swaps to the loading view, and that the
 * repeated request ends in the error again. One backend serves the whole class; it is started
 * before the first test and stopped after the last.
 */
package velvorio.ms.werder_app_android.squad;

import android.content.Intent;
import android.view.View;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

import java.util.List;

import standin.AppStart;
import standin.ClubBackend;
import velvorio.ms.werder_app_android.ui.squad.playerdetail.PlayerDetailActivity;
import velvorio.ms.werder_app_android.ui.squad.playerdetail.PlayerDetailType;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static velvorio.ms.werder_app_android.matchdate.MatchDatesTest.launchWithTeams;

/**
 * A fixed 411 by 891 dp screen gives the views real sizes, which matters because visibleTexts
 * skips views without a visible rect.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h891dp")
public class PlayerDetailTest {

    static ClubBackend backend;

    @BeforeClass
    public static void startBackend() {
        // start() points the werder.backend property at the new server and reuses the port of an
        // earlier stopped server when it can, so REST clients the app already holds keep working.
        backend = ClubBackend.start();
    }

    @AfterClass
    public static void stopBackend() {
        backend.stop();
    }

    /** The player detail as a tap on a squad card starts it, once the app has loaded its teams. */
    static PlayerDetailActivity detail(String playerId, String position) throws Exception {
        // The same two extras that a tap on a squad card puts in, as SquadTest checks: the player
        // id and the position name.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PlayerDetailActivity.class)
                .putExtra(PlayerDetailType.PLAYER_ID_FLAG, playerId)
                .putExtra(PlayerDetailType.PLAYER_POSITION_FLAG, position);
        PlayerDetailActivity activity = Robolectric.buildActivity(PlayerDetailActivity.class, intent).setup().get();
        // settle() idles the main looper until no OkHttp thread is running and the looper has been
        // idle five rounds in a row, or until 10 s pass. This way the player's responses have
        // arrived before the caller asserts.
        AppStart.settle();
        return activity;
    }

    static List<String> page(PlayerDetailActivity activity, int page) {
        // false skips the page animation, and idling the main looper lets the pager create and lay
        // out the page before its texts are collected.
        activity.viewPager.setCurrentItem(page, false);
        ShadowLooper.idleMainLooper();
        return AppStart.visibleTexts(activity.getWindow().getDecorView());
    }

    @Test
    public void detailPagesThroughPersonalDataCareerAndCurrentCompetitionStatsAndRetriesAnUnknownPlayer() throws Exception {
        // detail() expects the app to have loaded its teams first, so the app is started through
        // launchWithTeams before the screen opens.
        launchWithTeams();
        PlayerDetailActivity player = detail("p-104", "Abwehr");

        assertEquals("2", player.playerNumber.getText().toString());
        assertEquals("Elias Okafor", player.title.getText().toString());
        // This player has data for all three pages, so the pager holds three page types and the
        // page indicator is shown.
        assertEquals(List.of(PlayerDetailType.PLAYER_PERSONAL_DATA, PlayerDetailType.PLAYER_CAREER,
                PlayerDetailType.PLAYER_SEASON_STATISTICS), player.pageTypes);
        assertEquals(View.VISIBLE, player.indicator.getVisibility());
        // Only one statistics entry is expected for this player, competition 87, and page 2 must
        // show it by its name, 2. Bundesliga.
        assertEquals(1, player.playerStats.size());
        assertEquals("87", player.playerStats.get(0).getCompetitionId());
        List<String> texts = page(player, 0);
        assertTrue(texts.toString(), texts.containsAll(List.of("Position", "Abwehr", "Nationalität", "Nigeria", "179 cm")));
        texts = page(player, 1);
        assertTrue(texts.toString(), texts.containsAll(List.of("Erfolge", "Aufstieg 2024", "Frühere Vereine", "FC Nordhafen")));
        texts = page(player, 2);
        assertTrue(texts.toString(), texts.containsAll(List.of("2. Bundesliga", "174")));

        // p-999 is not in the backend's squad data, so the screen is expected to end in its error
        // view titled Keine Daten.
        PlayerDetailActivity unknown = detail("p-999", "Abwehr");
        assertEquals(View.VISIBLE, unknown.errorView.getVisibility());
        assertEquals("Keine Daten", unknown.errorTitle.getText().toString());
        // A tap on the error view retries. The error view hides at once and the loading view shows
        // until the request returns, and the error comes back because the player is still unknown.
        unknown.errorView.performClick();
        assertEquals(View.GONE, unknown.errorView.getVisibility());
        assertEquals(View.VISIBLE, unknown.loadingView.getVisibility());
        AppStart.settle();
        assertEquals(View.VISIBLE, unknown.errorView.getVisibility());
    }
}
