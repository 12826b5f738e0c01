package velvorio.ms.werder_app_android.ui.social;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.internal.Utils;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;

import velvorio.ms.werder_app_android.R;
import velvorio.ms.werder_app_android.ui.base.DrawerActivity_ViewBinding;

public class SocialStreamActivity_ViewBinding extends DrawerActivity_ViewBinding {
  private SocialStreamActivity activity;

  @UiThread
  public SocialStreamActivity_ViewBinding(SocialStreamActivity activity) {
    this(activity, activity.getWindow().getDecorView());
  }

  @UiThread
  public SocialStreamActivity_ViewBinding(SocialStreamActivity activity, View source) {
    super(activity, source);

    this.activity = activity;

    activity.appBarLayout = Utils.findRequiredViewAsType(source, R.id.appbarLayout, "field 'appBarLayout'", AppBarLayout.class);
    activity.tabLayout = Utils.findRequiredViewAsType(source, R.id.sliding_tabs, "field 'tabLayout'", TabLayout.class);
    activity.viewPager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewPager'", ViewPager.class);
  }

  @Override
  public void unbind() {
    SocialStreamActivity activity = this.activity;
    if (activity == null) throw new IllegalStateException("Bindings already cleared.");
    this.activity = null;

    activity.appBarLayout = null;
    activity.tabLayout = null;
    activity.viewPager = null;

    super.unbind();
  }
}
