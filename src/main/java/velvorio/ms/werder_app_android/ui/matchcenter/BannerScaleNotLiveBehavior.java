/*
 * Keeps the match center activity's bottom list holder and two floating views in place while the
 * app bar scrolls, without the score, crest and fade effects of BannerScaleBehavior. Each app bar
 * move shifts those views down by as much as the app bar has moved up. The parent behavior then
 * positions the scrolling child, and its result is returned.
 */
package velvorio.ms.werder_app_android.ui.matchcenter;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.appbar.AppBarLayout;

import velvorio.ms.werder_app_android.ui.matchcenter.base.MatchcenterBaseActivity;

public class BannerScaleNotLiveBehavior extends AppBarLayout.ScrollingViewBehavior {

    public Context context;

    public BannerScaleNotLiveBehavior() {
    }

    public BannerScaleNotLiveBehavior(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
    }

    @Override
    public boolean layoutDependsOn(CoordinatorLayout parent, View child, View dependency) {
        // Depends on exactly the views the parent behavior accepts and, unlike
        // BannerScaleBehavior, binds nothing.
        if (super.layoutDependsOn(parent, child, dependency)) {
            return true;
        } else {
            return false;
        }
    }

    @Override
    public boolean onDependentViewChanged(final CoordinatorLayout coordinatorLayout, final View child, View dependency) {
        CoordinatorLayout.LayoutParams params = (CoordinatorLayout.LayoutParams) dependency.getLayoutParams();
        CoordinatorLayout.Behavior behavior = params.getBehavior();
        if (behavior instanceof AppBarLayout.Behavior) {

            // context is null when the no-argument constructor was used, and then no view is
            // moved.
            if(context instanceof MatchcenterBaseActivity) {

                MatchcenterBaseActivity activity = (MatchcenterBaseActivity) context;
                View bottomRecyclerViewHolder = activity.getBottomRecyclerViewHolder();
                View fabFlipField = activity.getFabFlipField();
                View tickerFab = activity.getTickerFab();

                if (bottomRecyclerViewHolder != null) {
                    bottomRecyclerViewHolder.setTranslationY(-dependency.getTop());
                }
                if(tickerFab != null) {
                    tickerFab.setTranslationY(-dependency.getTop());
                }
                if(fabFlipField != null) {
                    fabFlipField.setTranslationY(-dependency.getTop());
                }
            }

        }
        // Unlike BannerScaleBehavior, the parent's positioning runs after the shifts and its
        // return value is passed on.
        return super.onDependentViewChanged(coordinatorLayout, child, dependency);
    }
}
