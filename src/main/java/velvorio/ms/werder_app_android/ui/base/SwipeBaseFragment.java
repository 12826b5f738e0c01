/*
 * Base fragment with a pull-to-refresh layout that is enabled only while the activity's app bar is
 * fully expanded. The offset listener is attached in onResume and removed in onPause, which also
 * cancels a pending RefreshRunnable and hides the indicator. onViewCreated looks up the app bar,
 * so it stays null when the activity has no appbarLayout view. Helper methods show or hide the
 * indicator and free or lock screen rotation.
 */
package velvorio.ms.werder_app_android.ui.base;

import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.view.View;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.google.android.material.appbar.AppBarLayout;

import velvorio.ms.werder_app_android.R;

public abstract class SwipeBaseFragment extends TrackablePagerFragment implements AppBarLayout.OnOffsetChangedListener {

    @BindView(R.id.swipe_refresh_layout) public SwipeRefreshLayout swipeRefreshLayout;

    public AppBarLayout appBarLayout;
    /**
     * Runnable that ends the refresh indicator; stop removes any pending post of it from the
     * refresh layout.
     */
    public RefreshRunnable run;

    public class RefreshRunnable implements Runnable {
        @Override
        public void run() {
            swipeRefreshLayout.setRefreshing(false);
        }
    }

    @Override
    public void onOffsetChanged(AppBarLayout appBarLayout, int i) {
        // Offset 0 means the app bar is fully expanded. Any other offset disables pull-to-refresh
        // until the bar is expanded again.
        if (i == 0) {
            swipeRefreshLayout.setEnabled(true);
        } else {
            swipeRefreshLayout.setEnabled(false);
        }
    }

    @Override
    public void onPause() {
        // stop runs before super.onPause and expects the refresh layout to still be bound.
        stop();
        if (appBarLayout != null)
            appBarLayout.removeOnOffsetChangedListener(this);
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        if (appBarLayout != null)
            appBarLayout.addOnOffsetChangedListener(this);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        swipeRefreshLayout.setColorSchemeResources(R.color.primary);
        appBarLayout = getActivity().findViewById(R.id.appbarLayout);
    }

    public void showRefreshingIndicator() {
        // The isRefreshing checks leave an indicator that is already in the requested state
        // untouched.
        if (swipeRefreshLayout != null && !swipeRefreshLayout.isRefreshing()) {
            swipeRefreshLayout.setRefreshing(true);
        }
    }

    public void hideRefreshingIndicator() {
        if (swipeRefreshLayout != null && swipeRefreshLayout.isRefreshing()) {
            swipeRefreshLayout.setRefreshing(false);
        }
    }

    public void enableRotation() {
        if (getActivity() != null) {
            Activity activity = getActivity();
            if (activity.getRequestedOrientation() != ActivityInfo.SCREEN_ORIENTATION_SENSOR) {
                activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR);
            }
        }
    }

    public void disableRotation() {
        // The cast throws ClassCastException if the host activity is not a SwipeBaseActivity.
        SwipeBaseActivity activity = (SwipeBaseActivity) getActivity();
        if (activity != null) {

            if (activity.getRequestedOrientation() != ActivityInfo.SCREEN_ORIENTATION_PORTRAIT)
                activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);

            // Paging is switched on every time portrait is locked, even if the orientation was
            // already portrait.
            activity.viewPager.setPagingEnabled(true);
        }
    }

    public void stop() {
        // Drops a pending RefreshRunnable post so it cannot fire after the fragment pauses.
        swipeRefreshLayout.removeCallbacks(run);
        if (swipeRefreshLayout.isRefreshing())
            swipeRefreshLayout.setRefreshing(false);
        swipeRefreshLayout.clearAnimation();
    }
}
