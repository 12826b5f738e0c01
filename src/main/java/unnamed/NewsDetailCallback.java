package unnamed;

import java.util.List;

import velvorio.ms.werder_app_android.data.news.News;
import velvorio.ms.werder_app_android.ui.news.details.NewsDetailsActivity;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Hands the segments of an article (api/rest/news/detail) to the {@link NewsDetailsActivity}; an answer for an
 * article that has been left meanwhile (previous/next tapped again) is dropped.
 */
public class NewsDetailCallback implements Callback<List<News>> {

    public final NewsDetailsActivity activity;
    public final String parentId;

    public NewsDetailCallback(NewsDetailsActivity activity, String parentId) {
        this.activity = activity;
        this.parentId = parentId;
    }

    @Override
    public void onResponse(Call<List<News>> call, Response<List<News>> response) {
        if (isCurrent()) {
            activity.showNews(response.isSuccessful() ? response.body() : null);
        }
    }

    @Override
    public void onFailure(Call<List<News>> call, Throwable t) {
        if (isCurrent()) {
            activity.showNews(null);
        }
    }

    public boolean isCurrent() {
        return !activity.isDestroyed() && parentId.equals(activity.parentId);
    }
}
