/*
 * Base for the match center screens, switching between a loading view, an error view and a tabbed
 * pager whose pages come from BackgroundHandler. On resume it hands the push flag to
 * BackgroundHandler and registers on the bus; on pause it unregisters, so events reach it only
 * while it is in front. The event handlers first call redirectToMatchActivity, which swaps between
 * the live and the regular screen when the match center's live state changes, and then pick a view
 * for the reported status. setupViewPager builds a new adapter over the current pages, and
 * checkForChange rebuilds it only when the page count differs.
 */
package velvorio.ms.werder_app_android.ui.matchcenter.base;

import android.os.Bundle;
import android.util.Log;
import android.view.MenuItem;
import android.view.Surface;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.getbase.floatingactionbutton.FloatingActionButton;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.List;

import velvorio.ms.werder_app_android.R;
import velvorio.ms.werder_app_android.data.enums.RequestStatus;
import velvorio.ms.werder_app_android.fcm.PushConstants;
import velvorio.ms.werder_app_android.ui.base.SwipeBaseActivity;
import velvorio.ms.werder_app_android.ui.matchcenter.MatchCenterPage;
import velvorio.ms.werder_app_android.ui.matchcenter.MatchcenterActivity;
import velvorio.ms.werder_app_android.ui.matchcenter.MatchcenterLiveActivity;
import velvorio.ms.werder_app_android.ui.matchcenter.background.BackgroundHandler;
import velvorio.ms.werder_app_android.ui.matchcenter.background.BusProvider;
import velvorio.ms.werder_app_android.ui.matchcenter.background.MatchCenter;
import velvorio.ms.werder_app_android.ui.matchcenter.background.OttoEvent;
import velvorio.ms.werder_app_android.ui.news.NewsActivity;
import velvorio.ms.werder_app_android.util.ui_utils.ToastHandler;
import velvorio.ms.werder_app_android.util.ui_utils.UIUtils;

public abstract class MatchcenterBaseActivity extends SwipeBaseActivity {

    @BindView(R.id.toolbar)
    public Toolbar toolbar;

    @BindView(R.id.sliding_tabs)
    public TabLayout tabLayout;
    public List<MatchCenterPage> pages;
    public MatchPageAdapter adapter;
    public MatchCenter matchCenter;

    public FloatingActionButton lineupFab;
    public View tickerFab;

    public RelativeLayout bottomRecyclerViewHolder;


    @BindView(R.id.appbarLayout)
    public View appBarLayout;

    @BindView(R.id.error_view)
    public View error_view;

    @BindView(R.id.loading_image)
    public ImageView loadingImage;

    @BindView(R.id.loading_view)
    public View loading_view;

    /**
     * Read from the intent in onResume and reset right after it is handed on, so it is true only
     * during that hand-off.
     */
    public boolean pushIntent = false;

    /**
     * Compares only page counts. With 3 pages shown and 4 now available the pager is rebuilt, but
     * 3 against 3 keeps the current pager even if the pages differ.
     */
    public void checkForChange() {
        BackgroundHandler instance = BackgroundHandler.getInstance();
        if (instance.matchCenterPages == null) {
            return;
        }
        ArrayList<MatchCenterPage> instancePages = instance.getPagesWithContentAsList();
        if (instancePages == null) {
            return;
        }

        if (pages != null && pages.size() == instancePages.size()) {
            // page count unchanged, the current pager stays
        } else {
            setupViewPager();
        }


    }

    /**
     * With a cached match center that has pages, the pager is built at once; otherwise the loading
     * view is shown and a fresh load starts. While a preload is running, the loading view stays up
     * instead of a second load being started.
     */
    public void checkOnCreate() {
        BackgroundHandler instance = BackgroundHandler.getInstance();
        if (instance.matchCenter != null && instance.getPagesWithContentAsList().size() > 0) {
            setupViewPager();

            if (this instanceof MatchcenterLiveActivity) {
                ((MatchcenterLiveActivity) this).showContent();
            }

            if (!instance.isPreloading() && isEmptyViewpager()) {
                BackgroundHandler.getInstance().cancelTimers();
                showLoadingView();
                loadContent();
            } else if (instance.isPreloading() && isEmptyViewpager()) {
                hideContentView();
                showLoadingView();
            }
        } else {
            showLoadingView();
            loadContent();
        }
    }

    /**
     * An empty list makes the adapter report zero pages, so notifying it drops the shown
     * fragments; an exception from the notification is only logged.
     */
    public void clearViewPager() {
        pages = new ArrayList<>();
        if (adapter != null) {
            try {
                adapter.notifyDataSetChanged();
            } catch (Exception e) {
                Log.d("NMS_LOG", "Exception ", e);
            }
        }
        showLoadingView();
    }


    public FloatingActionButton getFabFlipField() {
        return lineupFab;
    }

    public void setLineupFab(FloatingActionButton lineupFab) {
        this.lineupFab = lineupFab;
    }

    public View getTickerFab() {
        return tickerFab;
    }

    public void setTickerFab(FloatingActionButton tickerFab) {
        this.tickerFab = tickerFab;
    }

    public RelativeLayout getBottomRecyclerViewHolder() {
        return bottomRecyclerViewHolder;
    }

    public void setBottomRecyclerViewHolder(RelativeLayout bottomRecyclerViewHolder) {
        this.bottomRecyclerViewHolder = bottomRecyclerViewHolder;
    }

    /**
     * Hides only the pager and the tabs; the loading and error views are handled by their own
     * methods.
     */
    public void hideContentView() {
        viewPager.setVisibility(View.GONE);
        tabLayout.setVisibility(View.GONE);
    }

    public void showContentView() {
        hideLoadingView();
        hideErrorView();
        viewPager.setVisibility(View.VISIBLE);
        tabLayout.setVisibility(View.VISIBLE);
    }

    /**
     * Content and error are hidden first so they do not show together with the loading view.
     */
    @Override
    public void showLoadingView() {
        hideContentView();
        hideErrorView();
        loading_view.setVisibility(View.VISIBLE);
        setLoadingAnimation(loadingImage);
    }

    public void showNoNetworkToast() {
        ToastHandler.showToast(this, getString(R.string.network_timeout_alert), Toast.LENGTH_SHORT);
    }

    /**
     * A null list, as before the first setup, counts as empty.
     */
    public boolean isEmptyViewpager() {
        return pages == null || pages.size() < 1;
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        startClearActivity(NewsActivity.class);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        supportInvalidateOptionsMenu();
        // Redirecting right after creation replaces this screen at once when the match center's
        // live state belongs to the other activity.
        redirectToMatchActivity();
    }

    /**
     * Switches between the live and the regular match center when the live state does not fit this activity.
     */
    public final boolean redirectToMatchActivity() {

        // Returns true when another activity was started, and callers then stop their own
        // handling. MatchcenterActivity moves to the live screen while the match is live, and any
        // other subclass moves to MatchcenterActivity while it is not. A null match center never
        // redirects.
        MatchCenter matchCenter = BackgroundHandler.getInstance().matchCenter;

        if (matchCenter == null) {
            return false;
        } else if (this instanceof MatchcenterActivity && matchCenter.isLive) {

            startClearActivity(MatchcenterLiveActivity.class);
            return true;
        } else if (!(this instanceof MatchcenterActivity) && !matchCenter.isLive) {

            startClearActivity(MatchcenterActivity.class);
            return true;
        }

        return false;
    }

    public void onLoaded(OttoEvent.MatchCenterEvent matchCenterEvent) {

        if (redirectToMatchActivity()) {
            return;
        }

        // A final status shows the no-data error for STATUS_NO_DATA; for any other final status it
        // shows that error only when the match center reports it is empty.
        if (matchCenterEvent.responseStatus != RequestStatus.STATUS_RUNNING) {

            if (matchCenterEvent.responseStatus == RequestStatus.STATUS_NO_DATA) {
                showErrorView(null, getString(R.string.error_no_data_matchcenter));
            } else {

                if (BackgroundHandler.getInstance().matchCenter.isEmptyMatchcenter()) {
                    showErrorView(null, getString(R.string.error_no_data_matchcenter));
                }
            }

        } else if (viewPager.getAdapter() == null || viewPager.getAdapter().getCount() == 0) {

            // While loading runs and the pager is empty, the loading view is shown unless it is
            // already visible, so its animation is not set again.
            if (loading_view.getVisibility() != View.VISIBLE) {
                showLoadingView();
            }
        }
    }

    public void onLoadedFinished(OttoEvent.FinalMatchCenterCallFinished matchCenterEvent) {

        supportInvalidateOptionsMenu();

        if (redirectToMatchActivity()) {
            return;
        }

        BackgroundHandler instance = BackgroundHandler.getInstance();
        // On failure, earlier content is still shown when pages exist; the error view appears only
        // when there is nothing to show.
        if (matchCenterEvent.responseStatus == RequestStatus.STATUS_FAILURE) {

            if (instance.matchCenter == null || instance.getPagesWithContentAsList().size() == 0) {
                showErrorView(null, getString(R.string.error_message_no_data));
            } else {
                showContentView();

                // An existing non-empty pager is only checked for a changed page count; otherwise
                // it is built from scratch.
                if (adapter != null && pages != null && pages.size() != 0) {
                    checkForChange();
                } else {
                    setupViewPager();
                }
            }

        } else if (matchCenterEvent.responseStatus != RequestStatus.STATUS_RUNNING) {

            showContentView();

            if (adapter != null && pages != null && pages.size() != 0) {
                checkForChange();
            } else {
                setupViewPager();
            }

            instance.hasPreloadedFailures();
        }

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Choosing a team from the menu group empties the pager and shows the loading view before
        // the default handling runs.
        if (item.getGroupId() == R.id.menu_choose_team_group) {
            clearViewPager();
        }
        return super.onOptionsItemSelected(item);
    }

    public class MatchPageAdapter extends FragmentStatePagerAdapter {

        public MatchCenter matchCenter;

        public MatchPageAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public int getCount() {
            // Reports zero pages until setupViewPager has given the adapter a match center and the
            // activity has pages.
            return matchCenter != null && pages != null ? pages.size() : 0;
        }

        @Override
        public Fragment getItem(int index) {
            // Creates a new fragment on each call; the state adapter keeps and restores fragment
            // state itself.
            return pages.get(index).newFragmentInst();

        }

        @Override
        public CharSequence getPageTitle(int index) {
            // Looks the title up through BackgroundHandler's page for the same enum, not through
            // the listed page object.
            MatchCenterPage page = BackgroundHandler.getInstance().getMatchcenterPageBy(pages.get(index).pageEnum);
            return getString(page.titleRessourceId);
        }

        @Override
        public int getItemPosition(Object object) {
            // POSITION_NONE makes the pager discard and recreate every fragment on each
            // notifyDataSetChanged, which is how clearViewPager drops all pages.
            return POSITION_NONE;
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        BackgroundHandler.getInstance().onActivityPause();
        // Pairs with the registration in onResume, so no bus events reach a paused screen.
        BusProvider.getInstance().unregister(this);
    }


    public void onRefreshByUser() {
        BackgroundHandler.getInstance().loadMatchCenter();
    }

    @Override
    public void onResume() {
        super.onResume();
        BackgroundHandler instance = BackgroundHandler.getInstance();
        if (getIntent().getExtras() != null) {
            pushIntent = getIntent().getBooleanExtra(PushConstants.PUSH_INTENT_KEY, false);
            // Removing the extra keeps a later resume of the same intent from being treated as a
            // push again.
            getIntent().removeExtra(PushConstants.PUSH_INTENT_KEY);
        }

        instance.onActivityResume(pushIntent);
        pushIntent = false;

        // Registration comes last, after BackgroundHandler has been told about the resume.
        BusProvider.getInstance().register(this);
    }

    @Override
    public void hideErrorView() {
        error_view.setVisibility(View.GONE);
    }

    @Override
    public void hideLoadingView() {
        loading_view.setVisibility(View.GONE);
    }

    /**
     * Returns false when there are no pages or the adapter setup throws, and true otherwise. The
     * page list is taken fresh from BackgroundHandler on every call, and a new adapter replaces
     * any old one.
     */
    public boolean setupViewPager() {
        showContentView();
        supportInvalidateOptionsMenu();

        BackgroundHandler instance = BackgroundHandler.getInstance();
        pages = instance.getPagesWithContentAsList();
        MatchCenter matchCenter = instance.matchCenter;

        if (pages.size() == 0) return false;

        // Keeps up to four pages on each side of the current one alive.
        viewPager.setOffscreenPageLimit(4);

        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {

            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
        try {
            adapter = new MatchPageAdapter(getSupportFragmentManager());
            adapter.matchCenter = matchCenter;
            viewPager.setAdapter(adapter);

            // Any rotation other than 0 or 180 degrees hides the toolbar, app bar and tabs and
            // turns swiping off. Otherwise the tabs are linked to the pager and everything is
            // shown.
            if (UIUtils.getRotation(this) != Surface.ROTATION_0 && UIUtils.getRotation(this) != Surface.ROTATION_180) {
                viewPager.setPagingEnabled(false);
                appBarLayout.setVisibility(View.GONE);
                toolbar.setVisibility(View.GONE);
                tabLayout.setVisibility(View.GONE);

            } else {
                tabLayout.setupWithViewPager(viewPager);
                toolbar.setVisibility(View.VISIBLE);
                tabLayout.setVisibility(View.VISIBLE);
                appBarLayout.setVisibility(View.VISIBLE);
                viewPager.setPagingEnabled(true);
            }
        } catch (Exception e) {
            // Any failure during setup is only logged and reported as false.
            Log.d("NMS_LOG", "Exception", e);
            return false;
        }
        return true;
    }
}
