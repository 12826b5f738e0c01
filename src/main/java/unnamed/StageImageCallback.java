/*
 * Picasso callback for the stage image: each outcome hides the fragment's progress bar, and an
 * error also replaces the image with the failure drawable scaled CENTER_INSIDE. Every view access
 * is null-checked because the load can finish after the fragment's views are gone.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;

import androidx.core.content.ContextCompat;

import com.squareup.picasso.Callback;

import velvorio.ms.werder_app_android.R;
import velvorio.ms.werder_app_android.ui.news.StageFragment;

/**
 * Stage image load (StageFragment.onViewCreated): hides the progress bar, shows the failure art on error.
 */
public class StageImageCallback implements Callback {

    public final StageFragment fragment;

    public StageImageCallback(StageFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSuccess() {
        if (fragment.progressBar != null) {
            fragment.progressBar.setVisibility(View.GONE);
        }
    }

    @Override
    public void onError() {
        if (fragment.background == null || fragment.progressBar == null) {
            return; // views already unbound
        }
        // CENTER_INSIDE keeps the failure icon from being enlarged to fill the view.
        fragment.background.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
        fragment.background.setImageDrawable(ContextCompat.getDrawable(fragment.background.getContext(), R.drawable.ic_load_failed));
        fragment.progressBar.setVisibility(View.GONE);
    }
}
