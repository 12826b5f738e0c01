/*
 * Binds MaintenanceActivity's loading views and routes clicks on the root maintenance view to
 * onRootMaintenanceClicked. unbind clears those fields and removes the click listener.
 */
package velvorio.ms.werder_app_android.ui.base;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import velvorio.ms.werder_app_android.R;

public class MaintenanceActivity_ViewBinding implements Unbinder {
  public MaintenanceActivity target;

  /**
   * Kept so unbind can remove the click listener installed on it.
   */
  public View rootView;

  @UiThread
  public MaintenanceActivity_ViewBinding(MaintenanceActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MaintenanceActivity_ViewBinding(final MaintenanceActivity target, View source) {
    this.target = target;

    View view;
    target.loadingView = Utils.findRequiredView(source, R.id.loading_view, "field 'loadingView'");
    target.loadingImage = Utils.findRequiredViewAsType(source, R.id.loading_image, "field 'loadingImage'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.root_maintenance, "method 'onRootMaintenanceClicked'");
    rootView = view;
    // DebouncingOnClickListener ignores further clicks until the current one has been handled, so
    // a quick double tap calls onRootMaintenanceClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onRootMaintenanceClicked(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MaintenanceActivity target = this.target;
    // A second unbind throws, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.loadingView = null;
    target.loadingImage = null;

    rootView.setOnClickListener(null);
    rootView = null;
  }
}
