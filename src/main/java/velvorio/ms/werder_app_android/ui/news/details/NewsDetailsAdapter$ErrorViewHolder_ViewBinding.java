/*
 * Connects an error row's holder to its two text views and releases them later. The constructor
 * looks up both views inside the row's view after the parent binding has filled the shared fields,
 * and unbind clears them before handing off to the parent's unbind.
 */
package velvorio.ms.werder_app_android.ui.news.details;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import velvorio.ms.werder_app_android.R;

public class NewsDetailsAdapter$ErrorViewHolder_ViewBinding extends NewsDetailsAdapter$MainViewHolder_ViewBinding {
    public NewsDetailsAdapter.ErrorViewHolder errorHolder;

    @UiThread
    public NewsDetailsAdapter$ErrorViewHolder_ViewBinding(NewsDetailsAdapter.ErrorViewHolder errorHolder, View source) {
        super(errorHolder, source);
        this.errorHolder = errorHolder;
        errorHolder.error_text = Utils.findRequiredViewAsType(source, R.id.error_text, "field 'error_text'", TextView.class);
        errorHolder.error_title = Utils.findRequiredViewAsType(source, R.id.error_title, "field 'error_title'", TextView.class);
    }

    @Override
    public void unbind() {
        NewsDetailsAdapter.ErrorViewHolder errorHolder = this.errorHolder;
        if (errorHolder != null) {
            this.errorHolder = null;
            errorHolder.error_text = null;
            errorHolder.error_title = null;
            super.unbind();
            return;
        }
        // A second unbind lands here, because the first one nulled this.errorHolder.
        throw new IllegalStateException("Bindings already cleared.");
    }
}
