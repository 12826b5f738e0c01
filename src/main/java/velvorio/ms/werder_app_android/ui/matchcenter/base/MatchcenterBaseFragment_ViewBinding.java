/*
 * Binds the match center fragment's content, error, loading and loading image views from the
 * fragment's root view onto MatchcenterBaseFragment. errorContainer uses a plain findViewById, so
 * it stays null when a layout lacks it, while the other lookups are required. unbind nulls these
 * fields before the parent releases its own, and a second call throws.
 */
package velvorio.ms.werder_app_android.ui.matchcenter.base;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import velvorio.ms.werder_app_android.R;
import velvorio.ms.werder_app_android.ui.base.SwipeBaseFragment_ViewBinding;

public class MatchcenterBaseFragment_ViewBinding extends SwipeBaseFragment_ViewBinding {
  public MatchcenterBaseFragment target;

  @UiThread
  public MatchcenterBaseFragment_ViewBinding(MatchcenterBaseFragment target, View source) {
    super(target, source);

    this.target = target;

    target.error_view = Utils.findRequiredView(source, R.id.error_view, "field 'error_view'");
    // A missing id gives null here instead of an exception, which is why the fragment checks this
    // field before each use.
    target.errorContainer = source.findViewById(R.id.errorContainerView);
    target.contentView = Utils.findRequiredView(source, R.id.contentView, "field 'contentView'");
    target.loading_view = Utils.findRequiredView(source, R.id.loading_view, "field 'loading_view'");
    target.loadingImage = Utils.findRequiredViewAsType(source, R.id.loading_image, "field 'loadingImage'", ImageView.class);
  }

  @Override
  public void unbind() {
    MatchcenterBaseFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.error_view = null;
    target.errorContainer = null;
    target.contentView = null;
    target.loading_view = null;
    target.loadingImage = null;

    super.unbind();
  }
}
