/*
 * Binds the views of a player event row to a SoccerTickerAdapter.TickerPlayerEventViewHolder, on
 * top of what the parent EventViewViewHolder binding sets up. The constructor runs the parent
 * binding first and then fills this holder's fields. unbind works in the reverse order: it clears
 * this class's fields and then calls the parent's unbind.
 */
package velvorio.ms.werder_app_android.ui.matchcenter.ticker;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import velvorio.ms.werder_app_android.R;

public class SoccerTickerAdapter$TickerPlayerEventViewHolder_ViewBinding extends SoccerTickerAdapter$EventViewViewHolder_ViewBinding {
  public SoccerTickerAdapter.TickerPlayerEventViewHolder holder;

  @UiThread
  public SoccerTickerAdapter$TickerPlayerEventViewHolder_ViewBinding(SoccerTickerAdapter.TickerPlayerEventViewHolder holder, View view) {
    // The parent constructor must run first; the fields below are then set on the same holder and
    // view.
    super(holder, view);
    this.holder = holder;

    // Any id missing from the row layout makes the lookup throw with the quoted field name, so the
    // layout must provide all eleven views.
    holder.title = Utils.findRequiredViewAsType(view, R.id.ticker_event_title, "field 'title'", TextView.class);
    holder.playerMetaText = Utils.findRequiredViewAsType(view, R.id.ticker_event_player_name_meta_text, "field 'playerMetaText'", TextView.class);
    holder.playerNumber = Utils.findRequiredViewAsType(view, R.id.ticker_player_number, "field 'playerNumber'", TextView.class);
    holder.ticker_team_img = Utils.findRequiredViewAsType(view, R.id.ticker_team_img, "field 'ticker_team_img'", ImageView.class);
    holder.firstName = Utils.findRequiredViewAsType(view, R.id.ticker_player_firstname, "field 'firstName'", TextView.class);
    holder.lastName = Utils.findRequiredViewAsType(view, R.id.ticker_player_lastname, "field 'lastName'", TextView.class);
    holder.eventText = Utils.findRequiredViewAsType(view, R.id.ticker_text, "field 'eventText'", TextView.class);
    holder.playerImage = Utils.findRequiredViewAsType(view, R.id.ticker_player_image, "field 'playerImage'", ImageView.class);
    holder.indicatorImage = Utils.findRequiredViewAsType(view, R.id.ticker_indicator_image, "field 'indicatorImage'", ImageView.class);
    // leftEdge and divider are bound as plain View, so no type cast is applied to them.
    holder.leftEdge = Utils.findRequiredView(view, R.id.left_edgge, "field 'leftEdge'");
    holder.divider = Utils.findRequiredView(view, R.id.top_divider, "field 'divider'");
  }

  @Override
  public void unbind() {
    SoccerTickerAdapter.TickerPlayerEventViewHolder holder = this.holder;
    // The first unbind sets holder to null, so calling it again throws here before anything
    // reaches the parent.
    if (holder == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.holder = null;

    holder.title = null;
    holder.playerMetaText = null;
    holder.playerNumber = null;
    holder.ticker_team_img = null;
    holder.firstName = null;
    holder.lastName = null;
    holder.eventText = null;
    holder.playerImage = null;
    holder.indicatorImage = null;
    holder.leftEdge = null;
    holder.divider = null;

    // The parent's unbind runs last, after this class's own fields are cleared.
    super.unbind();
  }
}
