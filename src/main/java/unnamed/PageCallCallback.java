/*
 * Links one match center page to its single-object request: on a successful status the body goes
 * into the page through setData and BackgroundHandler.finishPage runs; an error status or a
 * transport failure goes to failPage instead. PageListCallCallback does the same for list answers.
 */
package unnamed;

import androidx.annotation.NonNull;

import velvorio.ms.werder_app_android.ui.matchcenter.MatchCenterPage;
import velvorio.ms.werder_app_android.ui.matchcenter.background.BackgroundHandler;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Fills a match center page with the answer of its call (BackgroundHandler.startPageRequest).
 */
public class PageCallCallback implements Callback<Object> {

    public final BackgroundHandler backgroundHandler;
    public final MatchCenterPage page;

    public PageCallCallback(BackgroundHandler backgroundHandler, MatchCenterPage page) {
        this.backgroundHandler = backgroundHandler;
        this.page = page;
    }

    @Override
    public void onResponse(@NonNull Call<Object> call, @NonNull Response<Object> response) {
        if (response.isSuccessful()) {
            // Only the status is checked, so a null body is passed on as it is; the data is set
            // before finishPage runs.
            page.setData(response.body());
            BackgroundHandler.finishPage(backgroundHandler, page);
        } else {
            // An HTTP error status ends the page the same way as a failed call.
            BackgroundHandler.failPage(backgroundHandler, page);
        }
    }

    @Override
    public void onFailure(@NonNull Call<Object> call, @NonNull Throwable t) {
        BackgroundHandler.failPage(backgroundHandler, page);
    }
}
