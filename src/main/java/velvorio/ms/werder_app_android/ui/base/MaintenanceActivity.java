/*
 * Shows a maintenance screen that tries to load news when tapped. onCreate builds the API service
 * and empties NewsLogic's news lists. A tap on the root view shows the loading animation and
 * requests news, handing the response to MaintenanceNewsCallback with this activity.
 */
package velvorio.ms.werder_app_android.ui.base;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import java.util.List;

import velvorio.ms.werder_app_android.R;
import velvorio.ms.werder_app_android.data.news.News;
import velvorio.ms.werder_app_android.rest.RestClientFactory;
import velvorio.ms.werder_app_android.rest.service.ApiService;
import velvorio.ms.werder_app_android.ui.news.NewsLogic;
import velvorio.ms.werder_app_android.util.ui_utils.UIUtils;

import retrofit2.Call;

import unnamed.MaintenanceNewsCallback;

public class MaintenanceActivity extends AppCompatActivity {

    @BindView(R.id.loading_view) public View loadingView;
    @BindView(R.id.loading_image) public ImageView loadingImage;

    public ApiService apiService;
    public Call<List<News>> newsCall;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_maintenance);

        ButterKnife.bind(this);

        apiService = new RestClientFactory().create("https://www.football-club.example/").getApiService();

        NewsLogic.clearNewsLists();
    }


    @OnClick(R.id.root_maintenance)
    public void onRootMaintenanceClicked(View view) {

        loadingView.setVisibility(View.VISIBLE);
        UIUtils.setLoadingAnimation(loadingImage);

        // newsCall is not reset in this class, so only the first tap starts a request; later taps
        // only show the loading view again.
        if (newsCall == null) {
            newsCall = apiService.getNews("json", 1, 1, 1, 0);
            // enqueue runs the request asynchronously, and the callback receives the result.
            newsCall.enqueue(new MaintenanceNewsCallback(this));
        }
    }
}
