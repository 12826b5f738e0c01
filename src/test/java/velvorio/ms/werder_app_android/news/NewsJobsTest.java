/*
 * Robolectric tests of the news screens: the feed with its stage, rows, ad slot and paging, an
 * article with segments and next or previous links, image gallery paging and sharing, the video
 * player, and the maintenance screen. They run against a ClubBackend started once for the class,
 * and before each test NewsLogic's static lists are cleared so the feed loads from its first page
 * again. The helpers chain: feed launches the app as the feed, row scrolls to the row of a title,
 * and tapRow clicks it and builds the activity named in the captured intent. shown walks a view
 * tree for shown views that match a predicate, and texts lower-cases the visible texts for
 * assertions.
 */
package velvorio.ms.werder_app_android.news;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.longtailvideo.jwplayer.JWPlayerFragment;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.function.Predicate;
import java.util.stream.Collectors;

import standin.AppStart;
import standin.ClubBackend;
import velvorio.ms.werder_app_android.R;
import velvorio.ms.werder_app_android.data.enums.GalleryType;
import velvorio.ms.werder_app_android.data.enums.NewsType;
import velvorio.ms.werder_app_android.data.news.News;
import velvorio.ms.werder_app_android.ui.base.BaseActivity;
import velvorio.ms.werder_app_android.ui.base.MaintenanceActivity;
import velvorio.ms.werder_app_android.ui.gallery.GalleryActivity;
import velvorio.ms.werder_app_android.ui.gallery.ImageGalleryFragment;
import velvorio.ms.werder_app_android.ui.news.NewsActivity;
import velvorio.ms.werder_app_android.ui.news.NewsListAdapter;
import velvorio.ms.werder_app_android.ui.news.NewsLogic;
import velvorio.ms.werder_app_android.ui.news.details.ContentDetailFragment;
import velvorio.ms.werder_app_android.ui.news.details.NewsDetailsActivity;
import velvorio.ms.werder_app_android.ui.news.details.NewsDetailsAdapter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The news jobs as a person does them: feed, article, gallery, video, maintenance screen. */
@RunWith(RobolectricTestRunner.class)
public class NewsJobsTest {

    /**
     * Shared by every test; the maintenance test switches it to unavailable and always switches it
     * back in a finally block.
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

    @Before
    public void freshFeed() {
        // NewsLogic keeps its news lists in static fields, so without this one test's loaded pages
        // would show up in the next test's feed.
        NewsLogic.clearNewsLists();
    }

    static NewsActivity feed() throws Exception {
        // The launcher activity is cast to NewsActivity; a different launcher fails here with a
        // ClassCastException.
        NewsActivity feed = (NewsActivity) AppStart.launch();
        AppStart.settle();
        return feed;
    }

    static List<String> texts(Activity activity) {
        // Lower-casing makes the assertions independent of the case a layout shows its text in.
        return AppStart.visibleTexts(activity.getWindow().getDecorView()).stream()
                .map(String::toLowerCase).collect(Collectors.toList());
    }

    /** Scrolls the feed to the row of the news with this title. */
    static RecyclerView.ViewHolder row(NewsActivity feed, String title) throws Exception {
        // Adapter position 0 holds a row that is not in newsList, so the row at position p shows
        // newsList entry p - 1.
        int position = 1;
        // No bound: a title that is not loaded ends in an IndexOutOfBoundsException, not in an
        // endless loop.
        while (!title.equals(feed.adapter.newsList.get(position - 1).getTitle())) {
            position++;
        }
        // Scrolling first makes the RecyclerView bind the row, because
        // findViewHolderForAdapterPosition returns null for rows that are not laid out.
        feed.recyclerView.scrollToPosition(position);
        AppStart.settle();
        return feed.recyclerView.findViewHolderForAdapterPosition(position);
    }

    /** Taps the feed's row of the news with this title; returns the screen it opens. */
    static <T extends Activity> T tapRow(NewsActivity feed, String title, Class<T> opens) throws Exception {
        row(feed, title).itemView.performClick();
        Intent intent = shadowOf(feed).getNextStartedActivity();
        // Checks the target before building it, so a wrong screen fails with a clear message
        // instead of a ClassCastException.
        assertEquals(opens.getName(), intent.getComponent().getClassName());
        T screen = Robolectric.buildActivity(opens, intent).setup().get();
        AppStart.settle();
        return screen;
    }

    @Test
    public void feedShowsStageRowsAndAdAndLoadsTheNextPageAtTheEnd() throws Exception {
        NewsActivity feed = feed();

        NewsListAdapter.StageViewHolder stage = feed.adapter.getStage();
        // The stage holds three pages, so its page indicator is expected to be shown.
        assertEquals(3, stage.viewPager.getAdapter().getCount());
        assertTrue(stage.pageIndicator.isShown());
        List<String> texts = texts(feed);
        assertTrue(texts.toString(), texts.containsAll(List.of("matchday", "heimsieg im blick", "vertrag verlängert",
                "personalie: vertrag verlängert.")));
        // Loading the first page brings the offset to 20.
        assertEquals(20, NewsLogic.newsOffset);
        NewsListAdapter.ListTextViewHolder older = (NewsListAdapter.ListTextViewHolder) row(feed, "Testspiel im Januar");
        Date date = feed.adapter.newsList.get(older.getAdapterPosition() - 1).getDate();   // 8 days 23 hours old
        // For this row the time field shows the date as dd.MM.yyyy after "// ".
        assertEquals("// " + new SimpleDateFormat("dd.MM.yyyy").format(date), older.time.getText().toString());
        // plain is an adapter position, one past the list index; a missing title would give
        // indexOf -1 and so position 0.
        int plain = 1 + feed.adapter.newsList.stream().map(News::getTitle).collect(Collectors.toList()).indexOf("Trainingslager gebucht");
        // The news behind position plain loses its image, and the older row's holder is bound to
        // that news. The click then proves the row opens the news it was last bound to, which has
        // id 115.
        feed.adapter.newsList.get(plain - 1).setImgURL(null);
        feed.adapter.onBindViewHolder(older, plain);                          // the row rebound to a news without image
        older.itemView.performClick();
        assertEquals("115", shadowOf(feed).getNextStartedActivity().getStringExtra(NewsDetailsActivity.NEWS_ID));

        int ad = 1;
        // Finds the first advertising entry by its type id; like the other rows, its adapter
        // position is one past its list index.
        while (feed.adapter.newsList.get(ad - 1).getType() != NewsType.ADVERTISING.getId()) {
            ad++;
        }
        feed.recyclerView.scrollToPosition(ad);
        AppStart.settle();
        NewsListAdapter.AdViewHolder adRow = (NewsListAdapter.AdViewHolder) feed.recyclerView.findViewHolderForAdapterPosition(ad);
        assertEquals(View.GONE, adRow.adItemLayout.getVisibility());          // the ads stand-in never fills
        NewsListAdapter.ListMediaViewHolder video = (NewsListAdapter.ListMediaViewHolder) row(feed, "Das ganze Spiel");
        // A video row shows the category VIDEO together with the media symbol and the premium
        // banner.
        assertEquals("VIDEO", video.category.getText().toString());
        assertTrue(video.mediaSymbol.isShown() && video.bannerPremium.isShown());

        // Scrolling to the last row makes the feed request the next page before settle returns.
        feed.recyclerView.scrollToPosition(feed.adapter.getItemCount() - 1);
        AppStart.settle();
        assertEquals(24, NewsLogic.newsOffset);                                 // page 2: offset 20, the last 4
        // After this short second page the feed expects no further pages.
        assertFalse(feed.hasMorePages);
        List<String> titles = NewsLogic.listNews.stream().map(News::getTitle).collect(Collectors.toList());
        assertEquals("Sozialprojekt gestartet", titles.get(titles.size() - 1));
        // Null titles are left out, and a distinct count equal to the full count means no title
        // was loaded twice across the two pages.
        assertEquals(titles.stream().filter(t -> t != null).distinct().count(), titles.stream().filter(t -> t != null).count());
    }

    @Test
    public void articleShowsSegmentsAndGoesToNextAndPrevious() throws Exception {
        NewsDetailsActivity article = tapRow(feed(), "Mitgliederversammlung", NewsDetailsActivity.class);
        // The tapped row opens the article with parent id 105.
        assertEquals("105", article.parentId);
        List<String> texts = texts(article);
        assertTrue(texts.toString(), texts.contains("mitgliederversammlung"));
        // rows: next = the text news after it in the feed, previous = the one before
        NewsDetailsAdapter adapter = currentAdapter(article);
        // The adapter takes both neighbours from NewsLogic's text news list: 107 after the article
        // and 104 before it.
        assertEquals("107", adapter.nextNewsId);
        assertEquals("104", adapter.previousNewsId);

        RecyclerView rows = article.findViewById(R.id.recyclerView);
        // Scrolling to the last row binds the link rows at the end of the article.
        rows.scrollToPosition(adapter.getItemCount() - 1);
        AppStart.settle();
        assertEquals(1, shown(rows, v -> v.getId() == R.id.row_previous_news).size());  // each row once, no blank twin
        List<View> nextRows = shown(rows, v -> v.getId() == R.id.row_next_news);
        assertEquals(1, nextRows.size());
        View next = nextRows.get(0);
        // The next row shows the neighbour's title in upper case followed by " >".
        assertEquals("FANCLUB-TREFFEN >", ((TextView) next.findViewById(R.id.news_title_next)).getText().toString());
        WebView paragraph = (WebView) shown(rows, v -> v instanceof WebView).get(0);   // a link in the HTML
        // The WebViewClient takes over this custom-scheme link and returns true; with no app to
        // handle it, a toast tells that the app is missing.
        assertTrue(shadowOf(paragraph).getWebViewClient().shouldOverrideUrlLoading(paragraph, "soundcloud://tracks/1"));
        assertEquals(article.getString(R.string.soundcloud_app_missing_toast), ShadowToast.getTextOfLatestToast());

        // The next news loads into the same activity, so parentId changes and the adapter is read
        // again from the RecyclerView.
        next.performClick();
        AppStart.settle();
        assertEquals("107", article.parentId);
        assertTrue(texts(article).contains("fanclub-treffen"));
        assertEquals("105", currentAdapter(article).previousNewsId);

        article.loadLinkedNews("999");                                          // no such article
        AppStart.settle();
        // The not-found text is lower-cased because texts lower-cases everything it returns.
        assertTrue(texts(article).contains(article.getString(R.string.error_news_not_found).toLowerCase()));
    }

    @Test
    public void articleRowsShowTheirOwnTextAndNeighbours() throws Exception {
        NewsActivity feed = feed();
        // The title of news 107 in the static text list is removed before the article opens; get
        // throws if that news is not loaded.
        NewsLogic.textNewsList.stream().filter(n -> "107".equals(n.getParent_id())).findFirst().get().setTitle(null);
        NewsDetailsActivity article = tapRow(feed, "Mitgliederversammlung", NewsDetailsActivity.class);
        NewsDetailsAdapter adapter = currentAdapter(article);
        RecyclerView rows = article.findViewById(R.id.recyclerView);
        // The row at adapter position 1 is a paragraph holder bound to items entry 1.
        NewsDetailsAdapter.MainViewHolder paragraph = (NewsDetailsAdapter.MainViewHolder) rows.findViewHolderForAdapterPosition(1);
        String text = adapter.items.get(1).getText();
        adapter.items.get(1).setText("");                                      // bound as a paragraph without text,
        adapter.onBindViewHolder(paragraph, 1);
        adapter.items.get(1).setText(text);                                    // then again as one with text
        adapter.onBindViewHolder(paragraph, 1);
        // After the rebind with text the web view's parent is shown again, so a holder first bound
        // without text is not left hidden when it is reused.
        assertTrue(paragraph.webiew_parent.isShown());

        rows.scrollToPosition(adapter.getItemCount() - 1);
        AppStart.settle();
        assertTrue(shown(rows, v -> v.getId() == R.id.row_next_news).isEmpty());   // the next news has no title
        assertEquals(1, shown(rows, v -> v.getId() == R.id.row_previous_news).size());

        // Built by the factory with no segments, the static text list and parent id 105; commitNow
        // creates the fragment and its adapter at once, so the next line can read it.
        ContentDetailFragment made = ContentDetailFragment.newInstance(new ArrayList<>(), NewsLogic.textNewsList, null, "105");
        article.getSupportFragmentManager().beginTransaction().replace(R.id.fragment_container, made).commitNow();
        assertEquals("104", made.adapter.previousNewsId);                      // the factory's parent id
    }

    /**
     * Depth-first, parent before children. isShown holds only while the view and all its ancestors
     * are visible, and children are searched even when the parent does not match.
     */
    static List<View> shown(View view, Predicate<View> wanted) {
        List<View> found = new ArrayList<>();
        if (view.isShown() && wanted.test(view)) {
            found.add(view);
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            found.addAll(shown(((ViewGroup) view).getChildAt(i), wanted));
        }
        return found;
    }

    /**
     * Read from the RecyclerView on every call instead of being kept, so it belongs to whichever
     * article the activity loaded last.
     */
    static NewsDetailsAdapter currentAdapter(NewsDetailsActivity article) {
        return (NewsDetailsAdapter) ((RecyclerView) article.findViewById(R.id.recyclerView)).getAdapter();
    }

    @Test
    public void galleryPagesThroughItsImages() throws Exception {
        GalleryActivity gallery = tapRow(feed(), "Bilder vom Pokalabend", GalleryActivity.class);
        // Looked up by the tag the gallery adds this fragment under.
        ImageGalleryFragment images = (ImageGalleryFragment) gallery.getSupportFragmentManager()
                .findFragmentByTag("velvorio.ms.werder_app_android.ui.gallery.IMAGE_GALLERY");
        // The counters are 1-based: the first of six images shows "1".
        assertEquals("1", images.currentPage.getText().toString());
        assertEquals("6", images.totalPages.getText().toString());
        assertEquals("Bild 1", images.imageText.getText().toString());

        // setCurrentItem is 0-based, so item 2 shows as page "3" with caption "Bild 3".
        images.viewPager.setCurrentItem(2);
        AppStart.settle();
        assertEquals("3", images.currentPage.getText().toString());
        assertEquals("Bild 3", images.imageText.getText().toString());
        // Polls for up to 200 rounds of 50 ms real time, idling the main looper each round, so
        // results that background image loads post back are run.
        for (int i = 0; i < 200 && gallery.progressBar.getVisibility() != View.GONE; i++) {
            Thread.sleep(50);                                                   // images here fail to load
            ShadowLooper.idleMainLooper();
        }
        assertEquals(View.GONE, gallery.progressBar.getVisibility());         // and leave no spinner

        images.onOptionsItemSelected(new RoboMenuItem(R.id.action_share_image));
        // The started intent is a chooser, and EXTRA_INTENT holds the share intent whose text ends
        // with the URL of image 3, the page now shown.
        Intent share = shadowOf(gallery).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).endsWith("/fileadmin/images/gallery/701/3.jpg"));

        gallery.onSingleTappedUp();
        // After a single tap the fragment reports its controls hidden.
        assertFalse(images.controlsVisible);
    }

    @Test
    public void videoHandsTheHlsUrlToThePlayerOrClosesWithoutOne() throws Exception {
        GalleryActivity video = tapRow(feed(), "Das ganze Spiel", GalleryActivity.class);
        // The player fragment is looked up through the platform FragmentManager, not the support
        // one the gallery fragment uses.
        JWPlayerFragment player = (JWPlayerFragment) video.getFragmentManager().findFragmentById(R.id.playerFragment);
        // The player gets the HLS manifest URL for video 802, and its config starts playback on
        // its own.
        assertEquals("https://media.club.example/videos/802.ism/manifest(format=m3u8-aapl-v3)",
                player.getPlayer().playlistItem.file);
        assertTrue(player.getPlayer().getConfig().autostart);
        assertEquals(View.GONE, video.progressBar.getVisibility());          // no spinner over the player

        // Builds the gallery intent directly with GALLERY_EXTRA-prefixed keys, asking for video
        // 899, which the backend has no entry for.
        Intent unknown = new Intent(video, GalleryActivity.class)
                .putExtra(BaseActivity.GALLERY_EXTRA + "MEDIA_TYPE", GalleryType.VIDEO)
                .putExtra(BaseActivity.GALLERY_EXTRA + "VIDEO_ID", "899");
        GalleryActivity none = Robolectric.buildActivity(GalleryActivity.class, unknown).setup().get();
        AppStart.settle();
        assertEquals(none.getString(R.string.video_not_available), ShadowToast.getTextOfLatestToast());
        // Without a video URL the activity shows a toast and then finishes itself.
        assertTrue(none.isFinishing());
    }

    @Test
    public void unavailableServerShowsMaintenanceUntilItAnswers() throws Exception {
        // Switched back in the finally block, so a failed assertion cannot leave later tests with
        // a backend that answers as unavailable.
        backend.setUnavailable(true);
        try {
            NewsActivity feed = feed();
            Intent intent = shadowOf(feed).getNextStartedActivity();
            assertEquals(MaintenanceActivity.class.getName(), intent.getComponent().getClassName());
            // Drains every other started intent; each of the app's calls must also lead to the
            // maintenance screen.
            for (Intent more; (more = shadowOf(feed).getNextStartedActivity()) != null; ) {   // the app's other calls
                assertEquals(MaintenanceActivity.class.getName(), more.getComponent().getClassName());
            }
            MaintenanceActivity maintenance = Robolectric.buildActivity(MaintenanceActivity.class, intent).setup().get();

            View screen = maintenance.findViewById(R.id.root_maintenance);
            // A tap on the maintenance screen retries the server.
            screen.performClick();
            AppStart.settle();
            assertNull(shadowOf(maintenance).getNextStartedActivity());       // still 503: stays
            // The loading view is hidden again after the failed retry.
            assertEquals(View.GONE, maintenance.loadingView.getVisibility());

            backend.setUnavailable(false);
            screen.performClick();
            AppStart.settle();
            // Once the server answers, the tap starts the feed and the maintenance screen finishes
            // itself.
            assertEquals(NewsActivity.class.getName(), shadowOf(maintenance).getNextStartedActivity().getComponent().getClassName());
            assertTrue(maintenance.isFinishing());
        } finally {
            backend.setUnavailable(false);
        }
    }
}
