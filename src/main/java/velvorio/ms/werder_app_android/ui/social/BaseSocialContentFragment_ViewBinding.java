/*
 * Connects BaseSocialContentFragment's list, loading and error views to its fields after the base
 * binding runs, and unbind nulls them before the base unbind. Each view is a required lookup by id
 * under the source view, so a layout lacking one fails at construction.
 */
package velvorio.ms.werder_app_android.ui.social;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import velvorio.ms.werder_app_android.R;
import velvorio.ms.werder_app_android.ui.base.SwipeBaseFragment_ViewBinding;

public class BaseSocialContentFragment_ViewBinding extends SwipeBaseFragment_ViewBinding {
    /**
     * Null after unbind, so a second unbind throws.
     */
    public BaseSocialContentFragment target;

    @UiThread
    public BaseSocialContentFragment_ViewBinding(BaseSocialContentFragment target, View source) {
        super(target, source);

        this.target = target;

        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        target.errorView = Utils.findRequiredView(source, R.id.error_view, "field 'errorView'");
        target.loadingView = Utils.findRequiredView(source, R.id.loading_view, "field 'loadingView'");
        target.loadingImage = Utils.findRequiredViewAsType(source, R.id.loading_image, "field 'loadingImage'", ImageView.class);
        target.errorContainerView = Utils.findRequiredView(source, R.id.errorContainerView, "field 'errorContainerView'");
    }

    @Override
    public void unbind() {
        BaseSocialContentFragment target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.recyclerView = null;
        target.errorView = null;
        target.loadingView = null;
        target.loadingImage = null;
        target.errorContainerView = null;

        super.unbind();
    }
}
