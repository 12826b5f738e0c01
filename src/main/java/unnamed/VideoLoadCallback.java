/*
 * Takes the answer to the video request and calls playVideoOrExit once in every case, leaving the
 * decision to the activity; videoUrl is set only when the first item of a non-empty successful
 * answer carries video information.
 */
package unnamed;

import androidx.annotation.NonNull;

import java.util.List;

import velvorio.ms.werder_app_android.data.video.VideoItem;
import velvorio.ms.werder_app_android.ui.gallery.GalleryActivity;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The video asked for by id (GalleryActivity, VIDEO): plays its URL, or says it is not available and closes.
 */
public class VideoLoadCallback implements Callback<List<VideoItem>> {

    public final GalleryActivity activity;

    public VideoLoadCallback(GalleryActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(@NonNull Call<List<VideoItem>> call, @NonNull Response<List<VideoItem>> response) {
        List<VideoItem> videos = response.body();
        if (response.isSuccessful() && videos != null && !videos.isEmpty()) {
            // Only the first item is used; any further items are ignored.
            VideoItem video = videos.get(0);
            if (video.getVideoInformation() != null) {
                activity.videoUrl = video.getVideoInformation().getUrl();
            }
        }
        // Runs whether or not videoUrl was set; an empty list, for example, leaves videoUrl as it
        // was.
        activity.playVideoOrExit();
    }

    @Override
    public void onFailure(@NonNull Call<List<VideoItem>> call, @NonNull Throwable t) {
        activity.playVideoOrExit();
    }
}
