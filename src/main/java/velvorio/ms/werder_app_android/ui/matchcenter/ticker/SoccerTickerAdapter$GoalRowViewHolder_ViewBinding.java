/*
 * Binds the seven views of a goal row to the fields of a SoccerTickerAdapter.GoalRowViewHolder
 * when the binding is created. unbind clears those fields again. The constructor needs the row's
 * inflated view, and unbind may run only once per binding.
 */
package velvorio.ms.werder_app_android.ui.matchcenter.ticker;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import velvorio.ms.werder_app_android.R;

public class SoccerTickerAdapter$GoalRowViewHolder_ViewBinding implements Unbinder {
  public SoccerTickerAdapter.GoalRowViewHolder holder;

  @UiThread
  public SoccerTickerAdapter$GoalRowViewHolder_ViewBinding(SoccerTickerAdapter.GoalRowViewHolder holder, View
      view) {
    this.holder = holder;

    // Each required lookup throws, naming the field, if the id is not in the row layout, so that
    // layout must contain every view bound here.
    holder.ticker_goal_minute_guest = Utils.findRequiredViewAsType(view, R.id.ticker_goal_minute_guest, "field 'ticker_goal_minute_guest'", TextView.class);
    holder.ticker_goal_minute_home = Utils.findRequiredViewAsType(view, R.id.ticker_goal_minute_home, "field 'ticker_goal_minute_home'", TextView.class);
    holder.ticker_goal_guest_player = Utils.findRequiredViewAsType(view, R.id.ticker_goal_guest_player, "field 'ticker_goal_guest_player'", TextView.class);
    holder.ticker_goal_home_player = Utils.findRequiredViewAsType(view, R.id.ticker_goal_home_player, "field 'ticker_goal_home_player'", TextView.class);
    holder.ticker_temporary_goal_standing = Utils.findRequiredViewAsType(view, R.id.ticker_goal_tempory_game_standing, "field 'ticker_temporary_goal_standing'", TextView.class);
    // These two are bound as plain View, with no cast, so any view type with these ids is
    // accepted.
    holder.bottom_divider = Utils.findRequiredView(view, R.id.bottom_divider, "field 'bottom_divider'");
    holder.top_spacer = Utils.findRequiredView(view, R.id.top_spacer, "field 'top_spacer'");
  }

  @Override
  @CallSuper
  public void unbind() {
    SoccerTickerAdapter.GoalRowViewHolder holder = this.holder;
    // holder is set to null by the first unbind, so a second call lands here and throws instead of
    // clearing fields twice.
    if (holder == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.holder = null;

    // Dropping the references lets the holder object outlive the row without keeping its views
    // reachable through these fields.
    holder.ticker_goal_minute_guest = null;
    holder.ticker_goal_minute_home = null;
    holder.ticker_goal_guest_player = null;
    holder.ticker_goal_home_player = null;
    holder.ticker_temporary_goal_standing = null;
    holder.bottom_divider = null;
    holder.top_spacer = null;
  }
}
