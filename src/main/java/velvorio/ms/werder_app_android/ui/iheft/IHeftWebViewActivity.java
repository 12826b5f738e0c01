/*
 * Opens a URL externally only if the parent class would and an earlier URL check has happened, so
 * the first URL checked never opens externally.
 */
package velvorio.ms.werder_app_android.ui.iheft;

import velvorio.ms.werder_app_android.ui.web.WebViewAppLinksActivity;

public class IHeftWebViewActivity extends WebViewAppLinksActivity {

	public boolean pageLoaded = false;

	@Override
	public boolean shouldOpenExternally(String url) {

		boolean result = super.shouldOpenExternally(url) && pageLoaded;

		pageLoaded = true;

		return result;
	}
}
