package unnamed;

import android.os.Handler;
import android.os.Looper;

import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;
import velvorio.ms.werder_app_android.rest.CustomOKHttpClient;
import velvorio.ms.werder_app_android.rest.RestClient;
import velvorio.ms.werder_app_android.rest.service.ApiService;

/**
 * The app's REST client: Retrofit with Gson over the authenticating OkHttp client.
 * The system property "werder.backend" (e.g. "http://127.0.0.1:PORT/"), when set, replaces whichever
 * club host the caller names; without it the caller's base URL stays. Answers arrive on the main thread.
 */
public class RetrofitRestClient implements RestClient {

    public OkHttpClient client = CustomOKHttpClient.getAuthClient();
    public ApiService apiService;

    public RetrofitRestClient(String baseUrl) {
        String backend = System.getProperty("werder.backend");
        apiService = new Retrofit.Builder()
                .baseUrl(backend != null ? backend : baseUrl)
                .client(client)
                .callbackExecutor(new Handler(Looper.getMainLooper())::post)
                .addConverterFactory(GsonConverterFactory.create())
                .build()
                .create(ApiService.class);
    }

    @Override
    public ApiService getApiService() {
        return apiService;
    }

    @Override
    public void cancelPendingRequests() {
        client.dispatcher().cancelAll();
    }
}
