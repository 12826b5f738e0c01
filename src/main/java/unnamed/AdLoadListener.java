package unnamed;

import android.util.Log;

import com.google.android.gms.ads.AdListener;

import velvorio.ms.werder_app_android.data.news.News;
import velvorio.ms.werder_app_android.ui.news.NewsListAdapter;

/**
 * Ad row of the news list (NewsListAdapter.AdViewHolder.checkState): records the outcome on the news
 * item and shows or hides the row, unless the row was meanwhile rebound to another item.
 */
public class AdLoadListener extends AdListener {

    public final NewsListAdapter.AdViewHolder holder;
    public final News news;
    public final int position;

    public AdLoadListener(NewsListAdapter.AdViewHolder holder, News news, int position) {
        this.holder = holder;
        this.news = news;
        this.position = position;
    }

    @Override
    public void onAdLoaded() {
        news.setLoading(false);
        news.setAdLoaded(true);
        if (isStillShown()) {
            holder.showItemView();
        }
    }

    @Override
    public void onAdFailedToLoad(int errorCode) {
        Log.d("NMS_LOG", "ad at news position " + position + " failed: " + errorCode);
        news.setLoading(false);
        news.setAdFailed(true);
        if (isStillShown()) {
            holder.hideItemView();
        }
    }

    /** checkState adds the item's ad view to the row it binds; a rebound row holds another one. */
    public boolean isStillShown() {
        return news.getAdView() == null || news.getAdView().getParent() == holder.itemView;
    }
}
