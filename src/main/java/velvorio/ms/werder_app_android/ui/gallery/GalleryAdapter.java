/*
 * Supplies the image pager with one GalleryFragment per gallery image; each page gets the whole
 * gallery plus its index and picks its own item.
 */
package velvorio.ms.werder_app_android.ui.gallery;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import java.util.List;

import velvorio.ms.werder_app_android.data.gallery.GalleryItem;
import velvorio.ms.werder_app_android.data.gallery.ImageGallery;

public class GalleryAdapter extends FragmentStatePagerAdapter {

    public ImageGallery gallery;
    public List<GalleryItem> images;

    /**
     * The gallery must be non-null. Its image list is cached here for getCount, so a null list
     * fails when the pager asks for the count.
     */
    public GalleryAdapter(FragmentManager fm, ImageGallery gallery) {
        super(fm);

        this.gallery = gallery;
        images = gallery.getImages();
    }

    @Override
    public Fragment getItem(int i) {
        // Pages are created on demand per index; the state-saving base adapter may destroy and
        // recreate them as the user swipes.
        return GalleryFragment.newInstance(this.gallery,i);
    }

    @Override
    public int getCount() {
        return images.size();
    }
}
