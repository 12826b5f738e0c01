/*
 * Hosts the full image gallery screen: a pager of GalleryFragment pages, a caption, a page counter
 * and a toolbar with a share action. The gallery and start index come from the arguments on first
 * creation and from saved state afterwards. setupPager then builds the adapter, selects the start
 * page, fills the caption and counter, and fades the views in. GalleryActivity forwards single
 * taps to onReceiveSingleTap, which toggles the toolbar, caption and counter. The position field
 * sets the start page and the image the share action uses.
 */
package velvorio.ms.werder_app_android.ui.gallery;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.google.android.material.appbar.AppBarLayout;

import velvorio.ms.werder_app_android.R;
import velvorio.ms.werder_app_android.data.gallery.ImageGallery;
import velvorio.ms.werder_app_android.ui.base.BaseFragment;
import velvorio.ms.werder_app_android.util.font.TypefaceTextView;

import unnamed.NavigationClickListener;
import unnamed.PageChangeListener;
import unnamed.ViewUtils;

/**
 * Fragment for image gallery with textViews and viewpager
 */
public class ImageGalleryFragment extends BaseFragment {

    @BindView(R.id.gallery_viewpager)
    public ViewPager viewPager;

    @BindView(R.id.gallery_text)
    public TextView imageText;

    @BindView(R.id.toolbar_layout)
    public AppBarLayout toolbarLayout;

    @BindView(R.id.toolbar)
    public Toolbar toolbar;

    @BindView(R.id.currentPage)
    public TypefaceTextView currentPage;

    @BindView(R.id.totalPages)
    public TypefaceTextView totalPages;

    @BindView(R.id.page_count_layout)
    public LinearLayout pagination;


    /**
     * Written to saved state in onSaveInstanceState and restored in onViewCreated, so the gallery
     * survives recreation.
     */
    public ImageGallery gallery;
    public int position = 0;
    /**
     * Set in onAttach and used for the toolbar and the fade animation, so this fragment has to sit
     * in a GalleryActivity.
     */
    public GalleryActivity activity;
    /**
     * True while toolbar, caption and counter are shown; it is flipped on every tap.
     */
    public boolean controlsVisible = true;

    public static ImageGalleryFragment newInstance(ImageGallery gallery, int position) {
        ImageGalleryFragment galleryFragment = new ImageGalleryFragment();

        Bundle bundle = new Bundle();
        bundle.putParcelable("velvorio.ms.werder_app_android.ui.gallery.GALLERY", gallery);
        bundle.putInt("velvorio.ms.werder_app_android.ui.gallery.POSITION", position);

        galleryFragment.setArguments(bundle);
        return galleryFragment;
    }

    /**
     * Without a position argument, getInt returns 0 in onViewCreated, so the gallery opens at its
     * first image.
     */
    public static ImageGalleryFragment newInstance(ImageGallery gallery) {
        ImageGalleryFragment fragment = new ImageGalleryFragment();

        Bundle bundle = new Bundle();
        bundle.putParcelable("velvorio.ms.werder_app_android.ui.gallery.GALLERY", gallery);

        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * With no arguments, reading them in onViewCreated throws and is caught, so gallery stays null
     * until setData is called.
     */
    public static ImageGalleryFragment newInstance() {
        return new ImageGalleryFragment();
    }

    @Override
    public int getLayoutResource() {
        return R.layout.fragment_gallery_image;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

        try {
            activity = (GalleryActivity) getActivity();
        } catch (ClassCastException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        inflater.inflate(R.menu.image_gallery, menu);
    }

    /**
     * Setup of the viewpager.
     * Label and counter with the right image index.
     */
    public final void setupPager() {
        if (gallery != null) {
            // The counter is 1-based: position 2 in a gallery of 5 images shows "3" and "5".
            int page = position + 1;
            String pageCount = ViewUtils.newStringBuilder("").append(gallery.getImages().size()).toString();
            GalleryAdapter adapter = new GalleryAdapter(getChildFragmentManager(), gallery);
            viewPager.setAdapter(adapter);
            viewPager.setCurrentItem(position);
            viewPager.addOnPageChangeListener(new PageChangeListener(this));
            // Caption priority is the current image's description, then the gallery title, then
            // the image title; when all three are empty, the previous text stays.
            if (!TextUtils.isEmpty(gallery.getImages().get(viewPager.getCurrentItem()).getDescription()))
                imageText.setText(gallery.getImages().get(viewPager.getCurrentItem()).getDescription());
            else if (!TextUtils.isEmpty(gallery.getTitle())) imageText.setText(gallery.getTitle());
            else if (!TextUtils.isEmpty(gallery.getImages().get(viewPager.getCurrentItem()).getTitle()))
                imageText.setText(gallery.getImages().get(viewPager.getCurrentItem()).getTitle());
            currentPage.setText(String.valueOf(page));
            totalPages.setText(pageCount);
        }
        // The fade-in runs even without a gallery, so the pager and counter become visible in
        // every case.
        onLoadFadeInViews();
    }

    /**
     * Fades in the viewpager and the page counter.
     */
    public void onLoadFadeInViews() {

        // Needs the activity field set by onAttach. Alpha is forced to 1 alongside the animation,
        // so the views stay visible after it ends whatever alpha they started with.
        Animation fadeIn = AnimationUtils.loadAnimation(this.activity, R.anim.fade_in);
        viewPager.startAnimation(fadeIn);
        viewPager.setAlpha(1.0f);
        pagination.startAnimation(fadeIn);
        pagination.setAlpha(1.0f);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The shared text is the share label followed by a fixed site prefix joined with the image
        // URL of the image at position. Other items, including home, fall through to the base
        // handling.
        if (item.getItemId() == R.id.action_share_image) {
            String titleText = getString(R.string.gallery_share);
            String fullUrl = ViewUtils.newStringBuilder("https://www.football-club.example").append(gallery.getImages().get(position).getImgURL()).toString();
            Intent shareIntent = new Intent(Intent.ACTION_SEND);
            shareIntent.setType("text/plain");
            shareIntent.putExtra(Intent.EXTRA_TEXT, titleText + fullUrl);
            startActivity(Intent.createChooser(shareIntent, getResources().getString(R.string.action_share)));
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Method to fade in or out the views when the user taps on the image
     */
    public boolean onReceiveSingleTap() {

        // Fresh animations are loaded on each tap, and the same instance is started on all three
        // views.
        final Animation fadeIn = AnimationUtils.loadAnimation(getActivity(), R.anim.fade_in);
        final Animation fadeOut = AnimationUtils.loadAnimation(getActivity(), R.anim.fade_out);

        fadeIn.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
                // Views are made visible when the fade-in starts, so the animation can be seen.
                imageText.setVisibility(View.VISIBLE);
                toolbarLayout.setVisibility(View.VISIBLE);
                pagination.setVisibility(View.VISIBLE);

            }

            @Override
            public void onAnimationEnd(Animation animation) {

            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });

        fadeOut.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // Views are hidden only after the fade-out ends. The toolbar becomes GONE and
                // frees its space, while the caption and counter keep theirs as INVISIBLE.
                imageText.setVisibility(View.INVISIBLE);
                toolbarLayout.setVisibility(View.GONE);
                pagination.setVisibility(View.INVISIBLE);

            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });

        if (this.controlsVisible) {
            toolbarLayout.startAnimation(fadeOut);
            imageText.startAnimation(fadeOut);
            pagination.startAnimation(fadeOut);

        } else {
            toolbarLayout.startAnimation(fadeIn);
            imageText.startAnimation(fadeIn);
            pagination.startAnimation(fadeIn);
        }

        // The flag flips right away, before the animations finish, so rapid taps alternate
        // direction.
        this.controlsVisible = !controlsVisible;

        // Always returns true.
        return true;
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);

        // Stored under the same keys as the arguments, so onViewCreated restores either source the
        // same way.
        outState.putParcelable("velvorio.ms.werder_app_android.ui.gallery.GALLERY", gallery);
        outState.putInt("velvorio.ms.werder_app_android.ui.gallery.POSITION", position);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // The toolbar becomes the host's action bar with a white back arrow; this needs the
        // activity field set in onAttach.
        setHasOptionsMenu(true);
        toolbar.setTitleTextColor(Color.WHITE);
        toolbar.setTitle("");
        activity.setSupportActionBar(toolbar);
        ActionBar actionBar = activity.getSupportActionBar();
        if (actionBar != null) {
            actionBar.setHomeAsUpIndicator(R.drawable.ic_arrow_back_white);
            actionBar.setDisplayHomeAsUpEnabled(true);
        }

        toolbar.setNavigationOnClickListener(new NavigationClickListener(this));

        try {
            // Saved state takes precedence over the arguments. Any exception while reading leaves
            // gallery and position unchanged, and setupPager still runs.
            if (savedInstanceState == null) {
                gallery = getArguments().getParcelable("velvorio.ms.werder_app_android.ui.gallery.GALLERY");
                position = getArguments().getInt("velvorio.ms.werder_app_android.ui.gallery.POSITION");
            } else {
                gallery = savedInstanceState.getParcelable("velvorio.ms.werder_app_android.ui.gallery.GALLERY");
                position = savedInstanceState.getInt("velvorio.ms.werder_app_android.ui.gallery.POSITION");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        setupPager();
    }

    /**
     * Sets the gallery data for the viewpager, which contains all images,
     * starting with the image defined by the index of position.
     *
     * @param gallery  data for viewpager
     * @param position position of the first opened image
     */
    public void setData(ImageGallery gallery, int position) {
        // Replaces the gallery and start index after creation; the views must already be bound,
        // since setupPager writes to them.
        this.gallery = gallery;
        this.position = position;
        setupPager();
    }

    /**
     * Sets the image gallery for the viewpager.
     *
     * @param gallery data for viewpager
     */
    public void setData(ImageGallery gallery) {
        // Keeps the current position, so the new gallery needs at least position + 1 images for
        // the caption lookup.
        this.gallery = gallery;
        setupPager();
    }
}
