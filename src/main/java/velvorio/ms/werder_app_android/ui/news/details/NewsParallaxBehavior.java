/*
 * Makes a news header follow app bar scrolling. Once the parent behavior accepts a dependency,
 * layoutDependsOn binds header_layout from inside that view; onDependentViewChanged then shifts
 * the header according to the app bar's new top.
 */
package velvorio.ms.werder_app_android.ui.news.details;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.appbar.AppBarLayout;

import velvorio.ms.werder_app_android.R;

public class NewsParallaxBehavior extends AppBarLayout.ScrollingViewBehavior {

    @BindView(R.id.image_header_layout)
    public View header_layout;


    public NewsParallaxBehavior() {
    }

    public NewsParallaxBehavior(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean layoutDependsOn(CoordinatorLayout parent, View child, View dependency) {
        if (super.layoutDependsOn(parent, child, dependency)) {
            // Binding happens on every accepted check, and each one replaces header_layout.
            ButterKnife.bind(this, dependency);
            return true;
        }
        return false;
    }

    @Override
    public boolean onDependentViewChanged(CoordinatorLayout parent, View child, View dependency) {
        boolean handled = super.onDependentViewChanged(parent, child, dependency);
        CoordinatorLayout.LayoutParams params = (CoordinatorLayout.LayoutParams) dependency.getLayoutParams();
        CoordinatorLayout.Behavior behavior = params.getBehavior();
        if (behavior instanceof AppBarLayout.Behavior) {
            // Move the header at half the app bar's speed for a parallax effect
            float translation = dependency.getTop() / 2.0f;
            // Example: an app bar top of -200 gives a translation of -100. header_layout must
            // already have been bound by layoutDependsOn, or this line meets a null field.
            header_layout.setTranslationY(translation);
        }
        return handled;
    }


}
