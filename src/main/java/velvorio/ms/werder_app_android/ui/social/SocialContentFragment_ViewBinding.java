/*
 * Wires the fragment's error view so that a tap on it reloads the first page of the stream, on top
 * of the bindings the base binding class makes; unbind undoes this only once.
 */
package velvorio.ms.werder_app_android.ui.social;

import android.view.View;

import androidx.annotation.UiThread;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import velvorio.ms.werder_app_android.R;

public class SocialContentFragment_ViewBinding extends BaseSocialContentFragment_ViewBinding {
    public SocialContentFragment target;

    public View errorView;

    @UiThread
    public SocialContentFragment_ViewBinding(final SocialContentFragment target, View source) {
        super(target, source);

        this.target = target;

        errorView = Utils.findRequiredView(source, R.id.error_view, "method 'onErrorViewClick'");
        errorView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // "0" asks for the first page, just as a pull-to-refresh does.
                target.fetchData("0");
            }
        });
    }

    @Override
    public void unbind() {
        // A second unbind call fails here instead of unbinding the base twice.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }

        target = null;

        errorView.setOnClickListener(null);
        errorView = null;

        super.unbind();
    }
}
