/*
 * Second half of the bet screen's two-request load: stores the next home match on MatchBetActivity
 * and reuses BettingIdCallback's static onPartLoaded and onLoadFailed, so the bet button appears
 * only once both requests have succeeded, in whichever order they answer.
 */
package unnamed;

import androidx.annotation.NonNull;

import velvorio.ms.werder_app_android.data.matchcenter.match.MatchDto;
import velvorio.ms.werder_app_android.ui.bet.MatchBetActivity;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The next home match (MatchBetActivity.loadNextMatch): becomes the activity's match; the start button
 * comes once the bet game is there too (BettingIdCallback).
 */
public class NextHomeMatchCallback implements Callback<MatchDto> {

    public final MatchBetActivity activity;

    public NextHomeMatchCallback(MatchBetActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(@NonNull Call<MatchDto> call, @NonNull Response<MatchDto> response) {
        MatchDto match = response.body();
        // A successful status without a body counts as a failure, as in BettingIdCallback.
        if (!response.isSuccessful() || match == null) {
            BettingIdCallback.onLoadFailed(activity);
            return;
        }
        // Set before onPartLoaded, which checks this field together with activity.bet.
        activity.match = match;
        BettingIdCallback.onPartLoaded(activity);
    }

    @Override
    public void onFailure(@NonNull Call<MatchDto> call, @NonNull Throwable t) {
        BettingIdCallback.onLoadFailed(activity);
    }
}
