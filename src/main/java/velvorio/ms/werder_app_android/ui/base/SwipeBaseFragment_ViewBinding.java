/*
 * Binds the fragment's required refresh layout from the given view and nulls it again on unbind.
 */
package velvorio.ms.werder_app_android.ui.base;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import velvorio.ms.werder_app_android.R;

public class SwipeBaseFragment_ViewBinding implements Unbinder {
  public SwipeBaseFragment target;

  /**
   * Takes the fragment's view as source; the lookup throws if swipe_refresh_layout is missing or
   * has another type.
   */
  @UiThread
  public SwipeBaseFragment_ViewBinding(SwipeBaseFragment target, View source) {
    this.target = target;

    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipe_refresh_layout, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SwipeBaseFragment target = this.target;
    // Unbinding twice throws IllegalStateException, because the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.swipeRefreshLayout = null;
  }
}
