/*
 * Answers the maintenance screen's news request: any successful HTTP status counts as the server
 * being back, whatever the body, and starts NewsActivity in a fresh task; every other outcome
 * resets the activity's pending call and loading view.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import androidx.annotation.NonNull;

import java.util.List;

import velvorio.ms.werder_app_android.data.news.News;
import velvorio.ms.werder_app_android.ui.base.MaintenanceActivity;
import velvorio.ms.werder_app_android.ui.news.NewsActivity;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The maintenance screen's probe: once the server answers again the app returns to the news feed,
 * else the screen stays and the next tap asks again.
 */
public class MaintenanceNewsCallback implements Callback<List<News>> {

    public final MaintenanceActivity activity;

    public MaintenanceNewsCallback(MaintenanceActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(@NonNull Call<List<News>> call, @NonNull Response<List<News>> response) {
        // An error status is routed into onFailure, so both kinds of failure share one reset path.
        if (!response.isSuccessful()) {
            onFailure(call, new IllegalStateException("HTTP " + response.code()));
            return;
        }
        Intent intent = new Intent(activity, NewsActivity.class);
        // NEW_TASK with CLEAR_TASK drops the maintenance screen and everything under it from the
        // back stack.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        activity.startActivity(intent);
        activity.finish();
    }

    @Override
    public void onFailure(@NonNull Call<List<News>> call, @NonNull Throwable t) {
        // Clearing newsCall marks that no request is pending any more.
        activity.newsCall = null;
        activity.loadingView.setVisibility(View.GONE);
    }
}
