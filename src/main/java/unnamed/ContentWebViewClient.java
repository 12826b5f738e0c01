package unnamed;

import velvorio.ms.werder_app_android.ui.news.details.NewsDetailsAdapter;

/**
 * WebView of an embedded (iframe) segment (NewsDetailsAdapter): links are handled as in the header segments.
 */
public class ContentWebViewClient extends HeaderWebViewClient {

    public ContentWebViewClient(NewsDetailsAdapter adapter) {
        super(adapter);
    }
}
