/*
 * Shows one article. onCreate passes the id from the intent to loadLinkedNews, which requests the
 * segments and enqueues a NewsDetailCallback for the result; showNews fills the screen from a
 * segment list. showNews takes the first header segment for the app bar image and an analytics
 * event, and puts a single error row in place of an empty result. It hands the list, together with
 * NewsLogic.textNewsList, to the one ContentDetailFragment kept under its tag. Because
 * loadLinkedNews can run again on the same screen, that fragment is reused and given the new data
 * rather than recreated.
 */
package velvorio.ms.werder_app_android.ui.news.details;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;

import com.google.android.material.appbar.AppBarLayout;

import java.util.ArrayList;
import java.util.List;

import velvorio.ms.werder_app_android.R;
import velvorio.ms.werder_app_android.data.enums.NewsDetailType;
import velvorio.ms.werder_app_android.data.news.News;
import velvorio.ms.werder_app_android.ui.base.BaseActivity;
import velvorio.ms.werder_app_android.ui.news.NewsLogic;
import velvorio.ms.werder_app_android.util.analytics.FBEventHelper;
import velvorio.ms.werder_app_android.util.ui_utils.GlideHelper;

import unnamed.NewsDetailCallback;

/**
 * An article: its segments (api/rest/news/detail) in a {@link ContentDetailFragment}, the header image in the app bar,
 * and the previous/next rows from the feed's {@link NewsLogic#textNewsList}.
 */
public class NewsDetailsActivity extends BaseActivity {

    /**
     * Intent extra key of the id to load; NewsActivity puts the row's parent id, or its own id,
     * here.
     */
    public static final String NEWS_ID = "velvorio.ms.werder_app_android.ui.news.details.NEWS_ID";

    @BindView(R.id.toolbar) public Toolbar toolbar;
    @BindView(R.id.appbarLayout) public AppBarLayout appBarLayout;
    @BindView(R.id.header_image_view) public ImageView headerImage;
    @BindView(R.id.progressbar) public ProgressBar headerProgress;
    @BindView(R.id.progressBar) public ProgressBar progressBar;

    /**
     * Id of the article on screen, set before the request so that showNews can pass it on to the
     * fragment.
     */
    public String parentId;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_news_details);

        toolbar.setTitle("");
        setSupportActionBar(toolbar);
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setHomeAsUpIndicator(R.drawable.ic_arrow_back_white);
            actionBar.setDisplayHomeAsUpEnabled(true);
        }

        loadLinkedNews(getIntent().getStringExtra(NEWS_ID));
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Loads and shows the article with the given parent id (the previous/next rows call this).
     */
    public void loadLinkedNews(String parentId) {
        this.parentId = parentId;
        // Null, empty, "-1" and the text "null" mean there is no article: the error row is shown
        // and no request is made.
        if (TextUtils.isEmpty(parentId) || "-1".equals(parentId) || "null".equals(parentId)) {
            showNews(null);
            return;
        }
        progressBar.setVisibility(View.VISIBLE);
        // Expands the app bar without animation, so the new article starts with its header
        // visible.
        appBarLayout.setExpanded(true, false);
        enqueue(getFrontendApi().getNewsDetail("json", parentId, 1), new NewsDetailCallback(this, parentId));
    }

    /**
     * Shows the loaded segments of the article, or the error row when there are none.
     */
    public void showNews(List<News> segments) {
        progressBar.setVisibility(View.GONE);
        // A new list, so adding the error row never changes the list that was passed in.
        ArrayList<News> newsList = new ArrayList<>();
        News header = null;
        if (segments != null) {
            newsList.addAll(segments);
            for (News segment : segments) {
                // Only the first header segment is used for the image and the event; it also stays
                // in the list with the other segments.
                if (segment.getType() == NewsDetailType.HEADER.getId()) {
                    header = segment;
                    break;
                }
            }
        }
        // Null and empty input both end here with one row flagged as error news, so the fragment
        // always gets at least one row.
        if (newsList.isEmpty()) {
            News errorNews = new News();
            errorNews.setErrorNews(true);
            newsList.add(errorNews);
        }

        // The old image is cleared first, so an article without a header image does not keep the
        // previous one.
        headerImage.setImageDrawable(null);
        if (header != null && !TextUtils.isEmpty(header.getImgURL())) {
            headerProgress.setVisibility(View.VISIBLE);
            // Width and height parameters are appended to the image url; the helper is also given
            // the header progress bar.
            GlideHelper.loadImage(this, headerImage, headerProgress, header.getImgURL(), "&width=800&height=550");
        } else {
            headerProgress.setVisibility(View.GONE);
        }
        if (header != null) {
            FBEventHelper.sendNewsDetailEvent(this, header.getTitle());
        }

        // The fragment may already exist from an earlier call or after the activity was recreated;
        // it is found by its tag.
        ContentDetailFragment fragment = (ContentDetailFragment) getSupportFragmentManager()
                .findFragmentByTag(ContentDetailFragment.TAG);
        if (fragment == null) {
            fragment = ContentDetailFragment.newInstance(newsList, NewsLogic.textNewsList,
                    header != null ? header.getTitle() : null, parentId);
            // commitAllowingStateLoss does not throw when the result arrives after the state was
            // saved, but the transaction can then be lost if the activity is restored.
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.fragment_container, fragment, ContentDetailFragment.TAG)
                    .commitAllowingStateLoss();
        }
        // Runs for new and found fragments alike, so a reused fragment also gets the new article.
        fragment.setNewsDetails(newsList, NewsLogic.textNewsList, parentId);
    }
}
