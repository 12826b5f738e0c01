/*
 * Base binding that the row holder bindings here extend: it fills the two fields every holder has,
 * and the subclasses call this constructor first and this unbind last.
 */
package velvorio.ms.werder_app_android.ui.news.details;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import velvorio.ms.werder_app_android.R;

public class NewsDetailsAdapter$MainViewHolder_ViewBinding implements Unbinder {
    public NewsDetailsAdapter.MainViewHolder mainHolder;

    @UiThread
    public NewsDetailsAdapter$MainViewHolder_ViewBinding(NewsDetailsAdapter.MainViewHolder mainHolder, View source) {
        this.mainHolder = mainHolder;
        // Both lookups tolerate absence: findViewById and the optional lookup leave the field null
        // when the row has no view with that id.
        mainHolder.spacer = source.findViewById(R.id.spacer);
        mainHolder.webiew_parent =  Utils.findOptionalViewAsType(source, R.id.webiew_parent, "field 'webiew_parent'", RelativeLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        NewsDetailsAdapter.MainViewHolder mainHolder = this.mainHolder;
        if (mainHolder != null) {
            this.mainHolder = null;
            mainHolder.spacer = null;
            mainHolder.webiew_parent = null;
            return;
        }
        throw new IllegalStateException("Bindings already cleared.");
    }
}
