/*
 * Handles the bet game request and shares its completion logic with NextHomeMatchCallback: each
 * callback stores its part on the MatchBetActivity and calls onPartLoaded, which acts only once
 * both bet and match are set, so the two requests may answer in either order. A failure of either
 * request goes through onLoadFailed.
 */
package unnamed;

import androidx.annotation.NonNull;

import velvorio.ms.werder_app_android.data.bet.BetGameMatchDto;
import velvorio.ms.werder_app_android.data.bet.SingleBetDto;
import velvorio.ms.werder_app_android.ui.bet.MatchBetActivity;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The current bet game (MatchBetActivity.loadNextMatch): becomes the activity's bet; the start button
 * comes once the next home match is there too (NextHomeMatchCallback).
 */
public class BettingIdCallback implements Callback<BetGameMatchDto> {

    public final MatchBetActivity activity;

    public BettingIdCallback(MatchBetActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(@NonNull Call<BetGameMatchDto> call, @NonNull Response<BetGameMatchDto> response) {
        BetGameMatchDto betGame = response.body();
        // A successful status with no body is treated like a failed call.
        if (!response.isSuccessful() || betGame == null) {
            onLoadFailed(activity);
            return;
        }
        activity.bet = new SingleBetDto(betGame.getBetGameId(), betGame.getOptaId());
        onPartLoaded(activity);
    }

    @Override
    public void onFailure(@NonNull Call<BetGameMatchDto> call, @NonNull Throwable t) {
        onLoadFailed(activity);
    }

    /** Both requests are in: close the dialog and offer the bet. */
    public static void onPartLoaded(MatchBetActivity activity) {
        // While either field is still null nothing happens; the later of the two answers finds
        // both set and does the work.
        if (activity.bet != null && activity.match != null) {
            dismissDialog(activity);
            MatchBetActivity.showErrorState(activity, false);
            MatchBetActivity.setupBetButton(activity);
        }
    }

    /**
     * Called by both callbacks; if both requests fail, the dialog check and the error state simply
     * run twice.
     */
    public static void onLoadFailed(MatchBetActivity activity) {
        dismissDialog(activity);
        MatchBetActivity.showErrorState(activity, true);
    }

    public static void dismissDialog(MatchBetActivity activity) {
        // The isShowing check makes a second call, or one after the dialog was closed, do nothing.
        if (activity.progressDialog != null && activity.progressDialog.isShowing()) {
            activity.progressDialog.dismiss();
        }
    }
}
