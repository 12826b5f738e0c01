/*
 * List counterpart of PageCallCallback: the list from a successful answer goes into the page
 * through setDataList, then BackgroundHandler.finishPage runs; error statuses and transport
 * failures both end in failPage, so each answer ends the page one way or the other.
 */
package unnamed;

import androidx.annotation.NonNull;

import java.util.List;

import velvorio.ms.werder_app_android.ui.matchcenter.MatchCenterPage;
import velvorio.ms.werder_app_android.ui.matchcenter.background.BackgroundHandler;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Fills a match center page with the list its list call answers (BackgroundHandler.startPageRequest).
 */
public class PageListCallCallback implements Callback<List<?>> {

    public final BackgroundHandler backgroundHandler;
    public final MatchCenterPage page;

    public PageListCallCallback(BackgroundHandler backgroundHandler, MatchCenterPage page) {
        this.backgroundHandler = backgroundHandler;
        this.page = page;
    }

    @Override
    public void onResponse(@NonNull Call<List<?>> call, @NonNull Response<List<?>> response) {
        if (response.isSuccessful()) {
            // Set before finishPage, so the page holds its list when it is finished; only the
            // status is checked, so a null body is handed on.
            page.setDataList(response.body());
            BackgroundHandler.finishPage(backgroundHandler, page);
        } else {
            // An HTTP error status takes the same failPage path as a transport failure.
            BackgroundHandler.failPage(backgroundHandler, page);
        }
    }

    @Override
    public void onFailure(@NonNull Call<List<?>> call, @NonNull Throwable t) {
        BackgroundHandler.failPage(backgroundHandler, page);
    }
}
