/*
 * Sends tracking once a pager page becomes visible to the user; if the visibility hint arrives
 * before the fragment is added, the call is deferred through needsTracking and made in
 * onViewCreated or onActivityCreated, whichever runs first.
 */
package velvorio.ms.werder_app_android.ui.base;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;

public abstract class TrackablePagerFragment extends BaseFragment {

    /**
     * Set only when the page became visible before being added; cleared before sendTracking so the
     * deferred call is sent just once.
     */
    private boolean needsTracking = false;

    @Override
    public void onActivityCreated(@Nullable final Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        if (needsTracking) {
            needsTracking = false;
            sendTracking();
        }
    }

    @Override
    public void onViewCreated(final View view, @Nullable final Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (needsTracking) {
            needsTracking = false;
            sendTracking();
        }
    }

    protected abstract void sendTracking();

    @Override
    public void setUserVisibleHint(final boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser) {
            if (!isAdded()) {
                needsTracking = true;
            } else {
                needsTracking = false;
                sendTracking();
            }
        }
    }
}
