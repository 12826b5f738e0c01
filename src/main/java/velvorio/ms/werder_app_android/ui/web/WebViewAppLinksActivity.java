package velvorio.ms.werder_app_android.ui.web;

import android.annotation.SuppressLint;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ProgressBar;

import androidx.appcompat.app.ActionBar;

import butterknife.BindView;

import velvorio.ms.werder_app_android.R;
import velvorio.ms.werder_app_android.data.enums.WebViewType;
import velvorio.ms.werder_app_android.ui.base.DrawerActivity;
import velvorio.ms.werder_app_android.ui.news.NewsActivity;
import velvorio.ms.werder_app_android.util.data_utils.NetworkConnectionHelper;

import unnamed.AppLinksWebViewClient;

/**
 * A drawer screen showing one of the club's web pages ({@link WebViewType}) in a WebView.
 */
public class WebViewAppLinksActivity extends DrawerActivity {

    public static final String TYPE = "velvorio.ms.werder_app_android.ui.web.TYPE";

    @BindView(R.id.webView) public WebView webView;
    @BindView(R.id.progressBar) public ProgressBar progressBar;

    public WebViewType type;

    @SuppressLint("SetJavaScriptEnabled")
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_webview);

        type = (WebViewType) getIntent().getSerializableExtra(TYPE);
        if (type == null) {
            type = WebViewType.IMPRINT;
        }
        setItemChecked(type.getDrawerMenuResource());

        toolbar.setTitleTextColor(Color.WHITE);
        toolbar.setTitle(type.usesDynamicTitle() ? "" : type.getDescription(getResources()));
        setSupportActionBar(toolbar);
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setHomeAsUpIndicator(R.drawable.ic_menu_drawer_white);
            actionBar.setDisplayHomeAsUpEnabled(true);
        }

        WebSettings settings = webView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        if (!type.hasLocalCache()) {
            settings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        } else if (NetworkConnectionHelper.isNetworkAvailable(this)) {
            settings.setCacheMode(WebSettings.LOAD_DEFAULT);
        } else {
            // offline: the page as last seen
            settings.setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);
        }
        webView.setWebViewClient(new AppLinksWebViewClient(this));
        webView.loadUrl(type.getUrl(this));
    }

    /**
     * Called by the WebViewClient when the page shows its title.
     */
    public void onPageTitle(String title) {
        if (type.usesDynamicTitle() && !TextUtils.isEmpty(title)) {
            toolbar.setTitle(title);
        }
    }

    /**
     * Links to other sites, and links that are not web pages (mail, phone), leave the app.
     */
    public boolean shouldOpenExternally(String url) {
        Uri uri = Uri.parse(url);
        String scheme = uri.getScheme();
        if (!"http".equalsIgnoreCase(scheme) && !"https".equalsIgnoreCase(scheme)) {
            return true;
        }
        String ownHost = Uri.parse(type.getUrl(this)).getHost();
        return ownHost == null || !ownHost.equalsIgnoreCase(uri.getHost());
    }

    @Override
    public void onBackPressed() {
        if (webView.canGoBack()) {
            webView.goBack();
        } else {
            startClearActivity(NewsActivity.class);
        }
    }
}
