/*
 * Binds a quotation row's holder to its quote and author text views, both of the app's
 * TypefaceTextView type, on top of the shared fields the parent binding sets. unbind clears both
 * before the parent's unbind runs.
 */
package velvorio.ms.werder_app_android.ui.news.details;

import android.view.View;

import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import velvorio.ms.werder_app_android.R;
import velvorio.ms.werder_app_android.util.font.TypefaceTextView;

public class NewsDetailsAdapter$QuotationViewHolder_ViewBinding extends NewsDetailsAdapter$MainViewHolder_ViewBinding {
    public NewsDetailsAdapter.QuotationViewHolder quotationHolder;

    @UiThread
    public NewsDetailsAdapter$QuotationViewHolder_ViewBinding(NewsDetailsAdapter.QuotationViewHolder quotationHolder, View source) {
        super(quotationHolder, source);
        this.quotationHolder = quotationHolder;
        // A quotation row that lacks either id, or has a view of another type there, makes binding
        // fail with an exception.
        quotationHolder.quote = Utils.findRequiredViewAsType(source, R.id.quote, "field 'quote'", TypefaceTextView.class);
        quotationHolder.author = Utils.findRequiredViewAsType(source, R.id.author, "field 'author'", TypefaceTextView.class);
    }

    @Override
    public void unbind() {
        NewsDetailsAdapter.QuotationViewHolder quotationHolder = this.quotationHolder;
        if (quotationHolder != null) {
            this.quotationHolder = null;
            quotationHolder.quote = null;
            quotationHolder.author = null;
            super.unbind();
            return;
        }
        throw new IllegalStateException("Bindings already cleared.");
    }
}
