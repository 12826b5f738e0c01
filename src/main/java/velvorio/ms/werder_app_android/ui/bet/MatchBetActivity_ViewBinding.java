/*
 * Binds the start layout and error view of MatchBetActivity after the parent constructor has bound
 * the drawer views, and makes a click on the error view call loadNextMatch as a retry. unbind
 * clears the fields and the click listener before handing over to the parent's unbind.
 */
package velvorio.ms.werder_app_android.ui.bet;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.UiThread;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import velvorio.ms.werder_app_android.R;
import velvorio.ms.werder_app_android.ui.base.DrawerActivity_ViewBinding;

public class MatchBetActivity_ViewBinding extends DrawerActivity_ViewBinding {
    public MatchBetActivity activity;

    public View errorView;

    @UiThread
    public MatchBetActivity_ViewBinding(MatchBetActivity activity) {
        this(activity, activity.getWindow().getDecorView());
    }

    @UiThread
    public MatchBetActivity_ViewBinding(MatchBetActivity activity, View source) {
        super(activity, source);
        this.activity = activity;

        activity.matchBetStartLayout = Utils.findRequiredViewAsType(source, R.id.match_bet_start, "field 'matchBetStartLayout'", RelativeLayout.class);

        View view;
        view = Utils.findRequiredView(source, R.id.error_view, "field 'errorView' and method 'onErrorClick'");
        activity.errorView = view;

        // Kept here because unbind still needs the view to remove the listener after the
        // activity's field has been cleared.
        errorView = view;
        // DebouncingOnClickListener drops rapid repeat clicks, so a double tap issues one retry.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                activity.loadNextMatch();
            }
        });
    }

    @Override
    public void unbind() {
        MatchBetActivity activity = this.activity;

        if (activity == null) throw new IllegalStateException("Bindings already cleared.");
        this.activity = null;

        activity.matchBetStartLayout = null;
        activity.errorView = null;

        // Removing the listener releases the click handler's reference to the activity.
        errorView.setOnClickListener(null);
        errorView = null;

        super.unbind();
    }
}
