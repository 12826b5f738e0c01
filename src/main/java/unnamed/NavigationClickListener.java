package unnamed;

import android.view.View;

import androidx.fragment.app.FragmentActivity;

import velvorio.ms.werder_app_android.ui.gallery.ImageGalleryFragment;

/**
 * Toolbar navigation (back arrow) of the image gallery: acts as the back key of its activity.
 */
public class NavigationClickListener implements View.OnClickListener {

    public final ImageGalleryFragment fragment;

    public NavigationClickListener(ImageGalleryFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        FragmentActivity activity = fragment.getActivity();
        if (activity != null) {
            activity.onBackPressed();
        }
    }
}
