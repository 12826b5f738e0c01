/*
 * Fills the four view fields of a player-event ticker holder from its row view by resource id, and
 * later sets them back to null so the holder no longer references those views. The constructor
 * must run before unbind, and unbind may run only once per binding.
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

public class SoccerTickerHorizontalAdapter$TickerHorizontalPlayerEventViewHolder_ViewBinding implements Unbinder {
    public SoccerTickerHorizontalAdapter.TickerHorizontalPlayerEventViewHolder target;

    /**
     * Each lookup is required: findRequiredViewAsType throws if the id is missing from source or
     * the view is not of the given class. The title comes from ticker_event_hor_title, unlike the
     * simple holder's ticker_hor_title.
     */
    @UiThread
    public SoccerTickerHorizontalAdapter$TickerHorizontalPlayerEventViewHolder_ViewBinding(SoccerTickerHorizontalAdapter.TickerHorizontalPlayerEventViewHolder target, View source) {
        this.target = target;

        target.minute = Utils.findRequiredViewAsType(source, R.id.ticker_hor_minute, "field 'minute'", TextView.class);
        target.playerImage = Utils.findRequiredViewAsType(source, R.id.ticker_hor_player_img, "field 'playerImage'", ImageView.class);
        target.text = Utils.findRequiredViewAsType(source, R.id.ticker_hor_text, "field 'text'", TextView.class);
        target.title = Utils.findRequiredViewAsType(source, R.id.ticker_event_hor_title, "field 'title'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        SoccerTickerHorizontalAdapter.TickerHorizontalPlayerEventViewHolder target = this.target;
        // Clearing this.target before the fields makes a second unbind throw instead of repeating
        // the work.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.minute = null;
        target.playerImage = null;
        target.text = null;
        target.title = null;
    }
}
