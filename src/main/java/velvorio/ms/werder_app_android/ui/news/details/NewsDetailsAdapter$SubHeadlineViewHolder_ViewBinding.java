/*
 * Binds a subheadline row's holder to its single TypefaceTextView after the parent binding fills
 * the shared fields. unbind clears that field and then the parent's fields, and a second unbind
 * throws.
 */
package velvorio.ms.werder_app_android.ui.news.details;

import android.view.View;

import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import velvorio.ms.werder_app_android.R;
import velvorio.ms.werder_app_android.util.font.TypefaceTextView;

public class NewsDetailsAdapter$SubHeadlineViewHolder_ViewBinding extends NewsDetailsAdapter$MainViewHolder_ViewBinding {
    public NewsDetailsAdapter.SubHeadlineViewHolder subHeadlineHolder;

    @UiThread
    public NewsDetailsAdapter$SubHeadlineViewHolder_ViewBinding(NewsDetailsAdapter.SubHeadlineViewHolder subHeadlineHolder, View source) {
        super(subHeadlineHolder, source);
        this.subHeadlineHolder = subHeadlineHolder;
        // Required lookup: a missing subheadline id or a view of another type stops binding with
        // an exception naming the field.
        subHeadlineHolder.subheadline = Utils.findRequiredViewAsType(source, R.id.subheadline, "field 'subheadline'", TypefaceTextView.class);
    }

    @Override
    public void unbind() {
        NewsDetailsAdapter.SubHeadlineViewHolder subHeadlineHolder = this.subHeadlineHolder;
        if (subHeadlineHolder != null) {
            this.subHeadlineHolder = null;
            subHeadlineHolder.subheadline = null;
            super.unbind();
            return;
        }
        // Only reached when unbind has already run once.
        throw new IllegalStateException("Bindings already cleared.");
    }
}
