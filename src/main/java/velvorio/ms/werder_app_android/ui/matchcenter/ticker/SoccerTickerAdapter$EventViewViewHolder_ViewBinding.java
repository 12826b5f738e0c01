/*
 * Connects the views of an EventViewViewHolder row to its fields. The constructor looks each view
 * up by id in the source view and stores it on the target, and unbind later clears those fields.
 */
package velvorio.ms.werder_app_android.ui.matchcenter.ticker;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import velvorio.ms.werder_app_android.R;

public class SoccerTickerAdapter$EventViewViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder whose fields are filled; unbind sets this to null, and that null marks the bindings as
   * cleared.
   */
  public SoccerTickerAdapter.EventViewViewHolder target;

  @UiThread
  public SoccerTickerAdapter$EventViewViewHolder_ViewBinding(SoccerTickerAdapter.EventViewViewHolder target,
      View source) {
    this.target = target;

    // Each lookup is required, so a layout that lacks one of these ids fails here rather than
    // leaving the field null.
    target.minute = Utils.findRequiredViewAsType(source, R.id.ticker_event_minute, "field 'minute'", TextView.class);
    target.bottom_spacer = Utils.findRequiredView(source, R.id.bottom_spacer, "field 'bottom_spacer'");
    target.eventGraphicImage = Utils.findRequiredViewAsType(source, R.id.ticker_event_action_graphic, "field 'eventGraphicImage'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SoccerTickerAdapter.EventViewViewHolder target = this.target;
    // A second unbind call on the same binding throws, because the first call already nulled
    // target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.minute = null;
    target.bottom_spacer = null;
    target.eventGraphicImage = null;
  }
}
