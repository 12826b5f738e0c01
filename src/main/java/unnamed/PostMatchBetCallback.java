/*
 * Ends the bet submission: the ProgressDialog handed in by BetFormActivity is dismissed on every
 * outcome; a successful status then opens BetFinishedActivity with a slide animation, while an
 * error status or transport failure shows the server error toast. The response body is never read.
 */
package unnamed;

import android.app.ProgressDialog;
import android.content.Intent;
import android.widget.Toast;

import androidx.annotation.NonNull;

import velvorio.ms.werder_app_android.R;
import velvorio.ms.werder_app_android.ui.bet.BetFinishedActivity;
import velvorio.ms.werder_app_android.ui.bet.BetFormActivity;
import velvorio.ms.werder_app_android.util.ui_utils.ToastHandler;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Answer to the posted bet (BetFormActivity): on success the thanks screen, else a message and the form stays.
 */
public class PostMatchBetCallback implements Callback<Integer> {

    public final BetFormActivity activity;
    public final ProgressDialog progressDialog;

    public PostMatchBetCallback(BetFormActivity activity, ProgressDialog progressDialog) {
        this.activity = activity;
        this.progressDialog = progressDialog;
    }

    @Override
    public void onResponse(@NonNull Call<Integer> call, @NonNull Response<Integer> response) {
        if (!response.isSuccessful()) {
            // An error status is turned into a failure, so dismissing the dialog and showing the
            // toast happen in one place.
            onFailure(call, new IllegalStateException("HTTP " + response.code()));
            return;
        }
        progressDialog.dismiss();
        activity.startActivity(new Intent(activity, BetFinishedActivity.class));
        // Called right after startActivity so the slide animation replaces the default transition;
        // the form activity is not finished here.
        activity.overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_left);
    }

    @Override
    public void onFailure(@NonNull Call<Integer> call, @NonNull Throwable t) {
        progressDialog.dismiss();
        ToastHandler.showToast(activity, activity.getString(R.string.error_message_server), Toast.LENGTH_SHORT);
    }
}
