/*
 * Binds the stage header's pager, page indicator and header frame into StageViewHolder, and
 * releases all three in unbind().
 */
package velvorio.ms.werder_app_android.ui.news;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.viewpagerindicator.CirclePageIndicator;

import velvorio.ms.werder_app_android.R;

public class NewsListAdapter$StageViewHolder_ViewBinding implements Unbinder {
  public NewsListAdapter.StageViewHolder target;

  @UiThread
  public NewsListAdapter$StageViewHolder_ViewBinding(NewsListAdapter.StageViewHolder target,
      View source) {
    this.target = target;

    target.viewPager = Utils.findRequiredViewAsType(source, R.id.pager, "field 'viewPager'", ViewPager.class);
    // The indicator sits beside the pager in the same layout. The adapter attaches it to this
    // pager only after it has given the pager its adapter.
    target.pageIndicator = Utils.findRequiredViewAsType(source, R.id.stage_indicator, "field 'pageIndicator'", CirclePageIndicator.class);
    target.header = Utils.findRequiredViewAsType(source, R.id.header, "field 'header'", FrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NewsListAdapter.StageViewHolder target = this.target;
    // Throws on a repeated unbind, because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewPager = null;
    target.pageIndicator = null;
    target.header = null;
  }
}
