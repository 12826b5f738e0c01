/*
 * Wraps Retrofit calls so that one screen can cancel everything it started in a single step, and
 * so that a 503 response sends the app to a maintenance screen. enqueue adds each call to the
 * shared list and removes it once a result arrives. cancelAll cancels whatever is still pending.
 */
package velvorio.ms.werder_app_android.rest;

import android.content.Context;
import android.content.Intent;

import androidx.annotation.NonNull;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import velvorio.ms.werder_app_android.ui.base.MaintenanceActivity;

public class CallQueue {

  /**
   * Only calls still waiting for a result are kept here; an entry leaves on response or on
   * failure.
   */
  public List<Call> calls = new ArrayList<>();
  public Context context;

  public CallQueue(Context context) {
    this.context = context;
  }

  public void cancelAll() {
    for (Call call : calls) {
      call.cancel();
    }
    calls.clear();
  }

  /**
   * Pass a call that has not yet run, because a Retrofit call can execute only once.
   */
  public <T> void enqueue(final Call<T> call, final Callback<T> callback) {
    calls.add(call);
    call.enqueue(
        new Callback<T>() {

          @Override
          public void onFailure(Call<T> call, Throwable t) {
            calls.remove(call);
            // Cancelled calls, including those cancelled by cancelAll, end silently and never
            // reach the caller's callback.
            if (call != null && call.isCanceled()) {
              return;
            }
            if (!"Canceled".equals(t.getMessage())) {
              callback.onFailure(call, t);
            }
          }

          @Override
          public void onResponse(Call<T> call, @NonNull Response<T> response) {
            calls.remove(call);
            // responses with 503 (server unavailable) are not passed on
            if (response.raw().code() != 503) {
              callback.onResponse(call, response);
            } else {
              // FLAG_ACTIVITY_NEW_TASK is required when starting from a non-Activity context, and
              // CLEAR_TASK drops the existing back stack. The caller's callback is not invoked for
              // this response.
              context.startActivity(new Intent(context, MaintenanceActivity.class)
                  .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK));
            }
          }
        });
  }

}
