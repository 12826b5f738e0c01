/*
 * Runs the squad screen against ClubBackend from the app's start, opening SquadActivity through
 * the team entry of the drawer. The screen must show one tab per position plus TRAINER, and list
 * players with number and name. A tap on the first goalkeeper card must start PlayerDetailActivity
 * with that player's id and position. Once the shadowed ConnectivityManager reports a disconnected
 * network, the same tap starts nothing and shows the no-internet toast. Last, the trainer page is
 * opened and the coach's name checked.
 */
package velvorio.ms.werder_app_android.squad;

import android.app.Activity;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.view.View;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowToast;

import android.content.Intent;

import java.util.List;

import standin.AppStart;
import standin.ClubBackend;
import velvorio.ms.werder_app_android.R;
import velvorio.ms.werder_app_android.ui.matchdate.MatchDatesPagerAdapter;
import velvorio.ms.werder_app_android.ui.squad.SquadActivity;
import velvorio.ms.werder_app_android.ui.squad.SquadListFragment;
import velvorio.ms.werder_app_android.ui.squad.playerdetail.PlayerDetailActivity;
import velvorio.ms.werder_app_android.ui.squad.playerdetail.PlayerDetailType;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static velvorio.ms.werder_app_android.matchdate.MatchDatesTest.launchWithTeams;
import static velvorio.ms.werder_app_android.matchdate.MatchDatesTest.open;
import static velvorio.ms.werder_app_android.matchdate.MatchDatesTest.tabTitles;

/**
 * A fixed 411 by 891 dp screen gives the views real sizes, which matters because visibleTexts
 * skips views without a visible rect.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h891dp")
public class SquadTest {

    static ClubBackend backend;

    @BeforeClass
    public static void startBackend() {
        backend = ClubBackend.start();
    }

    @AfterClass
    public static void stopBackend() {
        backend.stop();
    }

    @Test
    public void squadShowsATabPerPositionAndAPlayerTapOpensItsDetailOrSaysThereIsNoNetwork() throws Exception {
        Activity news = launchWithTeams();
        SquadActivity squad = (SquadActivity) open(news, R.id.drawer_team);

        // Tab titles are upper case and in this order; TRAINER, at index 4, is the page opened at
        // the end.
        assertEquals(List.of("TORWART", "ABWEHR", "MITTELFELD", "ANGRIFF", "TRAINER"), tabTitles(squad.tabLayout));
        List<String> texts = AppStart.visibleTexts(squad.getWindow().getDecorView());
        // Number and name pairs such as 1 and Lukas Brenner. visibleTexts returns only views with
        // a visible rect, so these must be on the shown first page.
        assertTrue(texts.toString(), texts.containsAll(List.of("1", "Lukas Brenner", "30", "Jonas Kowalski")));

        // The cast shows that the squad pager uses MatchDatesPagerAdapter; item 0 is the
        // goalkeeper list, whose first row has a clickView to tap.
        SquadListFragment goalkeepers = (SquadListFragment) ((MatchDatesPagerAdapter) squad.viewPager.getAdapter()).getItem(0);
        View card = goalkeepers.recyclerView.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.clickView);
        card.performClick();
        // getNextStartedActivity removes the recorded intent, so the later null check sees only
        // what the second tap starts.
        Intent detail = shadowOf(squad).getNextStartedActivity();
        assertEquals(PlayerDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("p-101", detail.getStringExtra(PlayerDetailType.PLAYER_ID_FLAG));
        assertEquals("Torwart", detail.getStringExtra(PlayerDetailType.PLAYER_POSITION_FLAG));

        ConnectivityManager connectivity = (ConnectivityManager) squad.getSystemService(Context.CONNECTIVITY_SERVICE);
        // The shadow now reports a disconnected Wi-Fi network as the active one. The second tap on
        // the same card must therefore start no activity and toast error_no_internet instead.
        shadowOf(connectivity).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.DISCONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.DISCONNECTED));
        card.performClick();
        assertNull(shadowOf(squad).getNextStartedActivity());
        assertEquals(squad.getString(R.string.error_no_internet), ShadowToast.getTextOfLatestToast());

        // Index 4 is the TRAINER tab. false skips the animation, and idling the looper lets the
        // pager build that page so the coach's name is on screen.
        squad.viewPager.setCurrentItem(4, false);
        ShadowLooper.idleMainLooper();
        texts = AppStart.visibleTexts(squad.getWindow().getDecorView());
        assertTrue(texts.toString(), texts.contains("Carsten Wolff"));
    }
}
