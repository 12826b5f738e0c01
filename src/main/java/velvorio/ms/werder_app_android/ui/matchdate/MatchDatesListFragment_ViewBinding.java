/*
 * Binds the fragment's recycler view from the given root view and clears the field again on
 * unbind; unlike the activity bindings, it has no superclass binding to call.
 */
package velvorio.ms.werder_app_android.ui.matchdate;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import velvorio.ms.werder_app_android.R;

public class MatchDatesListFragment_ViewBinding implements Unbinder {
  public MatchDatesListFragment target;

  @UiThread
  public MatchDatesListFragment_ViewBinding(MatchDatesListFragment target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MatchDatesListFragment target = this.target;
    // A second unbind throws, since the first call has already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
  }
}
