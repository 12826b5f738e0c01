/*
 * Binds the toolbar of a BetFinishedActivity on top of the drawer binding it extends, and on
 * unbind clears it before the parent clears its own views.
 */
package velvorio.ms.werder_app_android.ui.bet;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.internal.Utils;

import velvorio.ms.werder_app_android.R;
import velvorio.ms.werder_app_android.ui.base.DrawerActivity_ViewBinding;

public class BetFinishedActivity_ViewBinding extends DrawerActivity_ViewBinding {
  private BetFinishedActivity activity;

  @UiThread
  public BetFinishedActivity_ViewBinding(BetFinishedActivity activity) {
    this(activity, activity.getWindow().getDecorView());
  }

  @UiThread
  public BetFinishedActivity_ViewBinding(BetFinishedActivity activity, View source) {
    // The parent binds its views first, from the same root.
    super(activity, source);

    this.activity = activity;

    activity.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
  }

  @Override
  public void unbind() {
    BetFinishedActivity activity = this.activity;
    // Throws on a second unbind, because the reference is nulled on the first.
    if (activity == null) throw new IllegalStateException("Bindings already cleared.");
    this.activity = null;

    activity.toolbar = null;

    super.unbind();
  }
}
