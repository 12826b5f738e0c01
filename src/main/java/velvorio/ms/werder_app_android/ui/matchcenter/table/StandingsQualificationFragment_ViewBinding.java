/*
 * Connects the fragment's tab bar and table fields to the views with the matching ids. The
 * constructor first lets the base binding bind the shared match center views, then looks up the
 * two views here. unbind clears them before the base class clears its own.
 */
package velvorio.ms.werder_app_android.ui.matchcenter.table;

import android.view.View;
import android.widget.TableLayout;

import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;

import velvorio.ms.werder_app_android.R;
import velvorio.ms.werder_app_android.ui.matchcenter.base.MatchcenterBaseFragment_ViewBinding;

public class StandingsQualificationFragment_ViewBinding extends MatchcenterBaseFragment_ViewBinding {
  private StandingsQualificationFragment fragment;

  @UiThread
  public StandingsQualificationFragment_ViewBinding(StandingsQualificationFragment fragment, View source) {
    // The base binding runs first, so the inherited fields are set before these lookups.
    super(fragment, source);

    this.fragment = fragment;

    // findRequiredViewAsType throws, naming the field, when the layout lacks the id or the view
    // has another type.
    fragment.tabLayout = Utils.findRequiredViewAsType(source, R.id.standings_tabs, "field 'tabLayout'", TabLayout.class);
    fragment.tableLayout = Utils.findRequiredViewAsType(source, R.id.standings_table, "field 'tableLayout'", TableLayout.class);
  }

  @Override
  public void unbind() {
    StandingsQualificationFragment fragment = this.fragment;
    // A second unbind is refused; the first one nulled the fragment reference.
    if (fragment == null) throw new IllegalStateException("Bindings already cleared.");
    // Dropping the reference first makes any later unbind call fail fast rather than clear the
    // views again.
    this.fragment = null;

    fragment.tabLayout = null;
    fragment.tableLayout = null;

    super.unbind();
  }
}
