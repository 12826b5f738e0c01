package velvorio.ms.werder_app_android.ui.base;

import android.annotation.SuppressLint;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import velvorio.ms.werder_app_android.data.enums.GalleryType;
import velvorio.ms.werder_app_android.data.enums.NewsLinkType;
import velvorio.ms.werder_app_android.data.enums.NewsType;
import velvorio.ms.werder_app_android.data.news.News;
import velvorio.ms.werder_app_android.rest.CallQueue;
import velvorio.ms.werder_app_android.rest.RestClientFactory;
import velvorio.ms.werder_app_android.rest.service.ApiService;
import velvorio.ms.werder_app_android.ui.gallery.GalleryActivity;
import velvorio.ms.werder_app_android.ui.news.NewsActivity;
import velvorio.ms.werder_app_android.util.C;
import velvorio.ms.werder_app_android.util.analytics.GAUtils;
import velvorio.ms.werder_app_android.util.ui_utils.UIUtils;

import retrofit2.Call;
import retrofit2.Callback;

/**
 * Base of the app's screens: binds the content view, runs the screen's REST calls (cancelled when it is
 * destroyed) and opens other screens, external links and the gallery.
 * Subclasses that unbind their views themselves (PlayerDetailActivity) do so in onDestroy; this class never unbinds.
 */
@SuppressLint("Registered")
public class BaseActivity extends AppCompatActivity {

    public static final String GALLERY_EXTRA = "velvorio.ms.werder_app_android.ui.gallery.";

    public String screenName;
    public Unbinder unbinder;
    public CallQueue callQueue = new CallQueue(this);
    public ApiService frontendApi;
    public ApiService backendApi;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        screenName = GAUtils.getGAScreenname(this);
    }

    @Override
    protected void onDestroy() {
        callQueue.cancelAll();
        super.onDestroy();
    }

    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
        unbinder = ButterKnife.bind(this);
    }

    /**
     * Opens the screen as the only one of the task, e.g. from the drawer.
     */
    public void startClearActivity(Class<?> activityClass) {
        startClearActivity(new Intent(this, activityClass));
    }

    public void startClearActivity(Intent intent) {
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
        finish();
    }

    /**
     * Opens the link in the browser (or the app that handles it).
     */
    public void openExternalLink(String url) {
        if (TextUtils.isEmpty(url)) {
            return;
        }
        try {
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
        } catch (ActivityNotFoundException e) {
            e.printStackTrace();
        }
    }

    public ApiService getFrontendApi() {
        if (frontendApi == null) {
            frontendApi = new RestClientFactory().create(C.FRONTEND_BASE_URL).getApiService();
        }
        return frontendApi;
    }

    public ApiService getBackendApi() {
        if (backendApi == null) {
            backendApi = new RestClientFactory().create(C.BACKEND_BASE_URL).getApiService();
        }
        return backendApi;
    }

    public <T> void enqueue(Call<T> call, Callback<T> callback) {
        callQueue.enqueue(call, callback);
    }

    public void setLoadingAnimation(ImageView imageView) {
        UIUtils.setLoadingAnimation(imageView);
    }

    /**
     * Opens the gallery screen for a news item with media: its gallery (by id, as "gallery:ID" in imgLink or
     * hasGallery, or the gallery items it carries), its video (by id, as "video:ID" in imgLink or hasVideo,
     * or its video url), or else its image alone. Items without media open nothing.
     */
    public void checkForMediaAndStartGallery(News news) {
        if (news == null) {
            return;
        }
        Intent intent = new Intent(this, GalleryActivity.class);
        intent.putExtra(GalleryActivity.INTENT_KEY_TITLE_FROM_NEWS_FOR_TRACKING, news.getTitle());

        String galleryId = linkId(news.getImgLink(), news.getHasGallery(), NewsLinkType.GALLERY.getTypeName());
        String videoId = linkId(news.getImgLink(), news.getHasVideo(), NewsLinkType.VIDEO.getTypeName());
        NewsType type = NewsType.fromType(news.getType());

        if (galleryId != null) {
            intent.putExtra(GALLERY_EXTRA + "MEDIA_TYPE", GalleryType.IMAGE);
            intent.putExtra(GALLERY_EXTRA + "GALLERY_ID", galleryId);
        } else if (news.getGallery() != null && !news.getGallery().isEmpty()) {
            intent.putExtra(GALLERY_EXTRA + "MEDIA_TYPE", GalleryType.IMAGE);
            intent.putExtra(GALLERY_EXTRA + "TITLE", news.getTitle());
            intent.putParcelableArrayListExtra(GalleryType.IMAGE.name(), news.getGallery());
        } else if (videoId != null) {
            intent.putExtra(GALLERY_EXTRA + "MEDIA_TYPE", GalleryType.VIDEO);
            intent.putExtra(GALLERY_EXTRA + "VIDEO_ID", videoId);
        } else if (!TextUtils.isEmpty(news.getVideoURL())) {
            intent.putExtra(GALLERY_EXTRA + "MEDIA_TYPE", GalleryType.VIDEO);
            intent.putExtra(GalleryType.VIDEO.name(), news.getVideoURL());
        } else if (!TextUtils.isEmpty(news.getImgURL()) && type != NewsType.VIDEO) {
            intent.putExtra(GALLERY_EXTRA + "MEDIA_TYPE", GalleryType.IMAGE);
            intent.putExtra(GALLERY_EXTRA + "SINGLE_IMAGE", news.getImgURL());
            intent.putExtra(GALLERY_EXTRA + "SINGLE_IMAGE_TITLE",
                    TextUtils.isEmpty(news.getImgDescription()) ? news.getTitle() : news.getImgDescription());
        } else {
            return;
        }
        startActivity(intent);
    }

    /**
     * @return the id of a "type:ID" link, looked for in the image link and then in the news' own field
     * (where a plain value is the id itself); null when neither names one
     */
    public static String linkId(String imgLink, String field, String typeName) {
        String prefix = typeName + ":";
        if (imgLink != null && imgLink.startsWith(prefix) && imgLink.length() > prefix.length()) {
            return imgLink.substring(prefix.length());
        }
        if (TextUtils.isEmpty(field)) {
            return null;
        }
        String id = field.startsWith(prefix) ? field.substring(prefix.length()) : field;
        return id.isEmpty() || id.equals(typeName) ? null : id;
    }

    /**
     * A screen opened on its own (e.g. from a push message) goes back to the news feed instead of closing the app.
     *
     * @return true when it opened the news feed
     */
    public boolean goesToNews() {
        if (!isTaskRoot()) {
            return false;
        }
        startClearActivity(NewsActivity.class);
        return true;
    }
}
