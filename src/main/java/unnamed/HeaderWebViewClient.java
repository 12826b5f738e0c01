package unnamed;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.util.Log;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import velvorio.ms.werder_app_android.ui.news.details.NewsDetailsAdapter;

/**
 * WebView of a header or paragraph segment (NewsDetailsAdapter): a tapped link never opens inside the
 * small segment view; app links go through NewsDetailsAdapter.handleExternalIntent, others to the browser.
 */
public class HeaderWebViewClient extends WebViewClient {

    public final NewsDetailsAdapter adapter;

    public HeaderWebViewClient(NewsDetailsAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        if (!NewsDetailsAdapter.handleExternalIntent(adapter, url)) {
            try {
                adapter.context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
            } catch (ActivityNotFoundException e) {
                Log.d("NMS_LOG", "Exception: " + e.getLocalizedMessage(), e);
            }
        }
        return true;
    }
}
