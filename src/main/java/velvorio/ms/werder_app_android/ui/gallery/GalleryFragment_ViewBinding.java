/*
 * Binds GalleryFragment's zoomable image view from the inflated view and clears it on unbind;
 * findRequiredViewAsType throws if the view is missing or of another type.
 */
package velvorio.ms.werder_app_android.ui.gallery;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import velvorio.ms.werder_app_android.R;
import velvorio.ms.werder_app_android.ui.view.imageTouch.ImageViewTouch;

public class GalleryFragment_ViewBinding implements Unbinder {
    public GalleryFragment target;

    @UiThread
    public GalleryFragment_ViewBinding(GalleryFragment target, View source) {
        this.target = target;

        target.image = Utils.findRequiredViewAsType(source, R.id.gallery_image, "field 'image'", ImageViewTouch.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        GalleryFragment target = this.target;
        // Unbinding is single-use: target is cleared on the first call, so a second call throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.image = null;
    }
}
