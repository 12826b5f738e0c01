/*
 * Routes a WebView's navigation and page events to its activity: each link is checked with the
 * activity's shouldOpenExternally, and page start and finish show and hide the activity's progress
 * bar.
 */
package unnamed;

import android.graphics.Bitmap;
import android.view.View;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import velvorio.ms.werder_app_android.ui.web.WebViewAppLinksActivity;

/**
 * Keeps the page of a {@link WebViewAppLinksActivity} in the app and sends the links its
 * {@link WebViewAppLinksActivity#shouldOpenExternally(String)} names out of it.
 */
public class AppLinksWebViewClient extends WebViewClient {

    public final WebViewAppLinksActivity activity;

    public AppLinksWebViewClient(WebViewAppLinksActivity activity) {
        this.activity = activity;
    }

    /**
     * The request-based callback hands its URL as a string to the older overload, so both paths
     * share one decision.
     */
    @Override
    public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
        return shouldOverrideUrlLoading(view, request.getUrl().toString());
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        if (activity.shouldOpenExternally(url)) {
            activity.openExternalLink(url);
            // Returning true tells the WebView the link is handled, so the page itself does not
            // navigate.
            return true;
        }
        return false;
    }

    @Override
    public void onPageStarted(WebView view, String url, Bitmap favicon) {
        if (activity.progressBar != null) {
            activity.progressBar.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        // The title is passed on only while progressBar is not null, so onPageTitle is skipped
        // together with the bar.
        if (activity.progressBar != null) {
            activity.progressBar.setVisibility(View.GONE);
            activity.onPageTitle(view.getTitle());
        }
    }
}
