/*
 * Attaches the match center activity's tab layout, error view, loading view, loading image, app
 * bar and toolbar to the matching MatchcenterBaseActivity fields, and clears them again in unbind.
 * The parent binding runs first when binding and last when unbinding, so the parent's views are
 * bound before these and released after them.
 */
package velvorio.ms.werder_app_android.ui.matchcenter.base;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;

import velvorio.ms.werder_app_android.R;
import velvorio.ms.werder_app_android.ui.base.SwipeBaseActivity_ViewBinding;

public class MatchcenterBaseActivity_ViewBinding extends SwipeBaseActivity_ViewBinding {
  public MatchcenterBaseActivity target;

  @UiThread
  public MatchcenterBaseActivity_ViewBinding(MatchcenterBaseActivity target) {
    // Uses the window's decor view as the search root, so each id is looked up across the whole
    // activity layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MatchcenterBaseActivity_ViewBinding(MatchcenterBaseActivity target, View source) {
    // Lets the parent binding handle its own views before the fields below are set.
    super(target, source);

    this.target = target;

    // Each required lookup fails at bind time if the id is missing from the layout or the view has
    // the wrong type, rather than leaving a null field.
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.sliding_tabs, "field 'tabLayout'", TabLayout.class);
    target.error_view = Utils.findRequiredView(source, R.id.error_view, "field 'error_view'");
    target.loading_view = Utils.findRequiredView(source, R.id.loading_view, "field 'loading_view'");
    target.loadingImage = Utils.findRequiredViewAsType(source, R.id.loading_image, "field 'loadingImage'", ImageView.class);
    target.appBarLayout = Utils.findRequiredView(source, R.id.appbarLayout, "field 'appBarLayout'");
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
  }

  @Override
  public void unbind() {
    MatchcenterBaseActivity target = this.target;
    // A second unbind call throws, because the first call sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tabLayout = null;
    target.error_view = null;
    target.loading_view = null;
    target.loadingImage = null;
    target.appBarLayout = null;
    target.toolbar = null;

    // Parent fields are released only after this class's fields are cleared.
    super.unbind();
  }
}
