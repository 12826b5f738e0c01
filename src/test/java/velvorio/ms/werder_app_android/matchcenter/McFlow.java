package velvorio.ms.werder_app_android.matchcenter;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import standin.AppStart;
import velvorio.ms.werder_app_android.R;
import velvorio.ms.werder_app_android.ui.base.DrawerActivity;
import velvorio.ms.werder_app_android.ui.matchcenter.background.BackgroundHandler;
import velvorio.ms.werder_app_android.ui.matchcenter.background.TeamHandler;
import velvorio.ms.werder_app_android.ui.matchcenter.base.MatchcenterBaseActivity;

import static org.robolectric.Shadows.shadowOf;

/** Walks the match center as a person does: launcher, drawer, match center, its tabs. Not a test. */
final class McFlow {

    /** The controller of the activity started last (to pause and resume it). */
    static ActivityController<? extends Activity> controller;
    /**
     * Every controller a test started, in order, for closeAll.
     */
    static final List<ActivityController<? extends Activity>> started = new ArrayList<>();

    /** Closes the screens a test opened, as leaving them would, so that they stop listening to the match center. */
    static void closeAll() {
        for (ActivityController<? extends Activity> screen : started) {
            // The teardown follows the lifecycle order: pause, stop, destroy.
            screen.pause().stop().destroy();
        }
        started.clear();
    }

    /** Opens the match center from the launcher's drawer (following a live/not-live switch), from a fresh match center state. */
    static MatchcenterBaseActivity openFromDrawer() throws Exception {
        BackgroundHandler handler = BackgroundHandler.getInstance();
        // Timers, pages, the center and the pause flag are reset so each center loads from
        // scratch. Otherwise it would carry over the previous test's pages or a pause left by an
        // earlier test.
        handler.cancelTimers();
        handler.clearPages();
        handler.matchCenter.reset();
        handler.paused = false;
        loadTeams();
        DrawerActivity news = (DrawerActivity) AppStart.launch();
        AppStart.settle();
        news.handleNavigationItem(new RoboMenuItem(R.id.drawer_matchcenter));
        // This runs main-looper tasks due within 300 ms, so the drawer's start of the match center
        // gets recorded.
        ShadowLooper.idleMainLooper(300, TimeUnit.MILLISECONDS);
        Activity center = followStart(news);
        // A center that switches to the live or not-live one starts a second activity, and that
        // one is returned.
        Activity switched = followStart(center);
        return (MatchcenterBaseActivity) (switched != null ? switched : center);
    }

    /**
     * Loads teams and competitions: the TeamHandler outlives each test's Application, and a team request that an
     * earlier test left unanswered would keep it from loading.
     */
    static void loadTeams() throws InterruptedException {
        TeamHandler teams = TeamHandler.getInstance();
        // Pending callbacks and old calls are dropped, so checkLoading starts a new request.
        teams.cancelPendingCallbacks();
        teams.teamInfoCall = null;
        teams.competitionsCall = null;
        teams.checkLoading();
        AppStart.settle();
    }

    /** Starts the activity that the given one started last, as Android would, and lets its requests finish; null if none. */
    static Activity followStart(Activity from) throws Exception {
        Intent intent = shadowOf(from).getNextStartedActivity();
        if (intent == null) {
            return null;
        }
        // setup runs create, start and resume with the started intent. The class comes from the
        // intent's component.
        controller = Robolectric.buildActivity(
                Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent).setup();
        started.add(controller);
        AppStart.settle();
        return controller.get();
    }

    static List<String> tabTitles(MatchcenterBaseActivity activity) {
        List<String> titles = new ArrayList<>();
        for (int i = 0; i < activity.viewPager.getAdapter().getCount(); i++) {
            titles.add(String.valueOf(activity.viewPager.getAdapter().getPageTitle(i)));
        }
        return titles;
    }

    /** Selects the tab with this title and returns its fragment. */
    static Fragment showTab(MatchcenterBaseActivity activity, String title) throws Exception {
        int index = tabTitles(activity).indexOf(title);
        // There is no smooth scroll, so the page switches at once. A missing title gives index -1.
        activity.viewPager.setCurrentItem(index, false);
        AppStart.settle();
        // instantiateItem hands back the fragment the adapter already holds for that position.
        return (Fragment) activity.adapter.instantiateItem(activity.viewPager, index);
    }

    static List<String> texts(Activity activity) {
        return AppStart.visibleTexts(activity.getWindow().getDecorView());
    }

    /** The first shown view below root that reacts to a tap. */
    static View firstClickable(View root) {
        // isShown also needs every ancestor to be visible, so views inside hidden parents are
        // skipped.
        if (root.isShown() && root.hasOnClickListeners()) {
            return root;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View found = firstClickable(((ViewGroup) root).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private McFlow() {
    }
}
