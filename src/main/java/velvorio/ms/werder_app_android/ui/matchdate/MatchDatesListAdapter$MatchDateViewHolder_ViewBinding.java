/*
 * Fills a match row holder's six view fields from ids inside the source row view, typing each
 * lookup as TextView, MatchView or RelativeLayout, and clears them on unbind. Each required lookup
 * throws when its id is missing or has another type, so the row layout must hold all six ids.
 * unbind takes target, nulls it and then each field, so a second call throws
 * IllegalStateException.
 */
package velvorio.ms.werder_app_android.ui.matchdate;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import velvorio.ms.werder_app_android.R;
import velvorio.ms.werder_app_android.ui.view.MatchView;

public class MatchDatesListAdapter$MatchDateViewHolder_ViewBinding implements Unbinder {
  public MatchDatesListAdapter.MatchDateViewHolder target;

  @UiThread
  public MatchDatesListAdapter$MatchDateViewHolder_ViewBinding(MatchDatesListAdapter.MatchDateViewHolder target,
      View source) {
    this.target = target;

    target.weekDayShort = Utils.findRequiredViewAsType(source, R.id.weekDayShortText, "field 'weekDayShort'", TextView.class);
    target.dayAndMonth = Utils.findRequiredViewAsType(source, R.id.dateText_day_month, "field 'dayAndMonth'", TextView.class);
    target.year = Utils.findRequiredViewAsType(source, R.id.date_text_year, "field 'year'", TextView.class);
    // matchView is looked up as MatchView, so the included layout's root must be that custom view
    // type.
    target.matchView = Utils.findRequiredViewAsType(source, R.id.included_match_layout, "field 'matchView'", MatchView.class);
    target.rootView = Utils.findRequiredViewAsType(source, R.id.match_row_root, "field 'rootView'", RelativeLayout.class);
    target.matchday_text = Utils.findRequiredViewAsType(source, R.id.matchday_text, "field 'matchday_text'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MatchDatesListAdapter.MatchDateViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.weekDayShort = null;
    target.dayAndMonth = null;
    target.year = null;
    target.matchView = null;
    target.rootView = null;
    target.matchday_text = null;
  }
}
