/*
 * Binds the report fragment's RecyclerView for ButterKnife on top of the base fragment bindings,
 * and clears it again on unbind.
 */
package velvorio.ms.werder_app_android.ui.matchcenter.report;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import velvorio.ms.werder_app_android.R;
import velvorio.ms.werder_app_android.ui.matchcenter.base.MatchcenterBaseFragment_ViewBinding;

public class MatchReportFragment_ViewBinding extends MatchcenterBaseFragment_ViewBinding {
  public MatchReportFragment fragment;

  @UiThread
  public MatchReportFragment_ViewBinding(MatchReportFragment fragment, View source) {
    super(fragment, source);

    this.fragment = fragment;

    // Throws if the layout has no view with id recyclerView of type RecyclerView.
    fragment.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    MatchReportFragment fragment = this.fragment;
    // A second unbind fails here because the first one cleared the fragment reference.
    if (fragment == null) throw new IllegalStateException("Bindings already cleared.");
    this.fragment = null;

    // Subclass views are cleared before super.unbind clears the base fragment's views.
    fragment.recyclerView = null;

    super.unbind();
  }
}
