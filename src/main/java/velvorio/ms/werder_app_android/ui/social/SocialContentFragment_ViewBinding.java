package velvorio.ms.werder_app_android.ui.social;

import android.view.View;

import androidx.annotation.UiThread;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import velvorio.ms.werder_app_android.R;

public class SocialContentFragment_ViewBinding extends BaseSocialContentFragment_ViewBinding {
    public SocialContentFragment target10;

    public View errorView;

    @UiThread
    public SocialContentFragment_ViewBinding(final SocialContentFragment target, View source) {
        super(target, source);

        this.target10 = target;

        errorView = Utils.findRequiredView(source, R.id.error_view, "method 'onErrorViewClick'");
        errorView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.fetchData("0");
            }
        });
    }

    @Override
    public void unbind() {
        if (target10 == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }

        target10 = null;

        errorView.setOnClickListener(null);
        errorView = null;

        super.unbind();
    }
}
