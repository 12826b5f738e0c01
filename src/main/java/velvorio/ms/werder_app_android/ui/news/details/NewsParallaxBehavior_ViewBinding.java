/*
 * Lets ButterKnife fill NewsParallaxBehavior.header_layout from a source view and clear it again;
 * the behavior binds itself against its app bar dependency.
 */
package velvorio.ms.werder_app_android.ui.news.details;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import velvorio.ms.werder_app_android.R;

public class NewsParallaxBehavior_ViewBinding implements Unbinder {
    public NewsParallaxBehavior behavior;

    @UiThread
    public NewsParallaxBehavior_ViewBinding(NewsParallaxBehavior behavior, View source) {
        this.behavior = behavior;
        // Required lookup: if source has no image_header_layout view, binding throws.
        behavior.header_layout = Utils.findRequiredView(source, R.id.image_header_layout, "field 'header_layout'");
    }

    @Override
    @CallSuper
    public void unbind() {
        NewsParallaxBehavior behavior = this.behavior;
        if (behavior != null) {
            this.behavior = null;
            behavior.header_layout = null;
            return;
        }
        // Reached when unbind runs a second time.
        throw new IllegalStateException("Bindings already cleared.");
    }
}
