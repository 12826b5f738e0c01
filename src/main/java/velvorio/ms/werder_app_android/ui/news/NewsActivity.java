/*
 * Builds the news feed on a recycler view whose adapter is built on the static lists in NewsLogic.
 * Because those lists outlive this activity, coming back to the screen reuses them instead of
 * loading again. loadNextPage enqueues a page request with a NewsPageCallback holding this
 * activity. onPageLoaded and onPageFailed take a page's result: they clear isLoading, update
 * hasMorePages, the list and the error view. onPause stores the first visible position in
 * NewsLogic and onCreate scrolls back to it, while row taps arrive in onNewsItemClicked.
 */
package velvorio.ms.werder_app_android.ui.news;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration;

import java.util.ArrayList;
import java.util.List;

import velvorio.ms.werder_app_android.R;
import velvorio.ms.werder_app_android.data.enums.NewsType;
import velvorio.ms.werder_app_android.data.news.News;
import velvorio.ms.werder_app_android.ui.base.DrawerActivity;
import velvorio.ms.werder_app_android.ui.news.details.NewsDetailsActivity;

import unnamed.NewsPageCallback;
import unnamed.NewsScrollListener;

/**
 * The news feed, the app's start: the stage pager on top, then the text, media and ad rows, loaded page by page.
 */
public class NewsActivity extends DrawerActivity implements NewsListAdapter.OnNewsItemClicked {

    /**
     * Number of news asked for per request; a page shorter than this is taken as the last one.
     */
    public static final int PAGE_SIZE = 20;

    @BindView(R.id.recyclerView) public RecyclerView recyclerView;
    @BindView(R.id.progressBar) public ProgressBar progressBar;
    @BindView(R.id.error_view) public View errorView;

    public LinearLayoutManager layoutManager;
    public NewsListAdapter adapter;
    /**
     * Set while a page request is out, so overlapping calls to loadNextPage do nothing.
     */
    public boolean isLoading;
    /**
     * A short page turns this false; a retry from the error view sets it back to true.
     */
    public boolean hasMorePages = true;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_news);
        setItemChecked(R.id.drawer_news);

        toolbar.setTitleTextColor(Color.WHITE);
        toolbar.setTitle(R.string.screens_title_news);
        setSupportActionBar(toolbar);
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setHomeAsUpIndicator(R.drawable.ic_menu_drawer_white);
            actionBar.setDisplayHomeAsUpEnabled(true);
        }

        layoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(layoutManager);
        // The adapter is built on NewsLogic's static lists; the two ArrayList casts throw a
        // ClassCastException if those lists are of another List type.
        adapter = new NewsListAdapter((ArrayList<News>) NewsLogic.listNews, (ArrayList<News>) NewsLogic.stageNews,
                NewsLogic.textNewsList, this, this);
        recyclerView.addItemDecoration(new HorizontalDividerItemDecoration.Builder(this)
                .paintProvider(adapter)
                .visibilityProvider(adapter)
                .build());
        recyclerView.setAdapter(adapter);
        recyclerView.addOnScrollListener(new NewsScrollListener(this));

        if (NewsLogic.hasContent()) {
            // back from another screen: the feed is kept in NewsLogic
            progressBar.setVisibility(View.GONE);
            // newsY was stored by onPause as a position of at least 0.
            layoutManager.scrollToPosition(NewsLogic.newsY);
        } else {
            loadNextPage();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // findFirstVisibleItemPosition returns NO_POSITION (-1) when nothing is laid out; Math.max
        // turns that into 0, so scrollToPosition later gets a valid index.
        NewsLogic.newsY = Math.max(0, layoutManager.findFirstVisibleItemPosition());
    }

    /**
     * Loads the page after the news shown so far (by offset), unless one is loading or the last one came.
     */
    public void loadNextPage() {
        // Keeps a single request in flight and stops after the last page; the error view's retry
        // resets hasMorePages before calling here.
        if (isLoading || !hasMorePages) {
            return;
        }
        isLoading = true;
        // newsOffset is not changed in this class; each request uses whatever offset NewsLogic
        // holds at that moment.
        enqueue(getFrontendApi().getNews("json", 1, 1, PAGE_SIZE, NewsLogic.newsOffset), new NewsPageCallback(this));
    }

    /**
     * Adds a loaded page to the feed.
     */
    public void onPageLoaded(List<News> page) {
        isLoading = false;
        // Example: a page of 20 keeps hasMorePages true, while a page of 7 or 0 makes it false, so
        // further calls to loadNextPage return at once.
        hasMorePages = page.size() >= PAGE_SIZE;
        // Sizes taken before distribution show afterwards whether rows were only appended and
        // whether the stage list changed.
        int listSize = NewsLogic.listNews.size();
        int stageSize = NewsLogic.stageNews.size();
        NewsLogic.distributeNews(page);
        progressBar.setVisibility(View.GONE);
        if (!NewsLogic.hasContent()) {
            showError(R.string.error_title_no_entries, R.string.error_message_no_entries);
            return;
        }
        errorView.setVisibility(View.GONE);
        // Example: 40 list rows before and 60 after, with the stage list unchanged, gives
        // notifyItemRangeInserted(41, 20); the +1 accounts for the stage pager row on top.
        if (listSize > 0 && stageSize == NewsLogic.stageNews.size()) {
            // new rows only come after the old ones (NewsLogic.populateAds too): the stage pager stays as it is
            adapter.notifyItemRangeInserted(listSize + 1, NewsLogic.listNews.size() - listSize);
        } else {
            // The first page, or a page that changed the stage list, redraws everything.
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * A page could not be loaded: the feed stays as it is, an empty feed shows the error view.
     */
    public void onPageFailed(boolean networkError) {
        // Clearing the flag lets a later scroll or retry ask for a page again.
        isLoading = false;
        progressBar.setVisibility(View.GONE);
        // With a feed already shown the failure stays silent; only an empty feed shows the error
        // view, with a network or a server message.
        if (!NewsLogic.hasContent()) {
            if (networkError) {
                showError(R.string.error_title_no_data, R.string.error_message_no_internet);
            } else {
                showError(R.string.error_title_server, R.string.error_message_server);
            }
        }
    }

    public void showError(int title, int text) {
        ((TextView) errorView.findViewById(R.id.error_title)).setText(title);
        ((TextView) errorView.findViewById(R.id.error_text)).setText(text);
        errorView.setVisibility(View.VISIBLE);
        // Tapping the error view hides it, shows the progress bar and retries; hasMorePages is
        // reset because an empty page may have set it false.
        errorView.setOnClickListener(v -> {
            errorView.setVisibility(View.GONE);
            progressBar.setVisibility(View.VISIBLE);
            hasMorePages = true;
            loadNextPage();
        });
    }

    @Override
    public void onNewsItemClicked(News news) {
        // Null rows and advertising rows ignore taps.
        if (news == null) {
            return;
        }
        NewsType type = NewsType.fromType(news.getType());
        if (type == NewsType.ADVERTISING) {
            return;
        }
        // Gallery, image and video rows go to the inherited checkForMediaAndStartGallery; every
        // other type opens the article screen.
        if (type == NewsType.GALLERY || type == NewsType.IMAGE || type == NewsType.VIDEO) {
            checkForMediaAndStartGallery(news);
        } else {
            Intent intent = new Intent(this, NewsDetailsActivity.class);
            // Rows with a parent id open that article, and rows without one open by their own id.
            intent.putExtra(NewsDetailsActivity.NEWS_ID, news.getParent_id() != null ? news.getParent_id() : news.getId());
            startActivity(intent);
        }
    }
}
