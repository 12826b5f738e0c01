/*
 * Assigns MatchInfoTopView's four text fields and two arrow images, all required, and attaches a
 * debounced click listener to each arrow. Both listeners act the same way: when the view's context
 * is a MatchcenterActivity, they call switchToMatch(null); in any other context a click does
 * nothing. unbind clears the fields and removes both listeners.
 */
package velvorio.ms.werder_app_android.ui.matchcenter.matchinfo;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import velvorio.ms.werder_app_android.R;
import velvorio.ms.werder_app_android.ui.matchcenter.MatchcenterActivity;

public class MatchInfoTopView_ViewBinding implements Unbinder {
    /**
     * Held until unbind; null afterwards marks the binding as cleared.
     */
    public MatchInfoTopView target;

    /**
     * The arrow views are kept so unbind can remove their click listeners.
     */
    public View backArrowView;
    public View forwardArrowView;

    @UiThread
    public MatchInfoTopView_ViewBinding(MatchInfoTopView target) {
        this(target, target);
    }

    @UiThread
    public MatchInfoTopView_ViewBinding(final MatchInfoTopView target, View source) {
        this.target = target;

        target.beginText = Utils.findRequiredViewAsType(source, R.id.game_info_text_begin, "field 'beginText'", TextView.class);
        target.locationText = Utils.findRequiredViewAsType(source, R.id.game_info_location_text, "field 'locationText'", TextView.class);
        target.title = Utils.findRequiredViewAsType(source, R.id.match_info_title, "field 'title'", TextView.class);
        target.subTitle = Utils.findRequiredViewAsType(source, R.id.match_info_subtitle, "field 'subTitle'", TextView.class);

        // Lookup and cast are separate steps so the same view reference can receive the listener.
        View view = Utils.findRequiredView(source, R.id.match_info_arrow_back, "field 'backArrow' and method 'backArrorClicked'");
        target.backArrow = Utils.castView(view, R.id.match_info_arrow_back, "field 'backArrow'", ImageView.class);
        backArrowView = view;
        // The debouncing listener ignores clicks that arrive before it re-enables itself, so a
        // quick double tap triggers one switch.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                // The instanceof check guards the cast; a view hosted in another context ignores
                // the click.
                if (target.getContext() instanceof MatchcenterActivity) {
                    ((MatchcenterActivity) target.getContext()).switchToMatch(null);
                }
            }
        });

        View view2 = Utils.findRequiredView(source, R.id.match_info_arrow_forward, "field 'forwardArrow' and method 'forwardArrorClicked'");
        target.forwardArrow = Utils.castView(view2, R.id.match_info_arrow_forward, "field 'forwardArrow'", ImageView.class);
        forwardArrowView = view2;
        view2.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                if (target.getContext() instanceof MatchcenterActivity) {
                    ((MatchcenterActivity) target.getContext()).switchToMatch(null);
                }
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        MatchInfoTopView target = this.target;
        // A second unbind throws instead of doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.beginText = null;
        target.locationText = null;
        target.title = null;
        target.subTitle = null;

        target.backArrow = null;
        target.forwardArrow = null;

        // Removing the listeners drops their captured target reference along with the stored
        // views.
        backArrowView.setOnClickListener(null);
        backArrowView = null;

        forwardArrowView.setOnClickListener(null);
        forwardArrowView = null;

    }
}
