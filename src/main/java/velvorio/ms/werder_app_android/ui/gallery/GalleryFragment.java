/*
 * Shows one zoomable image of a gallery as a pager page. It reads the gallery and the index from
 * its arguments and requests the image through GlideHelper. It reports the start and end of
 * loading to the host activity, which must implement both listener interfaces declared here. Once
 * the image is ready, a SingleTapListener is attached to the image view.
 */
package velvorio.ms.werder_app_android.ui.gallery;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.Nullable;

import butterknife.BindView;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

import velvorio.ms.werder_app_android.R;
import velvorio.ms.werder_app_android.data.gallery.ImageGallery;
import velvorio.ms.werder_app_android.ui.base.BaseFragment;
import velvorio.ms.werder_app_android.ui.view.imageTouch.ImageViewTouch;
import velvorio.ms.werder_app_android.util.ui_utils.GlideHelper;
import velvorio.ms.werder_app_android.util.ui_utils.ToastHandler;

import unnamed.SingleTapListener;

/**
 * Fragment class for swiping through image viewpager
 */
public class GalleryFragment extends BaseFragment {

    /**
     * Filled by GalleryFragment_ViewBinding and cleared again on unbind.
     */
    @BindView(R.id.gallery_image)
    public ImageViewTouch image;

    /**
     * Both listeners point to the host activity, assigned in onAttach before any view is created.
     */
    public OnImageLoadProgressListener imageLoadProgressListener;
    public OnSingleTapUpCallback singleTapListener;

    /**
     * The arguments carry the whole gallery and the index of the image this page shows.
     */
    public static GalleryFragment newInstance(ImageGallery gallery, int position) {
        GalleryFragment galleryFragment = new GalleryFragment();

        Bundle bundle = new Bundle();
        bundle.putParcelable("de.velvorio.ms.GalleryFragment.IMAGES", gallery);
        bundle.putInt("de.velvorio.ms.GalleryFragment.POSITION", position);

        galleryFragment.setArguments(bundle);
        return galleryFragment;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // This makes sure that the container activity has implemented
        // the callback interface. If not, it throws an exception
        try {
            // A failed cast is rethrown with a message naming the missing interface, so a wrong
            // host fails at attach time rather than at the first callback.
            singleTapListener = (OnSingleTapUpCallback) getActivity();
        } catch (ClassCastException e) {
            throw new ClassCastException(getActivity().toString()
                    + " must implement OnSingleTapUpCallback");
        }

        try {
            imageLoadProgressListener = (OnImageLoadProgressListener) getActivity();
        } catch (ClassCastException e) {
            throw new ClassCastException(getActivity().toString()
                    + " must implement OnImageLoadProgressListener");
        }
    }

    @Override
    public int getLayoutResource() {
        return R.layout.fragment_gallery_item;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        setHasOptionsMenu(true);
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @SuppressLint("CheckResult")
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // The position must lie within the image list, otherwise get throws; a null gallery or
        // image list leaves the page empty without any progress callback.
        ImageGallery imageGallery = getArguments().getParcelable("de.velvorio.ms.GalleryFragment.IMAGES");
        int position = getArguments().getInt("de.velvorio.ms.GalleryFragment.POSITION");

        if (imageGallery != null && imageGallery.getImages() != null) {

            final String imageUrl = imageGallery.getImages().get(position).getImgURL();

            // A null URL skips loading entirely, so neither progress callback fires for this page.
            if (imageUrl != null) {
                // The progress bar is shown before the request starts; both result callbacks below
                // hide it again.
                imageLoadProgressListener.onLoadImage();
                GlideHelper.getImageLoader(getContext().getApplicationContext(), imageUrl, "&width=1024&height=768&ratio=1")
                        .listener(new RequestListener<Drawable>() {
                            @Override
                            public boolean onLoadFailed(@Nullable GlideException e, Object o, Target<Drawable> target, boolean b) {
                                imageLoadProgressListener.onImageLoaded();
                                if (isAdded() && getActivity() != null) {
                                    ToastHandler.showToast(getActivity(), getString(R.string.toast_gallery_image_load_failed), Toast.LENGTH_SHORT);
                                }
                                return false;
                            }

                            @Override
                            public boolean onResourceReady(Drawable drawable, Object o, Target<Drawable> target, DataSource dataSource, boolean b) {
                                // Returning false lets Glide put the drawable into the image view.
                                // The tap listener is attached only here, so only images that
                                // loaded get one.
                                imageLoadProgressListener.onImageLoaded();
                                image.setSingleTapListener(new SingleTapListener(GalleryFragment.this));
                                return false;
                            }
                        }).into(image);
            }
        }
    }

    /**
     * Implemented by GalleryActivity to show and hide its progress bar around each image load.
     */
    public interface OnImageLoadProgressListener {
        void onLoadImage();

        void onImageLoaded();
    }

    /**
     * Implemented by GalleryActivity, which forwards the tap to the ImageGalleryFragment found by
     * its tag.
     */
    public interface OnSingleTapUpCallback {

        /**
         * Method to attach to the onSingleTapUp from the TouchImageView
         */
        void onSingleTappedUp();

    }
}
