/*
 * Extends the TeamSelectActivity binding with the view pager field. The parent's views are bound
 * first, and on unbind this class clears its own field before the parent's.
 */
package velvorio.ms.werder_app_android.ui.base;

import android.view.View;

import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import velvorio.ms.werder_app_android.R;
import velvorio.ms.werder_app_android.ui.view.ViewPagerOnOff;

public class SwipeBaseActivity_ViewBinding extends TeamSelectActivity_ViewBinding {
  public SwipeBaseActivity target;

  @UiThread
  public SwipeBaseActivity_ViewBinding(SwipeBaseActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SwipeBaseActivity_ViewBinding(SwipeBaseActivity target, View source) {
    // The parent binding runs first, so its fields are set before the pager lookup, which throws
    // if the view is missing.
    super(target, source);

    this.target = target;

    target.viewPager = Utils.findRequiredViewAsType(source, R.id.matchcenter_viewpager, "field 'viewPager'", ViewPagerOnOff.class);
  }

  @Override
  public void unbind() {
    SwipeBaseActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Only the pager field is cleared here; super.unbind clears the inherited ones.
    target.viewPager = null;

    super.unbind();
  }
}
