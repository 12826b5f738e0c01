/*
 * Shows the statistics widget for the selected match in a WebView that fills the fragment's
 * content area. On view creation it enables JavaScript, clears saved HTTP auth credentials and
 * keeps the WebView hidden until a page finishes loading. showLoadedContent reads the widget path
 * from the MatchStatisticsMCPage in BackgroundHandler, prefixes the statistics host and loads it
 * when the network is up. The nested WebViewClient answers HTTP auth challenges, reveals the page
 * when loading ends and shows a no-data message on redirect loops, while Otto events and
 * pull-to-refresh work as in the report fragment.
 */
package velvorio.ms.werder_app_android.ui.matchcenter.statistics;

import android.net.http.SslError;
import android.os.Bundle;
import android.os.Message;
import android.view.View;
import android.webkit.ClientCertRequest;
import android.webkit.HttpAuthHandler;
import android.webkit.SslErrorHandler;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.webkit.WebViewDatabase;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.squareup.otto.Subscribe;

import velvorio.ms.werder_app_android.R;
import velvorio.ms.werder_app_android.data.WidgetUrl;
import velvorio.ms.werder_app_android.data.enums.RequestStatus;
import velvorio.ms.werder_app_android.fcm.FCMHelper;
import velvorio.ms.werder_app_android.ui.matchcenter.background.BackgroundHandler;
import velvorio.ms.werder_app_android.ui.matchcenter.background.OttoEvent;
import velvorio.ms.werder_app_android.ui.matchcenter.base.MatchcenterBaseActivity;
import velvorio.ms.werder_app_android.ui.matchcenter.base.MatchcenterBaseFragment;
import velvorio.ms.werder_app_android.util.BaseValues;
import velvorio.ms.werder_app_android.util.data_utils.NetworkConnectionHelper;

public class StatisticFragment extends MatchcenterBaseFragment implements SwipeRefreshLayout.OnRefreshListener {


    /**
     * The same object as the base fragment's contentView, cast in onViewCreated.
     */
    public WebView webView;
    public String noDataMessage;
    /**
     * Path part of the widget address, kept across loads; null means the fragment has nothing to
     * show yet.
     */
    public String url;

    @Override
    public int getLayoutResource() {
        return R.layout.fragment_statistics;
    }

    public static StatisticFragment newInstance() {
        Bundle b = new Bundle();

        StatisticFragment fragment = new StatisticFragment();
        fragment.setArguments(b);

        return fragment;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Built from error_no_data with "Statistik" as its argument, and shown by
        // onTooManyRedirects.
        noDataMessage = getString(R.string.error_no_data, "Statistik");

        swipeRefreshLayout.setOnRefreshListener(this);

        // The layout's content view must be a WebView, or this cast throws.
        webView = (WebView) contentView;

        webView.getSettings().setJavaScriptEnabled(true);
        WebViewDatabase webViewDatabase = WebViewDatabase.getInstance(getContext());
        // Stored HTTP auth credentials are cleared here, and onReceivedHttpAuthRequest saves new
        // ones for the host and realm when a challenge comes.
        webViewDatabase.clearHttpAuthUsernamePassword();

        // Stays hidden until onPageFinished makes it visible.
        webView.setVisibility(View.GONE);
        webView.setWebViewClient(new StatisticWebViewClient());

        // Runs after the client is set, so any load it starts goes through StatisticWebViewClient.
        checkContent();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if(isVisibleToUser){
            disableRotation();
        }
    }

    @Override
    public void showLoadedContent() {
        // The content view is switched on before the context check, so it shows even when the
        // fragment is detached and nothing loads.
        showContentView();

        if (getContext() == null) return;


        // The cast needs BackgroundHandler to return a MatchStatisticsMCPage for this pageEnum.
        WidgetUrl widgetURL = ((MatchStatisticsMCPage) (BackgroundHandler.getInstance().getMatchcenterPageBy(pageEnum))).getWidgetURL();
        // Without a WidgetUrl, the previously stored url is reused.
        if (widgetURL != null) {
            this.url = widgetURL.getUrl();
        }

        boolean isNetworkAvailable = NetworkConnectionHelper.isNetworkAvailable(getContext());
        if (isNetworkAvailable) {
            String finalUrl = new StringBuilder().append("https://www.statistics.example").append(url).toString();
            webView.loadUrl(finalUrl);
        } else {
            // When offline, the network error view is shown and nothing is loaded.
            showNetworkErrorView();
        }


    }



    @Override
    public boolean hasContentInFragment() {
        if (url == null) {
            return false;
        }
        return true;
    }

    @Override
    public void checkIfNeedToShowContent() {
        // Loads only when no url is held yet and the match center reports data, so a loaded widget
        // is not reloaded here.
        if (!hasContentInFragment() && hasDataInMatchCenterContent()) {
            showLoadedContent();
        }
    }

    @Override
    public void loadContent() {
        BackgroundHandler.getInstance().loadPage(pageEnum);
    }

    @Subscribe
    public void onLoadedUrl(OttoEvent.StatisticEvent statisticEvent) {
        // Events can arrive after the fragment is detached, and this guard skips the content check
        // in that case.
        if (getActivity() != null && isAdded()) {
            checkContent();
        }
    }

    @Override
    public void onRefresh() {
        ((MatchcenterBaseActivity) getActivity()).onRefreshByUser();
    }

    @Subscribe
    public void onLoadedMatchcenterEvent(OttoEvent.MatchCenterEvent matchCenterEvent) {
        // Any status other than STATUS_RUNNING ends the spinner.
        if (matchCenterEvent.responseStatus != RequestStatus.STATUS_RUNNING) {
            hideRefreshingIndicator();
        } else {
            showRefreshingIndicator();
        }
    }



    /**
     * These callbacks use the fragment's webView and views directly; only onTooManyRedirects
     * checks that the fragment is still attached.
     */
    public class StatisticWebViewClient extends WebViewClient {

        @Override
        public void onPageFinished(WebView view, String url) {
            // Any finished load reveals the WebView and clears both the refresh and loading
            // indicators.
            webView.setVisibility(View.VISIBLE);
            hideRefreshingIndicator();
            hideLoadingView();
            showContentView();
            super.onPageFinished(view, url);

        }

        @Override
        public void onReceivedClientCertRequest(WebView view, ClientCertRequest request) {
            super.onReceivedClientCertRequest(view, request);
        }

        @Override
        public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
            super.onReceivedError(view, request, error);
        }

        @Override
        public void onReceivedHttpAuthRequest(WebView view, @NonNull HttpAuthHandler handler, String host, String realm) {
            // Answers each challenge with the app name as user and the FCMHelper client ID for the
            // matchday tracker as password, and also stores them for this host and realm.
            webView.setHttpAuthUsernamePassword(host, realm, BaseValues.appName, FCMHelper.getClientID(BaseValues.matchdayTracker));
            handler.proceed(BaseValues.appName, FCMHelper.getClientID(BaseValues.matchdayTracker));
        }

        @Override
        public void onReceivedHttpError(WebView view, WebResourceRequest request, WebResourceResponse errorResponse) {
            super.onReceivedHttpError(view, request, errorResponse);
        }

        @Override
        public void onReceivedLoginRequest(WebView view, String realm, String account, String args) {
            super.onReceivedLoginRequest(view, realm, account, args);
        }

        @Override
        public void onReceivedSslError(WebView view, @NonNull SslErrorHandler handler, SslError error) {
            // The default WebViewClient handling is kept, which cancels the load on a certificate
            // error.
            super.onReceivedSslError(view, handler, error);
        }

        @Override
        public void onTooManyRedirects(WebView view, Message cancelMsg, Message continueMsg) {
            super.onTooManyRedirects(view, cancelMsg, continueMsg);

            // Checked after super because the fragment may have left its activity before this
            // callback.
            FragmentActivity activity = getActivity();
            if (!isAdded() || activity == null) {
                return;
            }

            showNoDataErrorView(noDataMessage);
            // A blank plain-text page replaces whatever the redirects had loaded.
            webView.loadData("", "text/plain", null);
        }

        @Override
        public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
            // The older error callback, like the request-based one above, only runs the default
            // handling.
            super.onReceivedError(view, errorCode, description, failingUrl);
        }
    }
}
