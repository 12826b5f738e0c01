/*
 * Hosts the live match center screen, with a primary-colored toolbar, a dark drawer icon, a team
 * header view and an optional banner. A loading view is shown while nothing is displayed yet, and
 * the match center is requested through BackgroundHandler once TeamHandler is idle. On each match
 * center event, the header is refreshed from the live match before the base activity handles the
 * event.
 */
package velvorio.ms.werder_app_android.ui.matchcenter;

import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.appcompat.app.ActionBar;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.squareup.otto.Subscribe;

import velvorio.ms.werder_app_android.R;
import velvorio.ms.werder_app_android.data.enums.RequestStatus;
import velvorio.ms.werder_app_android.data.matchcenter.match.MatchDto;
import velvorio.ms.werder_app_android.ui.matchcenter.background.BackgroundHandler;
import velvorio.ms.werder_app_android.ui.matchcenter.background.OttoEvent;
import velvorio.ms.werder_app_android.ui.matchcenter.background.TeamHandler;
import velvorio.ms.werder_app_android.ui.matchcenter.base.MatchcenterBaseActivity;
import velvorio.ms.werder_app_android.ui.matchcenter.matchinfo.MatchInfoTeamView;

public class MatchcenterLiveActivity extends MatchcenterBaseActivity {

    /**
     * Nullable because the banner is bound as optional, so layouts without it still bind.
     */
    @Nullable
    @BindView(R.id.live_vogo_banner)
    public LinearLayout vogoBanner;

    @BindView(R.id.matchTopView)
    public MatchInfoTeamView matchInfoTeamView;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_matchcenter_live_frame);

        ButterKnife.bind(this);

        toolbar.setTitleTextColor(ContextCompat.getColor(this, R.color.text_color_primary));
        setSupportActionBar(toolbar);

        ActionBar actionBar = getSupportActionBar();

        if (actionBar != null) {
            actionBar.setTitle("");
            actionBar.setHomeAsUpIndicator(R.drawable.ic_menu_drawer_dark);
            actionBar.setDisplayHomeAsUpEnabled(true);
        }

        setItemChecked(R.id.drawer_matchcenter);
        checkOnCreate();
    }

    @Override
    public void loadContent() {
        TeamHandler teamHandler = TeamHandler.getInstance();
        BackgroundHandler backgroundHandler = BackgroundHandler.getInstance();

        if (!teamHandler.checkLoading()) {
            // The loading view appears only when there is nothing to display yet. An existing
            // pager keeps its content visible while reloading.
            if (backgroundHandler.matchCenter == null || viewPager.getAdapter() == null) {
                showLoadingView();
            }
            backgroundHandler.loadMatchCenter();
        }
    }

    @Subscribe
    public void onLoadedTabContent(OttoEvent event) {
        BackgroundHandler backgroundHandler = BackgroundHandler.getInstance();

        // As on the regular match center screen, only successful results outside preloading
        // trigger checkForChange.
        if (event.responseStatus == RequestStatus.STATUS_SUCCESS && !backgroundHandler.isPreloading()) {
            checkForChange();
        }
    }

    @Subscribe
    public void onLoadedFinalMatchCenter(OttoEvent.FinalMatchCenterCallFinished event) {
        // The header is refreshed before the base handler processes the event.
        showContent();
        onLoadedFinished(event);
    }

    @Subscribe
    public void onLoadedMatchCenter(OttoEvent.MatchCenterEvent event) {
        showContent();
        onLoaded(event);
    }

    public void showContent() {

        showContentView();
        try {
            BackgroundHandler backgroundHandler = BackgroundHandler.getInstance();
            MatchDto m = backgroundHandler.matchCenter.getLiveMatch();
            // The header is made visible even with no live match, in which case it keeps its
            // earlier setup.
            matchInfoTeamView.setVisibility(View.VISIBLE);
            if (m != null) {
                matchInfoTeamView.setupMatch(m, false);

                // The banner is shown only when the type is exactly "home-match" and hidden for
                // any other type. When the type or competition id is null, the banner is left
                // unchanged.
                if (vogoBanner != null && m.getType() != null && m.getCompetitionId() != null) {
                    if (m.getType().equals("home-match")) {
                        vogoBanner.setVisibility(View.VISIBLE);
                    } else {
                        vogoBanner.setVisibility(View.GONE);
                    }
                }
            }

        } catch (Exception ex) {
            Log.d("NMS_LOG", "Exception", ex);
        }

    }
}
