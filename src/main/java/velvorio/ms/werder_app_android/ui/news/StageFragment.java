/*
 * Renders one news item as a stage page inside a pager. The factory packs the item into the
 * fragment arguments, and onViewCreated unpacks it and fills the bound views. It loads the
 * background image from one of two kinds of URL, and shows a premium or free banner for subscribed
 * videos. It upper-cases the title and subtitle, turns the first tag into a category label, and
 * marks galleries, images and videos with a media icon. The views come from the generated binding
 * class, which assigns the public fields that onViewCreated reads.
 */
package velvorio.ms.werder_app_android.ui.news;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;

import java.util.ArrayList;
import java.util.Locale;

import velvorio.ms.werder_app_android.R;
import velvorio.ms.werder_app_android.data.enums.NewsType;
import velvorio.ms.werder_app_android.data.enums.SubscriptionType;
import velvorio.ms.werder_app_android.data.news.News;
import velvorio.ms.werder_app_android.ui.base.BaseFragment;
import velvorio.ms.werder_app_android.ui.view.TriangleCornverView.TriangleCornerView;
import velvorio.ms.werder_app_android.util.font.TypefaceTextView;
import velvorio.ms.werder_app_android.util.ui_utils.BasePicassoImageHelper;

import unnamed.StageImageCallback;

public class StageFragment extends BaseFragment {

    /**
     * Argument keys: STAGE_NEWS holds the Parcelable item read back in onViewCreated, and
     * NEWS_SEGMENTS holds the list passed alongside it.
     */
    public static final String STAGE_NEWS = "stage_news";
    public static final String NEWS_SEGMENTS = "segments";

    /**
     * The item shown on this page. It is set from the arguments in onViewCreated and handed to the
     * host activity on click, so it is null before that.
     */
    public News news;

    @BindView(R.id.background)
    public ImageView background;
    @BindView(R.id.title)
    public TextView title;
    @BindView(R.id.subtitle)
    public TypefaceTextView subtitle;
    @BindView(R.id.category)
    public TextView category;
    @BindView(R.id.category_slab)
    public TriangleCornerView categorySlab;
    @BindView(R.id.media_symbol)
    public ImageView mediaSymbol;
    @BindView(R.id.progressbar)
    public ProgressBar progressBar;
    @BindView(R.id.banner_premium)
    public ImageView bannerPremium;

    /**
     * Builds a page for one item. The data goes into arguments because they survive the framework
     * recreating the fragment through its no-argument constructor.
     */
    public static StageFragment getInstance(News news, ArrayList<News> segments) {
        StageFragment fragment = new StageFragment();
        Bundle args = new Bundle();
        args.putParcelable(STAGE_NEWS, news);
        args.putParcelableArrayList(NEWS_SEGMENTS, segments);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getLayoutResource() {
        return R.layout.fragment_stage_pager;
    }

    /**
     * Shows the first tag's title as the category label, using the German title when the device
     * language is German and the English one otherwise; for example, a device set to de reads
     * getTitleDe. When show is false, or the title is null or empty, both the label and its
     * triangular slab are hidden. Pass true only when the tag list is non-null and non-empty,
     * because get(0) is read without a check.
     */
    public final void updateCategory(boolean show) {
        String categoryTitle = "";
        if (show) {
            String language = Locale.getDefault().getLanguage();
            boolean isDe = TextUtils.equals(language, Locale.GERMAN.getLanguage());

            String tagTitle = isDe
                    ? news.getTags().get(0).getTitleDe()
                    : news.getTags().get(0).getTitleEn();
            // Upper-cased with the device's default locale, unlike the title and subtitle, which
            // use German rules.
            categoryTitle = tagTitle != null ? tagTitle.toUpperCase() : "";
        }

        if (!TextUtils.isEmpty(categoryTitle)) {
            category.setText(categoryTitle);
        } else {
            category.setVisibility(View.GONE);
            categorySlab.setVisibility(View.GONE);
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // Throws if the fragment was created without arguments, so build it through getInstance.
        news = getArguments().getParcelable(STAGE_NEWS);

        if (news != null) {
            if (news.getImgURL() != null) {
                // URLs starting with a slash go through the helper, which gets the progress bar
                // and the size query "&width=800&height=550". Any other URL is loaded directly by
                // the shared loader, with a callback that holds this fragment.
                if (news.getImgURL().startsWith("/")) {
                    progressBar.setVisibility(View.GONE);
                    BasePicassoImageHelper.loadImage(getContext(), background, progressBar, news.getImgURL(), "&width=800&height=550");
                } else {
                    BasePicassoImageHelper.getImageLoader(getContext(), true).load(news.getImgURL())
                            .into(background, new StageImageCallback(this));
                }
            } else {
                 // There is no image to load, so the spinner is hidden here or it would stay
                 // visible.
                 progressBar.setVisibility(View.GONE);
            }
            // The banner applies only to video items that have a subscription type. Any non-empty
            // value other than the premium string, compared ignoring case, shows the free banner.
            if (!TextUtils.isEmpty(news.getSubscriptionType()) && news.getType() == NewsType.VIDEO.getId()) {
                String subscription = news.getSubscriptionType();
                bannerPremium.setVisibility(View.VISIBLE);
                if (subscription.equalsIgnoreCase(SubscriptionType.PREMIUM.getSubscription(getResources()))) {
                    bannerPremium.setImageDrawable(ContextCompat.getDrawable(getContext(), R.drawable.ic_banner_premium));

                } else {
                    bannerPremium.setImageDrawable(ContextCompat.getDrawable(getContext(), R.drawable.ic_banner_free));
                }
            } else {
                bannerPremium.setVisibility(View.GONE);
            }

            if (news.getTitle() != null){
                // The German locale keeps upper-casing the same whatever the device language is.
                title.setText(news.getTitle().toUpperCase(Locale.GERMAN));
            }

            if (news.getSubtitle() != null){
                subtitle.setText(news.getSubtitle().toUpperCase(Locale.GERMAN));
            }

            // Only a non-empty tag list lets updateCategory read the first tag.
            if (news.getTags() != null && !news.getTags().isEmpty()) {
                updateCategory(true);
            } else {
                updateCategory(false);
            }

            // Image and gallery items share the gallery icon, videos get a play icon, and every
            // other type hides the symbol.
            if (news.getType() == NewsType.IMAGE.getId() || news.getType() == NewsType.GALLERY.getId()) {
                mediaSymbol.setVisibility(View.VISIBLE);
                mediaSymbol.setImageDrawable(ContextCompat.getDrawable(getContext(), R.drawable.ic_news_gallery));
            } else if (news.getType() == NewsType.VIDEO.getId()) {
                mediaSymbol.setVisibility(View.VISIBLE);
                mediaSymbol.setImageDrawable(ContextCompat.getDrawable(getContext(), R.drawable.ic_news_video_play));
            } else {
                mediaSymbol.setVisibility(View.GONE);
            }
        }
        // Registered even when news is null, in which case a click passes null. The host must be a
        // NewsActivity, or the cast throws.
        background.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ((NewsActivity) getActivity()).onNewsItemClicked(news);
            }
        });
    }
}
