/*
 * Binds a MatchViewHolder's fields to the views with the matching ids in a row, and clears them
 * again on unbind. The constructor does the lookups, and unbind sets each field back to null. Once
 * unbind has run, a second call throws, so bindings can only be released once.
 */
package velvorio.ms.werder_app_android.ui.matchcenter.matchday.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import velvorio.ms.werder_app_android.R;
import velvorio.ms.werder_app_android.ui.view.MatchView;

public class MatchViewHolder_ViewBinding implements Unbinder {
  public MatchViewHolder target;

  @UiThread
  public MatchViewHolder_ViewBinding(MatchViewHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType fails with an exception naming the field when the id is missing or
    // the view has the wrong type, so a layout without these ids breaks at holder creation rather
    // than at bind.
    target.matchView = Utils.findRequiredViewAsType(source, R.id.included_match_layout, "field 'matchView'", MatchView.class);
    target.disclosure_icon = Utils.findRequiredViewAsType(source, R.id.disclosure_icon, "field 'disclosure_icon'", ImageView.class);
    target.weekDayShort = Utils.findRequiredViewAsType(source, R.id.weekDayShortText, "field 'weekDayShort'", TextView.class);
    target.date_text_year = Utils.findRequiredViewAsType(source, R.id.date_text_year, "field 'date_text_year'", TextView.class);
    target.dateText_day_month = Utils.findRequiredViewAsType(source, R.id.dateText_day_month, "field 'dateText_day_month'", TextView.class);
    // The row root is looked up as a plain View because only clickability and a click listener are
    // used on it.
    target.clickView = Utils.findRequiredView(source, R.id.match_row_root, "field 'clickView'");
    target.match_goals_container = Utils.findRequiredViewAsType(source, R.id.match_goals_container, "field 'match_goals_container'", LinearLayout.class);
    target.home_goals_linear_layout = Utils.findRequiredViewAsType(source, R.id.match_home_goals, "field 'home_goals_linear_layout'", LinearLayout.class);
    target.guest_goals_linear_layout = Utils.findRequiredViewAsType(source, R.id.match_guest_goals, "field 'guest_goals_linear_layout'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MatchViewHolder target = this.target;
    // target is cleared before the fields, so calling unbind a second time throws instead of
    // silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.matchView = null;
    target.disclosure_icon = null;
    target.weekDayShort = null;
    target.date_text_year = null;
    target.dateText_day_month = null;
    target.clickView = null;
    target.match_goals_container = null;
    target.home_goals_linear_layout = null;
    target.guest_goals_linear_layout = null;
  }
}
