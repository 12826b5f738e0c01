/*
 * Fills and clears the four view fields of HeaderViewHolder. The constructor looks up each id
 * inside the row view and fails if a view is missing or has the wrong type. unbind sets each field
 * back to null.
 */
package velvorio.ms.werder_app_android.ui.matchcenter.matchday.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import velvorio.ms.werder_app_android.R;

public class HeaderViewHolder_ViewBinding implements Unbinder {
    public HeaderViewHolder holder;

    @UiThread
    public HeaderViewHolder_ViewBinding(HeaderViewHolder holder, View view) {
        this.holder = holder;

        // The spacer only has to exist; any View type is accepted, unlike the three typed lookups
        // below.
        holder.spacer = Utils.findRequiredView(view, R.id.title_spacer, "field 'spacer'");
        holder.competition_image = Utils.findRequiredViewAsType(view, R.id.competition_image, "field 'competition_image'", ImageView.class);
        holder.title_text = Utils.findRequiredViewAsType(view, R.id.title_text, "field 'title_text'", TextView.class);
        holder.subtitle_text = Utils.findRequiredViewAsType(view, R.id.subtitle_text, "field 'subtitle_text'", TextView.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        HeaderViewHolder holder = this.holder;
        // A second unbind throws, because the first call already cleared holder.
        if (holder == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Clearing the holder reference first makes any later unbind call fail instead of clearing
        // the fields twice.
        this.holder = null;

        holder.spacer = null;
        holder.competition_image = null;
        holder.title_text = null;
        holder.subtitle_text = null;
    }
}
