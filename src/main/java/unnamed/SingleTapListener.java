package unnamed;

import velvorio.ms.werder_app_android.ui.gallery.GalleryFragment;
import velvorio.ms.werder_app_android.ui.view.imageTouch.ImageViewTouch;

/**
 * A single tap on a gallery image: passed on to the fragment's activity (GalleryFragment.OnSingleTapUpCallback),
 * which toggles the gallery's bars.
 */
public class SingleTapListener implements ImageViewTouch.OnImageViewTouchSingleTapListener {

    public final GalleryFragment fragment;

    public SingleTapListener(GalleryFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSingleTapConfirmed() {
        if (fragment.singleTapListener != null) {
            fragment.singleTapListener.onSingleTappedUp();
        }
    }
}
