/*
 * Connects PlayerDetailActivity's annotated fields to views looked up by id under a source view,
 * and undoes that in unbind. The constructor assigns each field in turn and wires a click on the
 * error view, through a debouncing listener, to onErrorClick. unbind may run only once: it nulls
 * the activity's view fields and then removes the click listener from the error view it kept for
 * itself.
 */
package velvorio.ms.werder_app_android.ui.squad.playerdetail;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.viewpagerindicator.CirclePageIndicator;

import velvorio.ms.werder_app_android.R;

public class PlayerDetailActivity_ViewBinding implements Unbinder {
    public PlayerDetailActivity target;

    /**
     * Kept apart from the activity's field so that unbind can still remove the click listener
     * after target.errorView has been set to null.
     */
    public View errorView;

    @UiThread
    public PlayerDetailActivity_ViewBinding(PlayerDetailActivity target) {
        // Without an explicit source, views are searched under the window's decor view.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public PlayerDetailActivity_ViewBinding(final PlayerDetailActivity target, View source) {
        this.target = target;

        View view;
        // Each lookup throws an exception naming the field when the id is missing or the view has
        // the wrong type, so the layout must contain every one of these views.
        target.contentLayout = Utils.findRequiredViewAsType(source, R.id.content_layout, "field 'contentLayout'", RelativeLayout.class);
        target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewPager'", ViewPager.class);
        target.indicator = Utils.findRequiredViewAsType(source, R.id.indicator, "field 'indicator'", CirclePageIndicator.class);
        target.playerNumber = Utils.findRequiredViewAsType(source, R.id.player_number, "field 'playerNumber'", TextView.class);
        target.playerImage = Utils.findRequiredViewAsType(source, R.id.player, "field 'playerImage'", ImageView.class);
        target.signature = Utils.findRequiredViewAsType(source, R.id.signature, "field 'signature'", ImageView.class);
        target.title = Utils.findRequiredViewAsType(source, R.id.player_name, "field 'title'", TextView.class);
        view = Utils.findRequiredView(source, R.id.error_view, "field 'errorView' and method 'onErrorClick'");
        target.errorView = view;
        errorView = view;
        // Rapid repeated taps are collapsed by the debouncing listener before onErrorClick runs.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onErrorClick();
            }
        });
        target.errorText = Utils.findRequiredViewAsType(source, R.id.error_text, "field 'errorText'", TextView.class);
        target.errorTitle = Utils.findRequiredViewAsType(source, R.id.error_title, "field 'errorTitle'", TextView.class);
        target.loadingView = Utils.findRequiredView(source, R.id.loading_view, "field 'loadingView'");
        target.loadingImage = Utils.findRequiredViewAsType(source, R.id.loading_image, "field 'loadingImage'", ImageView.class);
        target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressbar, "field 'progressBar'", ProgressBar.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        PlayerDetailActivity target = this.target;
        // A second unbind throws, since the first one cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.contentLayout = null;
        target.viewPager = null;
        target.indicator = null;
        target.playerNumber = null;
        target.playerImage = null;
        target.signature = null;
        target.title = null;
        target.errorView = null;
        target.errorText = null;
        target.errorTitle = null;
        target.loadingView = null;
        target.loadingImage = null;
        target.progressBar = null;

        errorView.setOnClickListener(null);
        errorView = null;
    }
}
