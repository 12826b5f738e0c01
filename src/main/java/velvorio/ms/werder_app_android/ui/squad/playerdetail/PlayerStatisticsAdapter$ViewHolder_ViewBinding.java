/*
 * Connects a PlayerStatisticsAdapter.ViewHolder to the statistic views of one statistics layout
 * and releases them again. Each text view is looked up optionally, so a layout that lacks one of
 * these ids leaves that field null instead of failing. The twelve row containers are collected
 * into player_rows. unbind clears all fields and the stored target, and it may run only once.
 */
package velvorio.ms.werder_app_android.ui.squad.playerdetail;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import velvorio.ms.werder_app_android.R;

public class PlayerStatisticsAdapter$ViewHolder_ViewBinding implements Unbinder {
  public PlayerStatisticsAdapter.ViewHolder target;

  @UiThread
  public PlayerStatisticsAdapter$ViewHolder_ViewBinding(PlayerStatisticsAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // tv_header uses the same id as the first entry of player_rows, so the header row is both a
    // text field and a row container. The other eleven text fields use the _value ids.
    target.tv_header = Utils.findOptionalViewAsType(source, R.id.row_player_statistics_header, "field 'tv_header'", TextView.class);
    // findOptionalViewAsType returns null when the id is absent, but it still fails if the view it
    // finds is not a TextView.
    target.tv_times_played = Utils.findOptionalViewAsType(source, R.id.row_player_times_played_value, "field 'tv_times_played'", TextView.class);
    target.tv_play_time = Utils.findOptionalViewAsType(source, R.id.row_player_play_time_value, "field 'tv_play_time'", TextView.class);
    target.tv_goals = Utils.findOptionalViewAsType(source, R.id.row_player_goals_value, "field 'tv_goals'", TextView.class);
    target.tv_shots = Utils.findOptionalViewAsType(source, R.id.row_player_shots_value, "field 'tv_shots'", TextView.class);
    target.tv_touches = Utils.findOptionalViewAsType(source, R.id.row_player_touches_value, "field 'tv_touches'", TextView.class);
    target.tv_passes = Utils.findOptionalViewAsType(source, R.id.row_player_passes_value, "field 'tv_passes'", TextView.class);
    target.tv_duels = Utils.findOptionalViewAsType(source, R.id.row_player_duels_value, "field 'tv_duels'", TextView.class);
    target.tv_yellow_cards = Utils.findOptionalViewAsType(source, R.id.row_player_yellow_cards_value, "field 'tv_yellow_cards'", TextView.class);
    target.tv_red_cards = Utils.findOptionalViewAsType(source, R.id.row_player_red_cards_value, "field 'tv_red_cards'", TextView.class);
    target.tv_substitutions_on = Utils.findOptionalViewAsType(source, R.id.row_player_substitutes_on_value, "field 'tv_substitutions_on'", TextView.class);
    target.tv_substitutions_off = Utils.findOptionalViewAsType(source, R.id.row_player_substitutes_off_value, "field 'tv_substitutions_off'", TextView.class);
    // Rows that are not found are dropped rather than stored as null. The list therefore holds
    // only the rows present, in the order of the ids, and may be shorter than twelve or empty.
    target.player_rows = Utils.listFilteringNull(new View[]{
      source.findViewById(R.id.row_player_statistics_header),
      source.findViewById(R.id.row_player_times_played),
      source.findViewById(R.id.row_player_play_time),
      source.findViewById(R.id.row_player_goals),
      source.findViewById(R.id.row_player_shots),
      source.findViewById(R.id.row_player_touches),
      source.findViewById(R.id.row_player_passes),
      source.findViewById(R.id.row_player_duels),
      source.findViewById(R.id.row_player_yellow_cards),
      source.findViewById(R.id.row_player_red_cards),
      source.findViewById(R.id.row_player_substitutes_on),
      source.findViewById(R.id.row_player_substitutes_off)});
  }

  @Override
  @CallSuper
  public void unbind() {
    PlayerStatisticsAdapter.ViewHolder target = this.target;
    // Unbinding twice throws, because target is already null after the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_header = null;
    target.tv_times_played = null;
    target.tv_play_time = null;
    target.tv_goals = null;
    target.tv_shots = null;
    target.tv_touches = null;
    target.tv_passes = null;
    target.tv_duels = null;
    target.tv_yellow_cards = null;
    target.tv_red_cards = null;
    target.tv_substitutions_on = null;
    target.tv_substitutions_off = null;
    target.player_rows = null;
  }
}
