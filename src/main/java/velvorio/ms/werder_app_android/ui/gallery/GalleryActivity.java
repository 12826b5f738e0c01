/*
 * Shows either an image gallery or a single video, chosen by the GalleryType extra in the
 * launching intent. For images, the gallery comes from a frontend API call by ID, from a single
 * image URL, or from a parcelled item list. Each of these paths stores the result in the gallery
 * field and calls showMedia, which puts an ImageGalleryFragment into the fragment container. For
 * videos, a URL from the intent goes through playVideoOrExit to showMedia, which loads it into the
 * player fragment. Failed or empty loads show a toast and go through finishIfNoNews, and the
 * activity also relays image load progress and single taps from the pager pages.
 */
package velvorio.ms.werder_app_android.ui.gallery;

import android.content.res.Configuration;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;

import com.longtailvideo.jwplayer.JWPlayerFragment;
import com.longtailvideo.jwplayer.JWPlayerView;
import com.longtailvideo.jwplayer.configuration.PlayerConfig;
import com.longtailvideo.jwplayer.media.playlists.PlaylistItem;

import java.util.ArrayList;
import java.util.List;

import velvorio.ms.werder_app_android.R;
import velvorio.ms.werder_app_android.data.enums.GalleryType;
import velvorio.ms.werder_app_android.data.gallery.GalleryItem;
import velvorio.ms.werder_app_android.data.gallery.ImageGallery;
import velvorio.ms.werder_app_android.ui.base.BaseActivity;
import velvorio.ms.werder_app_android.util.analytics.FBEventHelper;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import unnamed.VideoLoadCallback;

public class GalleryActivity extends BaseActivity
        implements GalleryFragment.OnImageLoadProgressListener, Callback<List<ImageGallery>>, GalleryFragment.OnSingleTapUpCallback {

    /**
     * Intent extra key for a title handed over from a news item; when present, it replaces the
     * default tracking title.
     */
    public static String INTENT_KEY_TITLE_FROM_NEWS_FOR_TRACKING = "INTENT_KEY_TITLE_FROM_NEWS_FOR_TRACKING";


    public GalleryType galleryType;
    public ImageGallery gallery;
    public String videoUrl;
    /**
     * Title sent with the played events in showMedia; it is overwritten by the intent extra in
     * onCreate or by a non-empty fetched gallery title in onResponse.
     */
    public String trackingTitle = "Kein Titel";

    /**
     * Filled by GalleryActivity_ViewBinding; shown and hidden through the
     * OnImageLoadProgressListener callbacks.
     */
    @BindView(R.id.progressBar)
    public ProgressBar progressBar;

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A missing type, or one other than IMAGE or VIDEO, runs neither branch below, so no
        // content view is set and nothing is loaded.
        galleryType = (GalleryType) getIntent().getSerializableExtra("velvorio.ms.werder_app_android.ui.gallery.MEDIA_TYPE");

        String titleFromNews = getIntent().getStringExtra(INTENT_KEY_TITLE_FROM_NEWS_FOR_TRACKING);
        if (titleFromNews != null) {
            trackingTitle = titleFromNews;
        }

        Log.d("NMS_LOG", "GalleryActivity");

        if (galleryType != null)
            if (galleryType.equals(GalleryType.IMAGE)) {
                screenName = "Galerie";
                setContentView(R.layout.activity_image_gallery);
                String galleryID = getIntent().getStringExtra("velvorio.ms.werder_app_android.ui.gallery.GALLERY_ID");

                // A gallery ID takes precedence over every other image extra; the result arrives
                // in onResponse or onFailure, since this activity is the callback.
                if (!TextUtils.isEmpty(galleryID)) {
                    Call<List<ImageGallery>> galleryCall = getFrontendApi().getGallery("json", 1, galleryID);
                    enqueue(galleryCall, this);
                } else {
                    String singleImage = getIntent().getStringExtra("velvorio.ms.werder_app_android.ui.gallery.SINGLE_IMAGE");
                    String singleImageTitle = getIntent().getStringExtra("velvorio.ms.werder_app_android.ui.gallery.SINGLE_IMAGE_TITLE");

                    // A single image is wrapped into a one-item gallery, so the start position
                    // search in showMedia yields 0.
                    if (!TextUtils.isEmpty(singleImage)) {
                        //show single image
                        ArrayList<GalleryItem> gallerySingleImageItems = new ArrayList<>();
                        gallerySingleImageItems.add(new GalleryItem(singleImage, singleImageTitle));
                        this.gallery = new ImageGallery(gallerySingleImageItems);
                        showMedia();
                    } else {

                        String galleryTitle = getIntent().getStringExtra("velvorio.ms.werder_app_android.ui.gallery.TITLE");
                        // Fallback path: the item list is stored under the IMAGE enum name, and
                        // the title is used only when it is non-empty.
                        ArrayList<GalleryItem> galleryItems = getIntent().getParcelableArrayListExtra(GalleryType.IMAGE.name());

                        if (!TextUtils.isEmpty(galleryTitle)) {
                            this.gallery = new ImageGallery(galleryTitle, galleryItems);

                        } else {
                            this.gallery = new ImageGallery(galleryItems);
                        }
                        showMedia();
                    }

                }
            } else if (galleryType.equals(GalleryType.VIDEO)) {
                screenName = "Video";
                setContentView(R.layout.activity_video);
                String videoId = getIntent().getStringExtra("velvorio.ms.werder_app_android.ui.gallery.VIDEO_ID");

                if (!TextUtils.isEmpty(videoId)) {
                    // Fetches one video by ID; the response is handled by VideoLoadCallback, not
                    // by this activity.
                    enqueue(getFrontendApi().getVideos("json", "publishDateTime", 1, 1, "", "", "", videoId), new VideoLoadCallback(this));
                } else {
                    // Without an ID, the video URL is read directly from the extra keyed by the
                    // VIDEO enum name.
                    this.videoUrl = getIntent().getStringExtra(GalleryType.VIDEO.name());
                    playVideoOrExit();
                }

            }

    }

    /**
     * Plays only when videoUrl is non-empty; a null or empty URL shows a toast and goes to
     * finishIfNoNews instead.
     */
    public final void playVideoOrExit() {
        if (!TextUtils.isEmpty(this.videoUrl)) {
            showMedia();
        } else {
            Toast.makeText(this, getString(R.string.video_not_available), Toast.LENGTH_SHORT).show();

            finishIfNoNews(this);
        }
    }

    @Override
    public void onFailure(Call<List<ImageGallery>> call, Throwable t) {
        // Covers network and conversion failures of the gallery request: the stack trace is
        // printed and a no-connection toast is shown before closing.
        t.printStackTrace();
        Toast.makeText(this, R.string.error_message_no_internet, Toast.LENGTH_SHORT).show();
        finishIfNoNews(this);
    }

    @Override
    public void onResponse(@NonNull Call<List<ImageGallery>> call, @NonNull Response<List<ImageGallery>> response) {
        // Only the first gallery in the returned list is shown. A null or empty body and a
        // non-successful status both lead to the same not-found toast and close. The gallery
        // title, when present, becomes the tracking title before showMedia sends its event.
        if (response.isSuccessful()) {
            if (response.body() != null && !response.body().isEmpty()) {
                this.gallery = response.body().get(0);
                if (gallery != null && !TextUtils.isEmpty(gallery.getTitle())) {
                    trackingTitle = gallery.getTitle();
                }
                showMedia();
            } else {
                Toast.makeText(this, R.string.error_gallery_not_found, Toast.LENGTH_SHORT).show();

                finishIfNoNews(this);
            }
        } else {
            Toast.makeText(this, R.string.error_gallery_not_found, Toast.LENGTH_SHORT).show();
            finishIfNoNews(this);
        }
    }

    @Override
    public void onLoadImage() {
        progressBar.setVisibility(View.VISIBLE);
    }

    @Override
    public void onImageLoaded() {
        progressBar.setVisibility(View.GONE);
    }

    @Override
    public void onSingleTappedUp() {

        // Looks up the fragment by the same tag used in the replace call in showMedia, so a tap
        // before that fragment is added does nothing.
        final ImageGalleryFragment galleryFragment = (ImageGalleryFragment) getSupportFragmentManager().findFragmentByTag("velvorio.ms.werder_app_android.ui.gallery.IMAGE_GALLERY");

        if (galleryFragment != null) {
            galleryFragment.onReceiveSingleTap();
        }
    }

    /**
     * Builds the visible media for the current galleryType; for any other type, the transaction is
     * begun but never committed.
     */
    public final void showMedia() {

        final FragmentManager fragmentManager = getSupportFragmentManager();
        if (fragmentManager == null) {
            throw new NullPointerException();
        }

        final FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();

        if (this.galleryType == GalleryType.IMAGE) {

            // The gallery event is sent on every call for images, including the branch that only
            // re-shows an existing fragment.
            FBEventHelper.sendGalleryPlayed(this, trackingTitle);

            // With no gallery set, this re-shows the fragment already registered under the gallery
            // tag instead of creating a new one.
            if (this.gallery == null) {

                fragmentTransaction.show(getSupportFragmentManager().findFragmentByTag("velvorio.ms.werder_app_android.ui.gallery.IMAGE_GALLERY"));
                fragmentTransaction.commit();
            } else {

                // The start position is the index of the first item whose getTx_skeleton_top
                // equals "1". For example, flags null, "0", "1" give position 2; with no match, it
                // stays 0.
                int position = 0;
                int i = 0;
                for (GalleryItem item : this.gallery.getImages()) {

                    if (item.getTx_skeleton_top() != null)
                        if (item.getTx_skeleton_top().equals("1")) {
                            position = i;
                            break;
                        }
                    i += 1;
                }

                ImageGalleryFragment galleryFragment = ImageGalleryFragment.newInstance(this.gallery, position);

                fragmentTransaction.setCustomAnimations(R.anim.fade_in, R.anim.fade_out);
                // The tag given here is the one onSingleTappedUp and the null-gallery branch look
                // up.
                fragmentTransaction.replace(R.id.fragment_container, galleryFragment, "velvorio.ms.werder_app_android.ui.gallery.IMAGE_GALLERY");
                fragmentTransaction.commit();
            }

        } else if (this.galleryType == GalleryType.VIDEO) {

            FBEventHelper.sendVideoPlayed(this, trackingTitle);

            // The player fragment is taken from the platform fragment manager by its ID in
            // activity_video, not from the support manager used for images.
            JWPlayerFragment playerFragment = (JWPlayerFragment) getFragmentManager().findFragmentById(R.id.playerFragment);
            JWPlayerView player = playerFragment.getPlayer();
            // Autostart is switched on in the player's current config, and the config is applied
            // again with setup before loading.
            PlayerConfig config = player.getConfig();
            config.setAutostart(true);
            player.setup(config);
            // The manifest format suffix is appended to the stored URL, so a videoUrl of X loads
            // X/manifest(format=m3u8-aapl-v3).
            player.load(new PlaylistItem(videoUrl + "/manifest(format=m3u8-aapl-v3)"));
            player.play();

        }

    }

    /**
     * Closes the given activity unless it navigates back to the news.
     */
    public static void finishIfNoNews(GalleryActivity activity) {
        // goesToNews is inherited from BaseActivity; finish is called only when it returns false.
        if (!activity.goesToNews()) {
            activity.finish();
        }
    }

}
