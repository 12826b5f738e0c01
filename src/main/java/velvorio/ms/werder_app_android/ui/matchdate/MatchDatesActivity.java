/*
 * Shows the selected team's match dates for the season, split into ViewPager pages per
 * competition. onCreate shows the loading view and calls loadContent. loadContent waits for the
 * team handler, then requests the matches, and on success showMatchDates groups them into a pager
 * adapter. A tap on a date stores the competition and match in the shared match center, clears its
 * cached pages and opens the match center screen.
 */
package velvorio.ms.werder_app_android.ui.matchdate;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.ActionBar;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import velvorio.ms.werder_app_android.R;
import velvorio.ms.werder_app_android.data.enums.CompetitionType;
import velvorio.ms.werder_app_android.data.matchcenter.match.MatchDto;
import velvorio.ms.werder_app_android.data.team.team.Team;
import velvorio.ms.werder_app_android.ui.base.TeamSelectActivity;
import velvorio.ms.werder_app_android.ui.matchcenter.MatchcenterActivity;
import velvorio.ms.werder_app_android.ui.matchcenter.background.BackgroundHandler;
import velvorio.ms.werder_app_android.ui.matchcenter.background.MatchCenter;
import velvorio.ms.werder_app_android.ui.matchcenter.background.TeamHandler;
import velvorio.ms.werder_app_android.util.logic_utils.LogicUtils;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The season's match dates of the selected team, one tab per competition; a tap opens the match center on the match.
 */
public class MatchDatesActivity extends TeamSelectActivity implements MatchDatesListAdapter.OnDateClicked {

    @BindView(R.id.sliding_tabs) public TabLayout tabLayout;
    @BindView(R.id.viewpager) public ViewPager viewPager;
    @BindView(R.id.loading_image) public ImageView loadingImage;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_match_dates);
        // Marks this screen's entry as checked in the navigation drawer.
        setItemChecked(R.id.drawer_dates);

        toolbar.setTitleTextColor(Color.WHITE);
        toolbar.setTitle(R.string.match_dates);
        setSupportActionBar(toolbar);
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setHomeAsUpIndicator(R.drawable.ic_menu_drawer_white);
            actionBar.setDisplayHomeAsUpEnabled(true);
        }

        // The loading view appears before the request so it covers the time until showMatchDates
        // or an error view replaces it.
        showLoadingView();
        loadContent();
    }

    @Override
    public void showLoadingView() {
        super.showLoadingView();
        setLoadingAnimation(loadingImage);
    }

    /**
     * Loads the season's matches of the selected team once the teams are known (else the team handler's event calls again).
     */
    @Override
    protected void loadContent() {
        TeamHandler teamHandler = TeamHandler.getInstance();
        if (teamHandler.isLoading()) {
            return;
        }
        Team team = teamHandler.getSelectedTeam();
        // A finished team load without a selected team is shown as no data rather than sending a
        // request.
        if (team == null) {
            showErrorView(null, getString(R.string.error_message_no_data));
            return;
        }
        // The season comes from the selected team, so switching teams changes both ids sent with
        // the request.
        enqueue(getBackendApi().getMatchDates(team.getId(), teamHandler.getSeasonFromSelectedTeam()), new Callback<ArrayList<MatchDto>>() {
            @Override
            public void onResponse(@NonNull Call<ArrayList<MatchDto>> call, @NonNull Response<ArrayList<MatchDto>> response) {
                // A successful response with an empty body is treated like a server error.
                if (response.isSuccessful() && response.body() != null) {
                    showMatchDates(response.body());
                } else {
                    showErrorView(null, getString(R.string.error_message_no_data));
                }
            }

            @Override
            public void onFailure(@NonNull Call<ArrayList<MatchDto>> call, @NonNull Throwable t) {
                // Any transport failure, such as no connection or a timeout, shows the no-internet
                // message.
                showErrorView(null, getString(R.string.error_message_no_internet));
            }
        });
    }

    public void showMatchDates(List<MatchDto> matches) {
        MatchDatesPagerAdapter adapter = new MatchDatesPagerAdapter(getSupportFragmentManager());
        for (ArrayList<MatchDto> competitionMatches : groupByCompetition(matches)) {
            // Each group holds at least one match, so get(0) is present and names the tab after
            // its competition.
            adapter.addFrag(MatchDatesListFragment.newInstance(competitionMatches),
                    LogicUtils.getCompetitionString(this, competitionMatches.get(0).getCompetitionId()));
        }
        hideLoadingView();
        // No pages means no match had both a known competition and a start date.
        if (adapter.getCount() == 0) {
            showErrorView(null, getString(R.string.error_message_no_data));
            return;
        }
        hideErrorView();
        viewPager.setAdapter(adapter);
        // Creates one tab per adapter page, using the titles passed to addFrag.
        tabLayout.setupWithViewPager(viewPager);
    }

    /**
     * The matches of each competition known to {@link CompetitionType}, in that type's order, each by start date.
     */
    @NonNull
    public static ArrayList<ArrayList<MatchDto>> groupByCompetition(List<MatchDto> matches) {
        ArrayList<ArrayList<MatchDto>> result = new ArrayList<>();
        for (CompetitionType type : CompetitionType.values()) {
            ArrayList<MatchDto> competitionMatches = new ArrayList<>();
            for (MatchDto match : matches) {
                // Matches without a start date are dropped, since the date sort below cannot
                // compare null. Matches of competitions not in CompetitionType never appear.
                if (type.getCompetitionId().equals(match.getCompetitionId()) && match.getStartDate() != null) {
                    competitionMatches.add(match);
                }
            }
            if (!competitionMatches.isEmpty()) {
                // Earliest match first within each competition.
                Collections.sort(competitionMatches, Comparator.comparing(MatchDto::getStartDate));
                result.add(competitionMatches);
            }
        }
        return result;
    }

    /**
     * Opens the match center on the match: its competition and the match are selected, the match center loads them.
     */
    @Override
    public void onDateClicked(MatchDto date) {
        if (date == null) {
            return;
        }
        BackgroundHandler backgroundHandler = BackgroundHandler.getInstance();
        MatchCenter matchCenter = backgroundHandler.matchCenter;
        matchCenter.setupSelectedCompetition(TeamHandler.getInstance().getCompetitionFromId(date.getCompetitionId()));
        matchCenter.setupSelectedMatchDay(date);
        // The cached pages belong to the previous selection; clearing them makes the match center
        // load the tapped match afresh.
        backgroundHandler.clearPages();
        startActivity(new Intent(this, MatchcenterActivity.class));
    }
}
