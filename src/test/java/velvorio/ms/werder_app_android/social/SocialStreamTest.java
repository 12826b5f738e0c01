/*
 * Drives the social stream end to end. openFromDrawer launches the app through AppStart, picks the
 * drawer's social item and builds SocialStreamActivity from the intent that was started. tab then
 * moves the pager and returns that page's SocialContentFragment. Tests read the fragment's
 * filteredItems, its RecyclerView rows and the visible texts, and compare them with what the
 * ClubBackend serves. One backend runs for the whole class. Two tests alter it mid-test, one
 * stopping it and one making a path fail, and both restore it in finally so later tests find it
 * answering. The last test uses a separate loopback HttpServer to see which headers an image
 * request to another host carries.
 */
package velvorio.ms.werder_app_android.social;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import com.sun.net.httpserver.HttpServer;

import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import standin.AppStart;
import standin.ClubBackend;
import velvorio.ms.werder_app_android.R;
import velvorio.ms.werder_app_android.data.social.SocialItem;
import velvorio.ms.werder_app_android.ui.base.DrawerActivity;
import velvorio.ms.werder_app_android.ui.matchdate.MatchDatesPagerAdapter;
import velvorio.ms.werder_app_android.ui.social.SocialContentFragment;
import velvorio.ms.werder_app_android.ui.social.SocialStreamActivity;
import velvorio.ms.werder_app_android.util.ui_utils.BasePicassoImageHelper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The social stream's jobs, from the drawer of the launcher, against the backend stand-in's seed. */
@RunWith(RobolectricTestRunner.class)
public class SocialStreamTest {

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
    public void drawerShowsOneTabPerCategoryWithItemsNewestFirst() throws Exception {
        SocialStreamActivity activity = openFromDrawer();
        List<String> texts = AppStart.visibleTexts(activity.getWindow().getDecorView());
        // One tab title per category, five in all.
        assertTrue(texts.toString(), texts.containsAll(List.of("VEREIN", "SPIELER", "FANS", "YOUTUBE", "SONSTIGES")));

        SocialContentFragment club = tab(activity, 0);
        // The club tab starts with the newest items, 9001 to 9003, in that order.
        assertEquals(List.of("9001", "9002", "9003"), ids(club).subList(0, 3));
        View first = row(club, 0);
        // The channel icon's content description names the item's channel.
        assertEquals("twitter", first.findViewById(R.id.channel_image).getContentDescription());
        assertTrue(texts.toString(), texts.containsAll(List.of("SV VELVORIO", "Twitter-Beitrag 1 (club)", "Facebook-Beitrag 2 (club)")));
        assertTrue(texts.toString(), texts.stream().anyMatch(t -> t.startsWith("// ")));            // time since posting
        assertTrue(texts.toString(), texts.stream().anyMatch(t -> t.endsWith("/ Velvorio-Arena"))); // event info of 9002

        SocialContentFragment youtube = tab(activity, 3);
        // The YouTube tab holds exactly four items, and its first row shows the video symbol.
        assertEquals(List.of("9032", "9033", "9034", "9035"), ids(youtube));
        assertEquals("youtube", row(youtube, 0).findViewById(R.id.channel_image).getContentDescription());
        assertEquals(View.VISIBLE, row(youtube, 0).findViewById(R.id.video_symbol).getVisibility());
    }

    @Test
    public void endOfListLoadsOlderItemsOnceAndPullToRefreshReloads() throws Exception {
        SocialContentFragment club = tab(openFromDrawer(), 0);
        // The first page holds 20 items.
        assertEquals(20, ids(club).size());

        club.recyclerView.scrollBy(0, 3000);   // a fling: two scroll steps before the older page has come
        club.recyclerView.scrollBy(0, 3000);
        // Only one call is queued even though both scrolls reached the end, so a load already
        // running is not requested again.
        assertEquals(1, club.callQueue.calls.size());
        AppStart.settle();
        List<String> ids = ids(club);
        // The older page appends four items, 9021 to 9024, after the first 20.
        assertEquals(24, ids.size());
        assertEquals(List.of("9021", "9022", "9023", "9024"), ids.subList(20, 24));
        club.recyclerView.scrollBy(0, 3000);   // the end of the stream: asked once more, for nothing
        AppStart.settle();

        club.recyclerView.scrollToPosition(0); // pull-to-refresh is enabled at the top only
        AppStart.settle();
        club.onRefresh();                      // the swipe refresh layout's listener
        AppStart.settle();
        // A refresh replaces the list with the first page again, back to 20 items, and clears the
        // refreshing state.
        assertEquals(20, ids(club).size());
        assertEquals(false, club.swipeRefreshLayout.isRefreshing());
        club.recyclerView.scrollBy(0, 6000);   // and pages again
        AppStart.settle();
        // Paging works again after the refresh: 20 plus the same 4.
        assertEquals(24, ids(club).size());
    }

    @Test
    public void filterDialogChangesQueryAndLists() throws Exception {
        SocialStreamActivity activity = openFromDrawer();
        shadowOf(activity).clickMenuItem(R.id.action_filter);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        // Unticking Twitter and Facebook leaves Instagram as the only channel.
        dialog.findViewById(R.id.row_twitter).performClick();
        dialog.findViewById(R.id.row_facebook).performClick();
        AppStart.settle();

        // The choice becomes the query string and is stored as a string set under KEY_FILTER.
        assertEquals("instagram", activity.setupSocialMediaQuery());
        assertEquals(Set.of("instagram"), PreferenceManager.getDefaultSharedPreferences(activity)
                .getStringSet(SocialStreamActivity.KEY_FILTER, null));
        SocialContentFragment club = tab(activity, 0);
        // The club tab now starts with 9003, 9006 and 9009.
        assertEquals(List.of("9003", "9006", "9009"), ids(club).subList(0, 3));
        tab(activity, 2);                      // the fans post on Twitter and Facebook only
        List<String> texts = AppStart.visibleTexts(activity.getWindow().getDecorView());
        // A tab left empty by the filter shows the empty title and message.
        assertTrue(texts.toString(), texts.containsAll(List.of("Keine Beiträge", "Zurzeit gibt es keine Beiträge von Fans.")));

        dialog.findViewById(R.id.row_instagram).performClick();   // the last channel stays chosen
        // Both the checkbox and the query stay on instagram.
        assertTrue(((CheckBox) dialog.findViewById(R.id.instagram)).isChecked());
        assertEquals("instagram", activity.setupSocialMediaQuery());
    }

    @Test
    public void tappingAnItemOffersAChooserForItsUrl() throws Exception {
        SocialStreamActivity activity = openFromDrawer();
        SocialContentFragment misc = tab(activity, 4);

        row(misc, 0).performClick();           // 9036's URL lacks its scheme
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent view = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals("http://twitter.example/velvorio/9036", view.getDataString());

        row(misc, 1).performClick();
        view = shadowOf(activity).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("https://instagram.example/velvorio/9037", view.getDataString());
    }

    @Test
    public void emptyTabStillRetriesAfterAFailedRefresh() throws Exception {
        // Stores an Instagram-only filter before the launch, so the fans tab opens empty.
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit()
                .putStringSet(SocialStreamActivity.KEY_FILTER, Set.of("instagram")).apply();
        SocialStreamActivity activity = openFromDrawer();
        SocialContentFragment fans = tab(activity, 2);
        // The empty tab shows errorView, which is what the later tap relies on.
        assertEquals(View.VISIBLE, fans.errorView.getVisibility());

        // Refreshing while the backend is down must bring up the connection message. The backend
        // is restarted in finally, and the static field is replaced so stopBackend stops the new
        // one.
        backend.stop();                        // no connection
        try {
            fans.onRefresh();
            AppStart.settle();
        } finally {
            backend = ClubBackend.start();
        }
        List<String> texts = AppStart.visibleTexts(activity.getWindow().getDecorView());
        assertTrue(texts.toString(), texts.contains("Bitte prüfe deine Internetverbindung."));

        fans.errorView.performClick();         // the tap asks again, and the backend answers again
        AppStart.settle();
        texts = AppStart.visibleTexts(activity.getWindow().getDecorView());
        // The retry gets an empty answer again and shows the empty message instead of the
        // connection error.
        assertTrue(texts.toString(), texts.contains("Zurzeit gibt es keine Beiträge von Fans."));
    }

    @Test
    public void serverErrorOnTheFirstLoadShowsTheErrorViewToRetry() throws Exception {
        // The social list path answers 500 while the tab first loads; setting it to 0 afterwards
        // lets the retry below get data.
        backend.fail("api/rest/social/list", 500);
        SocialContentFragment club;
        try {
            club = tab(openFromDrawer(), 0);
        } finally {
            backend.fail("api/rest/social/list", 0);
        }
        // The loading view is hidden even though the load failed.
        assertEquals(View.GONE, club.loadingView.getVisibility());
        List<String> texts = AppStart.visibleTexts(club.getView());
        assertTrue(texts.toString(), texts.contains("Der Server ist zurzeit nicht erreichbar."));

        club.errorView.performClick();
        AppStart.settle();
        // A tap on the error view reloads and now gets the full first page.
        assertEquals(20, ids(club).size());
    }

    @Test
    public void postImagesFromOtherHostsGoOutWithoutTheClubsCredentials() throws Exception {
        // Starts as "not asked" so that a request without an Authorization header, which leaves
        // null, can be told apart from no request at all.
        String[] authorization = {"not asked"};
        CountDownLatch asked = new CountDownLatch(1);
        // Port 0 lets the system pick a free port, which is read back for the URL.
        HttpServer other = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        other.createContext("/", exchange -> {
            authorization[0] = exchange.getRequestHeaders().getFirst("Authorization");
            // Answers 404 with no body; only the request headers matter.
            exchange.sendResponseHeaders(404, -1);
            exchange.close();
            asked.countDown();
        });
        other.start();
        try {
            Context app = RuntimeEnvironment.getApplication();
            // Resets the static loader, then asks for it with true as a club image would, before
            // the external load below.
            BasePicassoImageHelper.imageLoader = null;
            BasePicassoImageHelper.getImageLoader(app, true);   // a club image came first
            BasePicassoImageHelper.loadImageExternal(app, new ImageView(app), null,
                    "http://127.0.0.1:" + other.getAddress().getPort() + "/post.jpg");
            // The load runs off the test thread, so the latch, with a 10-second limit, waits until
            // the request has arrived.
            assertTrue(asked.await(10, TimeUnit.SECONDS));
            assertNull(authorization[0]);
        } finally {
            other.stop(0);
        }
    }

    /**
     * Builds the activity from the intent the drawer started, so the test holds the created
     * instance.
     */
    static SocialStreamActivity openFromDrawer() throws Exception {
        DrawerActivity news = (DrawerActivity) AppStart.launch();
        AppStart.settle();
        news.handleNavigationItem(news.navigationView.getMenu().findItem(R.id.drawer_social));
        // Advances the main looper by 300 ms, so that work posted with a delay up to that long
        // runs before the started intent is read.
        ShadowLooper.idleMainLooper(300, TimeUnit.MILLISECONDS);
        Intent intent = shadowOf(news).getNextStartedActivity();
        SocialStreamActivity activity = Robolectric.buildActivity(SocialStreamActivity.class, intent).setup().get();
        AppStart.settle();
        return activity;
    }

    static SocialContentFragment tab(SocialStreamActivity activity, int position) throws Exception {
        // Switches pages without animation, then settles so the page's fragment has finished
        // loading.
        activity.viewPager.setCurrentItem(position, false);
        AppStart.settle();
        return (SocialContentFragment) ((MatchDatesPagerAdapter) activity.viewPager.getAdapter()).getItem(position);
    }

    static View row(SocialContentFragment fragment, int position) {
        // Returns null for a row that is not laid out, and itemView would then throw, so callers
        // ask only for rows on screen.
        RecyclerView.ViewHolder holder = fragment.recyclerView.findViewHolderForAdapterPosition(position);
        return holder.itemView;
    }

    /**
     * Ids of filteredItems, the list left after the channel filter, in list order.
     */
    static List<String> ids(SocialContentFragment fragment) {
        List<String> ids = new ArrayList<>();
        for (SocialItem item : fragment.filteredItems) {
            ids.add(item.getId());
        }
        return ids;
    }
}
