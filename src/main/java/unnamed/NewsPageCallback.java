/*
 * Routes a feed page answer to the activity: a non-null body from a successful call goes to
 * onPageLoaded, everything else to onPageFailed, whose flag marks a network failure.
 */
package unnamed;

import java.io.IOException;
import java.util.List;

import velvorio.ms.werder_app_android.data.news.News;
import velvorio.ms.werder_app_android.ui.news.NewsActivity;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Hands a page of the news feed (api/rest/news/list) to the {@link NewsActivity}.
 */
public class NewsPageCallback implements Callback<List<News>> {

    public final NewsActivity activity;

    public NewsPageCallback(NewsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(Call<List<News>> call, Response<List<News>> response) {
        // Answers arriving after the activity is destroyed are dropped, so a finished activity
        // gets no further calls.
        if (activity.isDestroyed()) {
            return;
        }
        if (response.isSuccessful() && response.body() != null) {
            activity.onPageLoaded(response.body());
        } else {
            // An HTTP error or a missing body is reported with false, i.e. not as a network
            // problem.
            activity.onPageFailed(false);
        }
    }

    @Override
    public void onFailure(Call<List<News>> call, Throwable t) {
        if (!activity.isDestroyed()) {
            // Only an IOException passes true; any other throwable passes false.
            activity.onPageFailed(t instanceof IOException);
        }
    }
}
