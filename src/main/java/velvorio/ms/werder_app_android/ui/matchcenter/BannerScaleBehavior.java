/*
 * Drives a collapsing match banner as the app bar above a scrolling view moves. CoordinatorLayout
 * first asks layoutDependsOn, which binds the banner's views from the app bar through ButterKnife,
 * and only after that can onDependentViewChanged use them. On each app bar move it shifts the
 * period, minute, crest and score views upward at half or a quarter of the app bar's offset, up to
 * a cap. It also holds the toolbar, banner and the activity's floating views in place, scales the
 * score and crests, and fades the period text and team names out or in around a threshold.
 */
package velvorio.ms.werder_app_android.ui.matchcenter;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.appbar.AppBarLayout;

import velvorio.ms.werder_app_android.R;
import velvorio.ms.werder_app_android.ui.matchcenter.base.MatchcenterBaseActivity;
import velvorio.ms.werder_app_android.util.ui_utils.Constraints;

public class BannerScaleBehavior extends AppBarLayout.ScrollingViewBehavior {

    @BindView(R.id.matchPeriodGoals)
    public TextView matchPeriodGoals;
    @BindView(R.id.team1_goals)
    public TextView team1Goals;
    @BindView(R.id.team2_goals)
    public TextView team2Goals;
    @BindView(R.id.colons)
    public TextView colons;

    @BindView(R.id.toolbar)
    public Toolbar toolbar;

    @BindView(R.id.banner)
    public RelativeLayout banner;

    @BindView(R.id.guestTeamImage)
    public ImageView guestTeamImage;

    @BindView(R.id.homeTeamImage)
    public ImageView homeTeamImage;

    @BindView(R.id.homeTeamName)
    public TextView homeTeamName;

    @BindView(R.id.guestTeamName)
    public TextView guestTeamName;

    @BindView(R.id.minute)
    public TextView minute;

    /**
     * Kept between calls so a later change can cancel whichever fade is still running before
     * starting a new one.
     */
    public Animation fadeOutFastAnimation;
    public Animation fadeOutAnimation;
    public Animation fadeInAnimation;

    /**
     * Set only by the two-argument constructor, and checked for MatchcenterBaseActivity to reach
     * the activity's floating views.
     */
    public Context context;

    /**
     * Largest upward offset in pixels that the parallax translations follow; beyond it they stay
     * at the capped values.
     */
    public float deltaYCap;

    /**
     * Full banner height minus minified banner height in pixels, the scroll distance that the
     * scale fraction is measured against.
     */
    public int bannerHeightDelta = 0;

    /**
     * Leaves context null and both dimensions at zero.
     */
    public BannerScaleBehavior() {
    }

    /**
     * CoordinatorLayout uses this constructor when the behavior is named in a layout attribute; it
     * also reads the banner sizes from resources.
     */
    public BannerScaleBehavior(Context context, AttributeSet attrs) {

        super(context, attrs);

        this.context = context;
        bannerHeightDelta = context.getResources().getDimensionPixelSize(R.dimen.banner_height_fullsize) - context.getResources().getDimensionPixelSize(R.dimen.banner_height_minified);
        deltaYCap = context.getResources().getDimension(R.dimen.banner_scale_delta_y_cap);
    }

    public static final String TAG_VISIBLE = "visible";

    @Override
    public boolean layoutDependsOn(CoordinatorLayout parent, View child, View dependency) {
        if (super.layoutDependsOn(parent, child, dependency)) {
            // Binds the fields to views found inside the dependency, the app bar, on every call
            // that returns true; the returned Unbinder is not kept.
            ButterKnife.bind(this, dependency);
            return true;
        } else {
            return false;
        }
    }

    @Override
    public boolean onDependentViewChanged(final CoordinatorLayout coordinatorLayout, final View child, View dependency) {
        super.onDependentViewChanged(coordinatorLayout, child, dependency);

        CoordinatorLayout.LayoutParams params = (CoordinatorLayout.LayoutParams) dependency.getLayoutParams();
        CoordinatorLayout.Behavior behavior = params.getBehavior();
        if (behavior instanceof AppBarLayout.Behavior) {
            // The app bar's top moves to negative values as it scrolls up out of view, so every
            // translation below is upward.
            float topPx = dependency.getTop();

            float deltaYPixel = topPx;
            // Example with deltaYCap 100: top -40 moves the period and minute by -20 and the
            // crests, goals and colons by -10. Top -150 is past the cap, so they stop at -50 and
            // -25.
            if(topPx > -deltaYCap) {
                matchPeriodGoals.setTranslationY(topPx/2);
                minute.setTranslationY(topPx/2);
                homeTeamImage.setTranslationY(topPx/4);
                guestTeamImage.setTranslationY(topPx/4);
                team1Goals.setTranslationY(topPx/4);
                team2Goals.setTranslationY(topPx/4);
                colons.setTranslationY(topPx/4);
            } else {
                matchPeriodGoals.setTranslationY(-deltaYCap/2);
                minute.setTranslationY(-deltaYCap/2);
                guestTeamImage.setTranslationY(-deltaYCap/4);
                homeTeamImage.setTranslationY(-deltaYCap/4);
                team1Goals.setTranslationY(-deltaYCap/4);
                team2Goals.setTranslationY(-deltaYCap/4);
                colons.setTranslationY(-deltaYCap/4);
            }

            // The activity's bottom list holder and two floating views are each moved down by as
            // much as the app bar has moved up, e.g. top -60 gives translationY 60. Any of them
            // may be null and is then skipped.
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

            // Toolbar and banner were found inside the app bar, so the same opposite shift keeps
            // them at their screen position while the app bar scrolls.
            toolbar.setTranslationY(-dependency.getTop());
            banner.setTranslationY(-dependency.getTop());

            // The fraction is 1 minus the scrolled share of bannerHeightDelta, e.g. delta 200 and
            // top -50 give 0.75. It is passed with the bounds 0.8 and 1.0 to
            // Constraints.relativeValue.
            float scaleFactor = Constraints.relativeValue(0.8f, 1.0f, 1 - Math.abs(topPx) / bannerHeightDelta);

            Log.d("Scale", scaleFactor+" delta Y:  "+ deltaYPixel+" cap: "+deltaYCap);

            // Below 0.95 the fade-out branch runs, but only while matchPeriodGoals reports
            // VISIBLE; the fade-in branch likewise runs only while it reports GONE.
            if(scaleFactor < 0.95) {
                if (matchPeriodGoals.getVisibility() == View.VISIBLE) {

                    // All three previous animations are cancelled so a fade started on an earlier
                    // change cannot keep running against the new one.
                    if(fadeOutFastAnimation != null) {
                        fadeOutFastAnimation.cancel();
                    }
                    if(fadeOutAnimation != null) {
                        fadeOutAnimation.cancel();
                    }
                    if(fadeInAnimation != null) {
                        fadeInAnimation.cancel();
                    }

                    // The period text gets the fast fade-out, while both team names share one
                    // slower fade-out instance, so they run in step.
                    fadeOutFastAnimation = AnimationUtils.loadAnimation(context, R.anim.fade_out_mc_banner_fast);
                    fadeOutFastAnimation.setAnimationListener(new Animation.AnimationListener() {

                        @Override
                        public void onAnimationStart(Animation animation) {
                            // Called when animation start
                        }

                        @Override
                        public void onAnimationRepeat(Animation animation) {
                            // Called when animaiton iterate once
                        }

                        @Override
                        public void onAnimationEnd(Animation animation) {
                        }
                    });

                    fadeOutAnimation = AnimationUtils.loadAnimation(context, R.anim.fade_out_mc_banner);
                    fadeOutAnimation.setAnimationListener(new Animation.AnimationListener() {

                        @Override
                        public void onAnimationStart(Animation animation) {
                            // Called when animation start
                        }

                        @Override
                        public void onAnimationRepeat(Animation animation) {
                            // Called when animaiton iterate once
                        }

                        @Override
                        public void onAnimationEnd(Animation animation) {
                        }
                    });

                    matchPeriodGoals.startAnimation(fadeOutFastAnimation);
                    homeTeamName.startAnimation(fadeOutAnimation);
                    guestTeamName.startAnimation(fadeOutAnimation);

                }
            } else {
                if (matchPeriodGoals.getVisibility() == View.GONE) {

                    if(fadeOutFastAnimation != null) {
                        fadeOutFastAnimation.cancel();
                    }
                    if(fadeOutAnimation != null) {
                        fadeOutAnimation.cancel();
                    }
                    if(fadeInAnimation != null) {
                        fadeInAnimation.cancel();
                    }

                    // One fade-in instance is started on all three views, so they animate
                    // together.
                    fadeInAnimation = AnimationUtils.loadAnimation(context, R.anim.fade_in_mc_banner);
                    fadeInAnimation.setAnimationListener(new Animation.AnimationListener() {

                        @Override
                        public void onAnimationStart(Animation animation) {
                            // Called when animation start
                        }

                        @Override
                        public void onAnimationRepeat(Animation animation) {
                            // Called when animaiton iterate once
                        }

                        @Override
                        public void onAnimationEnd(Animation animation) {
                            // Called when animation complete
                        }
                    });

                    matchPeriodGoals.startAnimation(fadeInAnimation);
                    homeTeamName.startAnimation(fadeInAnimation);
                    guestTeamName.startAnimation(fadeInAnimation);

                }
            }

            // Scaling runs on every change whichever fade branch was taken, and applies only to
            // goals, colons and crests; the names, period and minute keep their size.
            team1Goals.setScaleX(scaleFactor);
            team1Goals.setScaleY(scaleFactor);

            team2Goals.setScaleX(scaleFactor);
            team2Goals.setScaleY(scaleFactor);

            colons.setScaleX(scaleFactor);
            colons.setScaleY(scaleFactor);

            homeTeamImage.setScaleY(scaleFactor);
            homeTeamImage.setScaleX(scaleFactor);

            guestTeamImage.setScaleX(scaleFactor);
            guestTeamImage.setScaleY(scaleFactor);

        }

        // Returns false whatever super did, telling CoordinatorLayout this method did not change
        // the child's size or position.
        return false;
    }
}
