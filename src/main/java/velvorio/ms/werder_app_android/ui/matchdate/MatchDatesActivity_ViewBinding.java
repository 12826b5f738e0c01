/*
 * Binds the match dates screen's tab layout, pager and loading image onto the activity's fields,
 * on top of the team-select bindings, and clears them again in unbind.
 */
package velvorio.ms.werder_app_android.ui.matchdate;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;

import velvorio.ms.werder_app_android.R;
import velvorio.ms.werder_app_android.ui.base.TeamSelectActivity_ViewBinding;

public class MatchDatesActivity_ViewBinding extends TeamSelectActivity_ViewBinding {
  private MatchDatesActivity activity;

  @UiThread
  public MatchDatesActivity_ViewBinding(MatchDatesActivity activity) {
    // Without an explicit root, views are looked up in the window's decor view, so the content
    // view must already be set when this runs.
    this(activity, activity.getWindow().getDecorView());
  }

  @UiThread
  public MatchDatesActivity_ViewBinding(MatchDatesActivity activity, View source) {
    // The superclass binds its own fields first, from the same root.
    super(activity, source);

    this.activity = activity;

    activity.tabLayout = Utils.findRequiredViewAsType(source, R.id.sliding_tabs, "field 'tabLayout'", TabLayout.class);
    activity.viewPager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewPager'", ViewPager.class);
    activity.loadingImage = Utils.findRequiredViewAsType(source, R.id.loading_image, "field 'loadingImage'", ImageView.class);
  }

  @Override
  public void unbind() {
    MatchDatesActivity activity = this.activity;
    // Clearing this.activity before the fields makes a second unbind throw instead of clearing
    // fields twice.
    if (activity == null) throw new IllegalStateException("Bindings already cleared.");
    this.activity = null;

    activity.tabLayout = null;
    activity.viewPager = null;
    activity.loadingImage = null;

    // Superclass fields are cleared last, the reverse of the constructor's order.
    super.unbind();
  }
}
