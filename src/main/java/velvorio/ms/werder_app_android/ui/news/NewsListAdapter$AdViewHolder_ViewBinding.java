/*
 * Looks up the ad container by id in the inflated row and stores it on AdViewHolder.adItemLayout.
 * unbind() later drops that reference so the holder no longer holds the view. The lookup throws if
 * the layout lacks the id, and the error message names the field.
 */
package velvorio.ms.werder_app_android.ui.news;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import velvorio.ms.werder_app_android.R;

public class NewsListAdapter$AdViewHolder_ViewBinding implements Unbinder {
  public NewsListAdapter.AdViewHolder target;

  @UiThread
  public NewsListAdapter$AdViewHolder_ViewBinding(NewsListAdapter.AdViewHolder target,
      View source) {
    this.target = target;

    target.adItemLayout = Utils.findRequiredViewAsType(source, R.id.ad_item_layout, "field 'adItemLayout'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NewsListAdapter.AdViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.adItemLayout = null;
  }
}
