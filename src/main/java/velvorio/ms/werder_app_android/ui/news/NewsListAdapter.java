/*
 * Feeds a RecyclerView news feed in which position 0 is a swipeable stage pager, the positions
 * after it map one-to-one onto newsList (as text, media or ad rows), and a final row serves as a
 * loading footer. getItemViewType turns a position into a row kind, onCreateViewHolder inflates
 * the matching holder, and onBindViewHolder fills it from newsList.get(position - 1). Ad rows keep
 * their banner view and loading flags on the News item itself, so a recycled holder can pick up an
 * ad that is already loaded or still loading. The adapter also tells the divider decoration how to
 * paint dividers and where to hide them.
 */
package velvorio.ms.werder_app_android.ui.news;

import android.content.Context;
import android.graphics.Paint;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.doubleclick.PublisherAdRequest;
import com.google.android.gms.ads.doubleclick.PublisherAdView;
import com.squareup.picasso.Callback;
import com.squareup.picasso.Picasso;
import com.viewpagerindicator.CirclePageIndicator;
import com.yqritc.recyclerviewflexibledivider.FlexibleDividerDecoration;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import velvorio.ms.werder_app_android.R;
import velvorio.ms.werder_app_android.data.enums.NewsType;
import velvorio.ms.werder_app_android.data.enums.SubscriptionType;
import velvorio.ms.werder_app_android.data.news.News;
import velvorio.ms.werder_app_android.util.C;
import velvorio.ms.werder_app_android.util.data_utils.DateHelper;
import velvorio.ms.werder_app_android.util.font.TypefaceTextView;
import velvorio.ms.werder_app_android.util.ui_utils.BasePicassoImageHelper;

import unnamed.AdLoadListener;
import unnamed.ViewUtils;

public class NewsListAdapter extends RecyclerView.Adapter<NewsListAdapter.MainViewHolder> implements FlexibleDividerDecoration.PaintProvider, FlexibleDividerDecoration.VisibilityProvider {

    public List<News> stageNews;
    public List<News> newsList;
    public Context context;
    /**
     * Passed, together with stageNews, to every StagePagerAdapter built for the stage row.
     */
    public ArrayList<News> textNews;
    public OnNewsItemClicked clickListener;
    /**
     * The one stage holder that is created and then handed back for every later type-0 request;
     * getStage() exposes it.
     */
    public StageViewHolder stageViewHolder;
    /**
     * Last stage page the user selected; it is reapplied each time the stage row is rebound.
     */
    public int currentStagePage = 0;

    public interface OnNewsItemClicked {
        void onNewsItemClicked(News news);
    }

    /**
     * Keeps the caller's lists by reference, so items added to them later appear here once the
     * adapter is notified.
     */
    public NewsListAdapter(ArrayList<News> frontNewsList, ArrayList<News> stageNewsList, ArrayList<News> textNews, Context context, OnNewsItemClicked listener) {
        stageNews = stageNewsList;
        newsList = frontNewsList;
        this.textNews = textNews;
        this.context = context;
        clickListener = listener;
    }

    @Override
    public MainViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        switch (viewType) {
            case 0:
                // The stage row is inflated once and reused, which keeps its pager and indicator
                // across rebinds.
                if (stageViewHolder == null) {
                    View stage = ViewUtils.inflate(parent, R.layout.stage_news_item, parent, false);
                    stageViewHolder = new StageViewHolder(stage);
                }
                return stageViewHolder;
            case 1:
                View text = ViewUtils.inflate(parent, R.layout.text_news_list_item, parent, false);
                return new ListTextViewHolder(text);
            case 2:
                View media = ViewUtils.inflate(parent, R.layout.media_news_list_item, parent, false);
                return new ListMediaViewHolder(media);
            case 3:
                View ad = ViewUtils.inflate(parent, R.layout.advertising_list_item, parent, false);
                return new AdViewHolder(ad);
            // The loading footer reuses the ad layout inside a bare MainViewHolder, and
            // onBindViewHolder leaves it untouched.
            case -1:
                View loading = ViewUtils.inflate(parent, R.layout.advertising_list_item, parent, false);
                return new MainViewHolder(loading);
            // Any view type not listed here is shown as a media row.
            default:
                View basic = ViewUtils.inflate(parent, R.layout.media_news_list_item, parent, false);
                return new ListMediaViewHolder(basic);
        }
    }

    @Override
    public int getItemViewType(int position) {
        // Position 0 is the stage, position newsList.size() + 1 is the footer, and every other
        // position p shows newsList[p - 1]. For example, with 5 items there are 7 rows: 0 is the
        // stage, 1 to 5 are items 0 to 4, and 6 is the footer.
        int typeNewsItem = 1;
        if (position == 0) {
            typeNewsItem = 0;
        } else if (position == newsList.size() + 1) {
            typeNewsItem = -1;
        } else {
            News news = newsList.get(position - 1);
            // map the news type to a text (1), ad (3) or media (2) row
            NewsType newsType = NewsType.fromType(news.getType());
            if (newsType != NewsType.NEWS) {
                // NEWS stays 1 (text), ADVERTISING becomes 3 (ad), and every other type, such as
                // IMAGE, GALLERY or VIDEO, becomes 2 (media).
                typeNewsItem = newsType != NewsType.ADVERTISING ? 2 : 3;
            }
        }
        return typeNewsItem;
    }

    @Override
    public int getItemCount() {
        // Two extra rows: the stage at the top and the loading footer at the end.
        return newsList.size() + 2;
    }

    @Override
    public void onBindViewHolder(final MainViewHolder holder, int position) {
        switch (getItemViewType(position)) {
            case 0:
                StageViewHolder stageHolder = (StageViewHolder) holder;
                // Requires context to be a NewsActivity and stageNews to be an ArrayList at
                // runtime; otherwise the casts throw. A new pager adapter is built on each bind.
                StagePagerAdapter adapter = new StagePagerAdapter(((NewsActivity) context).getSupportFragmentManager(), (ArrayList<News>) stageNews, textNews);
                stageHolder.pagerAdapter = adapter;
                stageHolder.viewPager.setAdapter(adapter);
                // Removing the old listeners first stops each rebind from stacking another one on
                // the same pager.
                stageHolder.viewPager.clearOnPageChangeListeners();
                stageHolder.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                    @Override
                    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                    }

                    @Override
                    public void onPageSelected(int position) {
                        currentStagePage = position;
                    }

                    @Override
                    public void onPageScrollStateChanged(int state) {
                    }
                });
                // Restores the page the user last selected, because the new adapter would
                // otherwise start at page 0.
                stageHolder.viewPager.setCurrentItem(currentStagePage);
                // The indicator is attached after setAdapter so it reads the current page count.
                stageHolder.pageIndicator.setViewPager(stageHolder.viewPager);
                break;
            case 1:
                final News news = newsList.get(position - 1);
                if (news != null) {
                    // Builds the relative age label with a "// " prefix in front of the text
                    // DateHelper produces from the item's date and resources.
                    String newsAge = ViewUtils.newStringBuilder("// ").append(DateHelper.timeSince(news.getDate(), context.getResources())).toString();
                    ListTextViewHolder contentHolder = (ListTextViewHolder) holder;
                    // Holders are recycled, so each branch sets scale type, image, progress bar
                    // and click listener. The no-URL branch shows the failure icon and hides the
                    // spinner because nothing will load.
                    if (!TextUtils.isEmpty(news.getImgURL())) {
                        contentHolder.image.setScaleType(ImageView.ScaleType.CENTER_CROP);
                        BasePicassoImageHelper.loadImage(context, contentHolder.image, contentHolder.progressBar, news.getImgURL(), "&width=400&height=275");
                        contentHolder.itemView.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                clickListener.onNewsItemClicked(news);
                            }
                        });
                    } else {
                        contentHolder.image.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
                        contentHolder.image.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_load_failed));
                        contentHolder.progressBar.setVisibility(View.GONE);
                        contentHolder.itemView.setOnClickListener(v -> clickListener.onNewsItemClicked(news));
                    }
                    // Empty values are written as "" rather than skipped, so a recycled row never
                    // shows the previous item's title or text.
                    if (!TextUtils.isEmpty(news.getTitle())) {
                        contentHolder.title.setText(news.getTitle().toUpperCase());
                    } else {
                        contentHolder.title.setText("");
                    }

                    if (!TextUtils.isEmpty(news.getText())) {
                        contentHolder.text.setText(news.getText());
                    } else {
                        contentHolder.text.setText("");
                    }

                    if (!TextUtils.isEmpty(newsAge)) {
                        contentHolder.time.setText(newsAge);
                    }
                    // The bound News is stored as the row's tag, so a click handler or decoration
                    // can read it back from the view.
                    contentHolder.itemView.setTag(news);
                }
                break;
            case 2:
                final News mediaNews = newsList.get(position - 1);
                if (mediaNews != null) {
                    final ListMediaViewHolder mediaHolder = (ListMediaViewHolder) holder;
                    mediaHolder.itemView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            clickListener.onNewsItemClicked(mediaNews);
                        }
                    });
                    if (mediaNews.getImgURL() != null) {
                        // A URL starting with "/" goes through BasePicassoImageHelper with a size
                        // suffix. Any other non-empty URL is loaded directly by Picasso, and its
                        // callback hides the spinner, or swaps in the failure icon on error.
                        if (mediaNews.getImgURL().startsWith("/")) {
                            mediaHolder.image.setScaleType(ImageView.ScaleType.CENTER_CROP);
                            BasePicassoImageHelper.loadImage(context, mediaHolder.image, mediaHolder.progressBar, mediaNews.getImgURL(), "&width=533&height=450");
                        } else if (!TextUtils.isEmpty(mediaNews.getImgURL())) {
                            mediaHolder.image.setScaleType(ImageView.ScaleType.CENTER_CROP);
                            Picasso.with(context).load(mediaNews.getImgURL()).into(mediaHolder.image, new Callback() {
                                @Override
                                public void onSuccess() {
                                    mediaHolder.progressBar.setVisibility(View.GONE);
                                }

                                @Override
                                public void onError() {
                                    mediaHolder.image.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
                                    mediaHolder.image.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_load_failed));
                                    mediaHolder.progressBar.setVisibility(View.GONE);
                                }
                            });
                        } else {
                            mediaHolder.image.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
                            mediaHolder.image.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_load_failed));
                            mediaHolder.progressBar.setVisibility(View.GONE);
                        }
                    } else {
                        // A null URL only clears the image; the progress bar keeps whatever
                        // visibility the recycled row had.
                        mediaHolder.image.setImageDrawable(null);
                    }

                    if (!TextUtils.isEmpty(mediaNews.getTitle())) {
                        mediaHolder.title.setText(mediaNews.getTitle().toUpperCase());
                    } else {
                        mediaHolder.title.setText("");
                    }

                    // IMAGE and GALLERY share the gallery badge, VIDEO gets the play badge, and
                    // all other types hide the badge.
                    if (mediaNews.getType() == NewsType.IMAGE.getId() || mediaNews.getType() == NewsType.GALLERY.getId()) {
                        mediaHolder.mediaSymbol.setVisibility(View.VISIBLE);
                        mediaHolder.mediaSymbol.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_news_gallery));
                    } else if (mediaNews.getType() == NewsType.VIDEO.getId()) {
                        mediaHolder.mediaSymbol.setVisibility(View.VISIBLE);
                        mediaHolder.mediaSymbol.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_news_video_play));
                    } else {
                        mediaHolder.mediaSymbol.setVisibility(View.GONE);
                    }

                    // Only the first tag is used. Its German title is shown when the device
                    // language is German, and its English title otherwise. The slab and label stay
                    // visible even when that title is empty.
                    if (mediaNews.getTags() != null && !mediaNews.getTags().isEmpty()) {
                        String categoryText = "";
                        if (TextUtils.equals(Locale.getDefault().getLanguage(), Locale.GERMAN.getLanguage())) {
                            if (!TextUtils.isEmpty(mediaNews.getTags().get(0).getTitleDe())) {
                                categoryText = mediaNews.getTags().get(0).getTitleDe().toUpperCase();
                            }
                        } else {
                            if (!TextUtils.isEmpty(mediaNews.getTags().get(0).getTitleEn())) {
                                categoryText = mediaNews.getTags().get(0).getTitleEn().toUpperCase();
                            }
                        }
                        mediaHolder.category.setVisibility(View.VISIBLE);
                        mediaHolder.media_category_slab.setVisibility(View.VISIBLE);
                        if (!TextUtils.isEmpty(categoryText)) {
                            mediaHolder.category.setText(categoryText);
                        } else {
                            mediaHolder.category.setText("");
                        }
                    } else {
                        // INVISIBLE rather than GONE keeps the category area's space, so rows with
                        // and without tags line up.
                        mediaHolder.category.setVisibility(View.INVISIBLE);
                        mediaHolder.media_category_slab.setVisibility(View.INVISIBLE);
                    }
                    if (!TextUtils.isEmpty(mediaNews.getSubscriptionType())) {
                        String subscriptionType = mediaNews.getSubscriptionType();
                        mediaHolder.bannerPremium.setVisibility(View.VISIBLE);
                        // Matching is case-insensitive against the localized PREMIUM string; any
                        // other non-empty subscription gets the free banner.
                        if (subscriptionType.equalsIgnoreCase(SubscriptionType.PREMIUM.getSubscription(context.getResources()))) {
                            mediaHolder.bannerPremium.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_banner_premium));
                        } else {
                            mediaHolder.bannerPremium.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_banner_free));
                        }
                    } else {
                        mediaHolder.bannerPremium.setVisibility(View.GONE);
                    }
                    mediaHolder.itemView.setTag(mediaNews);
                }
                break;
            case 3:
                News newsAd = newsList.get(position - 1);
                AdViewHolder adViewHolder = (AdViewHolder) holder;
                adViewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        clickListener.onNewsItemClicked(newsAd);
                    }
                });
                // Clears the container before checkState decides whether this row shows an ad.
                adViewHolder.adItemLayout.removeAllViews();
                // checkState takes a newsList index, so the adapter position is shifted down by
                // one for the stage row.
                adViewHolder.checkState(position - 1, newsAd);
                break;
            case -1:
            default:
                break;
        }
    }


    public StageViewHolder getStage() {
        return stageViewHolder;
    }

    /**
     * Clears the ad flags and cached ad view on every item, including non-ad items, so the next
     * bind of each ad row starts a new request.
     */
    public void resetAdViews() {
        for (News news : newsList) {
            news.setAdLoaded(false);
            news.setAdFailed(false);
            news.setLoading(false);
            news.setAdView(null);
        }
    }

    @Override
    public boolean shouldHideDivider(int position, RecyclerView parent) {
        // No divider is drawn under the stage row.
        return position == 0;
    }

    @Override
    public Paint dividerPaint(int position, RecyclerView parent) {
        // A fresh 1-pixel paint in the primary text colour is built on each call.
        Paint dividerPaint = new Paint();
        dividerPaint.setColor(ContextCompat.getColor(context, R.color.text_color_primary));
        dividerPaint.setStrokeWidth(1);
        return dividerPaint;
    }

    public static class MainViewHolder extends RecyclerView.ViewHolder {

        public MainViewHolder(View itemView) {
            super(itemView);
        }
    }

    public static class ListTextViewHolder extends MainViewHolder {
        @BindView(R.id.image)
        public ImageView image;
        @BindView(R.id.title)
        public TypefaceTextView title;
        @BindView(R.id.text)
        public TextView text;
        @BindView(R.id.time)
        public TextView time;
        @BindView(R.id.progressbar)
        public ProgressBar progressBar;

        public ListTextViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    public static class ListMediaViewHolder extends MainViewHolder {
        @BindView(R.id.image)
        public ImageView image;
        @BindView(R.id.title)
        public TypefaceTextView title;
        @BindView(R.id.media_symbol)
        public ImageView mediaSymbol;
        @BindView(R.id.category_slab)
        public View media_category_slab;
        @BindView(R.id.media_category)
        public TypefaceTextView category;
        @BindView(R.id.progressbar)
        public ProgressBar progressBar;
        @BindView(R.id.banner_premium)
        public ImageView bannerPremium;

        public ListMediaViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    public static class StageViewHolder extends MainViewHolder {
        public PagerAdapter pagerAdapter;
        @BindView(R.id.pager)
        public ViewPager viewPager;
        @BindView(R.id.stage_indicator)
        public CirclePageIndicator pageIndicator;
        @BindView(R.id.header)
        public FrameLayout header;

        public StageViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Not static, because checkState reads the outer adapter's newsList.
     */
    public class AdViewHolder extends MainViewHolder {


        @BindView(R.id.ad_item_layout)
        public LinearLayout adItemLayout;
        public PublisherAdRequest adRequest;

        public AdViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // An ad row starts collapsed to zero height until checkState shows it.
            hideItemView();
        }

        public void checkState(final int position, News news) {
            // An ad view cached on the News may still be attached to another recycled row; it is
            // detached first, because Android refuses to add a view that already has a parent.
            ViewGroup adViewContainer = news.getAdView();
            if (adViewContainer != null) {
                ViewGroup parent = ((ViewGroup) adViewContainer.getParent());

                if (parent != null) {
                    parent.removeView(adViewContainer);
                }
            }

            // Once the item is marked loaded, the cached banner is re-attached to this row and the
            // row is expanded.
            if (news.isAdLoaded()) {
                if (news.getAdView() != null) {
                    ((ViewGroup) itemView).addView(news.getAdView());
                }
                showItemView();
            } else {
                // Only an item that is neither loading nor failed starts a request. The new banner
                // is stored on the News and the item is marked loading, so a rebind during the
                // request does not start a second one.
                if (!news.isLoading() && !news.isAdFailed()) {
                    showItemView();
                    final PublisherAdView mPublisherAdView = new PublisherAdView(itemView.getContext());
                    mPublisherAdView.setAdSizes(AdSize.BANNER);
                    mPublisherAdView.setAdUnitId(C.BANNER_AD_ID);
                    // Reads the same item from the outer list by index. When called from
                    // onBindViewHolder this is the news argument.
                    final News positionNews = newsList.get(position);
                    positionNews.setAdView(mPublisherAdView);
                    ((ViewGroup) itemView).addView(mPublisherAdView);

                    adRequest = new PublisherAdRequest.Builder()
                            .build();
                    positionNews.setLoading(true);
                    // AdLoadListener receives this holder, the item and its index, so it can act
                    // on this row when the request ends.
                    mPublisherAdView.setAdListener(new AdLoadListener(this, positionNews, position));
                    mPublisherAdView.loadAd(adRequest);
                } else {
                    // While a request is running, or after it has failed, the row stays collapsed.
                    hideItemView();
                }
            }
        }

        public void showItemView() {
            ViewGroup.LayoutParams params = adItemLayout.getLayoutParams();
            // Expanding sets an explicit height from the news_ad_height dimension, undoing the
            // zero height set by hideItemView.
            params.height = (int) itemView.getResources().getDimension(R.dimen.news_ad_height);
            adItemLayout.setLayoutParams(params);
            adItemLayout.setVisibility(View.VISIBLE);
        }

        public void hideItemView() {
            ViewGroup.LayoutParams params = adItemLayout.getLayoutParams();
            // A zero height plus GONE removes the row's ad space entirely.
            params.height = 0;
            adItemLayout.setLayoutParams(params);
            adItemLayout.setVisibility(View.GONE);
        }
    }
}
