/*
 * Binds the title, event text, left edge and team image of a simple event row to a
 * SoccerTickerAdapter.TickerSimpleEventViewHolder, after the parent EventViewViewHolder binding
 * has run. unbind clears these four fields and then hands over to the parent's unbind.
 */
package velvorio.ms.werder_app_android.ui.matchcenter.ticker;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import velvorio.ms.werder_app_android.R;

public class SoccerTickerAdapter$TickerSimpleEventViewHolder_ViewBinding extends
    SoccerTickerAdapter$EventViewViewHolder_ViewBinding {
  public SoccerTickerAdapter.TickerSimpleEventViewHolder holder;

  @UiThread
  public SoccerTickerAdapter$TickerSimpleEventViewHolder_ViewBinding(
      SoccerTickerAdapter.TickerSimpleEventViewHolder holder, View view) {
    super(holder, view);
    this.holder = holder;

    // A missing id throws with the quoted field name, so the simple row layout must contain all
    // four views.
    holder.title = Utils.findRequiredViewAsType(view, R.id.ticker_event_title, "field 'title'", TextView.class);
    holder.eventText = Utils.findRequiredViewAsType(view, R.id.ticker_text, "field 'eventText'", TextView.class);
    holder.leftEdge = Utils.findRequiredView(view, R.id.left_edgge, "field 'leftEdge'");
    holder.ticker_team_img = Utils.findRequiredViewAsType(view, R.id.ticker_team_img,
        "field 'ticker_team_img'", ImageView.class);
  }

  @Override
  public void unbind() {
    SoccerTickerAdapter.TickerSimpleEventViewHolder holder = this.holder;
    if (holder == null) {
      // Guards against a second unbind, which would otherwise clear fields of an already released
      // holder.
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.holder = null;

    holder.title = null;
    holder.eventText = null;
    holder.leftEdge = null;
    holder.ticker_team_img = null;

    super.unbind();
  }
}
