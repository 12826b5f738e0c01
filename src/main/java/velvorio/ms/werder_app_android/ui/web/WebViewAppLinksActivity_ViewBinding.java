package velvorio.ms.werder_app_android.ui.web;

import android.view.View;
import android.webkit.WebView;
import android.widget.ProgressBar;

import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import velvorio.ms.werder_app_android.R;
import velvorio.ms.werder_app_android.ui.base.DrawerActivity_ViewBinding;

public class WebViewAppLinksActivity_ViewBinding extends DrawerActivity_ViewBinding {
  private WebViewAppLinksActivity activity;

  @UiThread
  public WebViewAppLinksActivity_ViewBinding(WebViewAppLinksActivity activity) {
    this(activity, activity.getWindow().getDecorView());
  }

  @UiThread
  public WebViewAppLinksActivity_ViewBinding(WebViewAppLinksActivity activity, View source) {
    super(activity, source);

    this.activity = activity;

    activity.webView = Utils.findRequiredViewAsType(source, R.id.webView, "field 'webView'", WebView.class);
    activity.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", ProgressBar.class);
  }

  @Override
  public void unbind() {
    WebViewAppLinksActivity activity = this.activity;
    if (activity == null) throw new IllegalStateException("Bindings already cleared.");
    this.activity = null;

    activity.webView = null;
    activity.progressBar = null;

    super.unbind();
  }
}
