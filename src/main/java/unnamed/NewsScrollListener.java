package unnamed;

import androidx.recyclerview.widget.RecyclerView;

import velvorio.ms.werder_app_android.ui.news.NewsActivity;

/**
 * Loads the next page of the news feed when its last rows come into view.
 */
public class NewsScrollListener extends RecyclerView.OnScrollListener {

    public final NewsActivity activity;

    public NewsScrollListener(NewsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        int lastVisible = activity.layoutManager.findLastVisibleItemPosition();
        // the last row is the loading row behind the news
        if (lastVisible >= 0 && lastVisible >= activity.adapter.getItemCount() - 2) {
            activity.loadNextPage();
        }
    }
}
