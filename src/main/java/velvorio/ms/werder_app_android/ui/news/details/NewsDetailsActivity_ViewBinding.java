/*
 * Fills the news details screen's view fields from the layout and clears them again. Each lookup
 * throws if its id is missing from the layout or the view has another type, and the exception
 * names the field. The binding belongs to one activity. Unbinding can happen only once, because a
 * second call throws IllegalStateException.
 */
package velvorio.ms.werder_app_android.ui.news.details;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.appbar.AppBarLayout;

import velvorio.ms.werder_app_android.R;

public class NewsDetailsActivity_ViewBinding implements Unbinder {
  private NewsDetailsActivity target;

  @UiThread
  public NewsDetailsActivity_ViewBinding(NewsDetailsActivity target) {
    // The decor view holds the whole window, so both the toolbar and the content layout's views
    // are found from it.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NewsDetailsActivity_ViewBinding(NewsDetailsActivity target, View source) {
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.appBarLayout = Utils.findRequiredViewAsType(source, R.id.appbarLayout, "field 'appBarLayout'", AppBarLayout.class);
    target.headerImage = Utils.findRequiredViewAsType(source, R.id.header_image_view, "field 'headerImage'", ImageView.class);
    target.headerProgress = Utils.findRequiredViewAsType(source, R.id.progressbar, "field 'headerProgress'", ProgressBar.class);
    // This id differs from the header's progress bar id only in case, so it is a separate view.
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", ProgressBar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NewsDetailsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the target before the fields makes any later unbind call throw instead of clearing
    // twice.
    this.target = null;

    target.toolbar = null;
    target.appBarLayout = null;
    target.headerImage = null;
    target.progressBar = null;
    target.headerProgress = null;
  }
}
