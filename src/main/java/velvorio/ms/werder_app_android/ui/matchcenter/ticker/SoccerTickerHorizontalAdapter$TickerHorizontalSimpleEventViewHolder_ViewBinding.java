/*
 * Fills the minute, title, text and indicator-image fields of a simple-event ticker holder from
 * its row view, and sets them back to null on unbind. Binding happens in the constructor, and
 * unbind releases the holder's view references and may be called only once.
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

public class SoccerTickerHorizontalAdapter$TickerHorizontalSimpleEventViewHolder_ViewBinding implements Unbinder {
    public SoccerTickerHorizontalAdapter.TickerHorizontalSimpleEventViewHolder target;

    /**
     * The row layout must contain all four ids with matching view classes, or the required lookup
     * throws. The minute and text ids are the same ones the player-event row uses.
     */
    @UiThread
    public SoccerTickerHorizontalAdapter$TickerHorizontalSimpleEventViewHolder_ViewBinding(SoccerTickerHorizontalAdapter.TickerHorizontalSimpleEventViewHolder target, View source) {
        this.target = target;

        target.minute = Utils.findRequiredViewAsType(source, R.id.ticker_hor_minute, "field 'minute'", TextView.class);
        target.title = Utils.findRequiredViewAsType(source, R.id.ticker_hor_title, "field 'title'", TextView.class);
        target.text = Utils.findRequiredViewAsType(source, R.id.ticker_hor_text, "field 'text'", TextView.class);
        target.indicatorImage = Utils.findRequiredViewAsType(source, R.id.ticker_hor_indicator_image, "field 'indicatorImage'", ImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        SoccerTickerHorizontalAdapter.TickerHorizontalSimpleEventViewHolder target = this.target;
        // A null target means unbind already ran, so a repeat call fails at once.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.minute = null;
        target.title = null;
        target.text = null;
        target.indicatorImage = null;
    }
}
