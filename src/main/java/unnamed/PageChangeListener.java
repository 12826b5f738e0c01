package unnamed;

import android.text.TextUtils;

import androidx.viewpager.widget.ViewPager;

import velvorio.ms.werder_app_android.data.gallery.GalleryItem;
import velvorio.ms.werder_app_android.ui.gallery.ImageGalleryFragment;

/**
 * Paging in the image gallery: keeps the fragment's position, the "page x" counter and the caption
 * (the image's description, else the gallery's title, else the image's title) up to date.
 */
public class PageChangeListener extends ViewPager.SimpleOnPageChangeListener {

    public final ImageGalleryFragment fragment;

    public PageChangeListener(ImageGalleryFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onPageSelected(int position) {
        fragment.position = position;
        fragment.currentPage.setText(String.valueOf(position + 1));

        GalleryItem item = fragment.gallery.getImages().get(position);
        if (!TextUtils.isEmpty(item.getDescription())) {
            fragment.imageText.setText(item.getDescription());
        } else if (!TextUtils.isEmpty(fragment.gallery.getTitle())) {
            fragment.imageText.setText(fragment.gallery.getTitle());
        } else {
            fragment.imageText.setText(item.getTitle());
        }
    }
}
