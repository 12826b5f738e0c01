package velvorio.ms.werder_app_android.ui.bet;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.UiThread;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import velvorio.ms.werder_app_android.R;
import velvorio.ms.werder_app_android.ui.base.DrawerActivity_ViewBinding;

public class MatchBetActivity_ViewBinding extends DrawerActivity_ViewBinding {
    public MatchBetActivity target3;

    public View errorView;

    @UiThread
    public MatchBetActivity_ViewBinding(MatchBetActivity target3) {
        this(target3, target3.getWindow().getDecorView());
    }

    @UiThread
    public MatchBetActivity_ViewBinding(MatchBetActivity target3, View source) {
        super(target3, source);
        this.target3 = target3;

        target3.matchBetStartLayout = Utils.findRequiredViewAsType(source, R.id.match_bet_start, "field 'matchBetStartLayout'", RelativeLayout.class);

        View view;
        view = Utils.findRequiredView(source, R.id.error_view, "field 'errorView' and method 'onErrorClick'");
        target3.errorView = view;

        errorView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target3.loadNextMatch();
            }
        });
    }

    @Override
    public void unbind() {
        MatchBetActivity target3 = this.target3;

        if (target3 == null) throw new IllegalStateException("Bindings already cleared.");
        this.target3 = null;

        target3.matchBetStartLayout = null;
        target3.errorView = null;

        errorView.setOnClickListener(null);
        errorView = null;

        super.unbind();
    }
}
