/*
 * Hosts the regular match center screen. It sets up the toolbar and drawer entry, starts loading
 * the match center through BackgroundHandler when TeamHandler is not busy, and passes Otto bus
 * events on to the base activity. The options menu opens a match-day dialog and a competition
 * dialog. Their fields hold the open instance and are cleared by the dismissal callbacks or
 * onPause. Picking a match day or competition clears the view pager, updates the shared
 * MatchCenter selection and reloads.
 */
package velvorio.ms.werder_app_android.ui.matchcenter;

import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;

import androidx.appcompat.app.ActionBar;

import com.squareup.otto.Subscribe;

import java.util.ArrayList;

import velvorio.ms.werder_app_android.R;
import velvorio.ms.werder_app_android.data.enums.RequestStatus;
import velvorio.ms.werder_app_android.data.matchcenter.match.MatchDto;
import velvorio.ms.werder_app_android.data.team.ManagedCompetitionSeasonRelationDto;
import velvorio.ms.werder_app_android.ui.matchcenter.background.BackgroundHandler;
import velvorio.ms.werder_app_android.ui.matchcenter.background.MatchCenter;
import velvorio.ms.werder_app_android.ui.matchcenter.background.OttoEvent;
import velvorio.ms.werder_app_android.ui.matchcenter.background.TeamHandler;
import velvorio.ms.werder_app_android.ui.matchcenter.base.MatchcenterBaseActivity;

public class MatchcenterActivity extends MatchcenterBaseActivity
    implements MatchDaysDialog.OnMatchdaySelected,
    CompetitionsDialog.OnCompetitionSelected {


    public MatchDaysDialog matchDaysDialog;
    public CompetitionsDialog competitionsDialog;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_matchcenter_frame);

        toolbar.setTitleTextColor(Color.WHITE);
        toolbar.setTitle(R.string.matchcenter);

        setSupportActionBar(toolbar);
        ActionBar actionBar = getSupportActionBar();

        if (actionBar != null) {
            actionBar.setHomeAsUpIndicator(R.drawable.ic_menu_drawer_white);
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
            backgroundHandler.loadMatchCenter();
        }
    }

    @Override
    public void onPause() {
        super.onPause();

        if (matchDaysDialog != null) {
            matchDaysDialog.dismiss();
            matchDaysDialog = null;
        }

        if (competitionsDialog != null) {
            competitionsDialog.dismiss();
            competitionsDialog = null;
        }
    }

    @SuppressWarnings("SimplifiableIfStatement")
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        switch (item.getItemId()) {
            case R.id.matchdays: {
                try {
                    // The null check stops repeated taps from stacking dialogs, and the field is
                    // reset by onMatchdayDialogDismissed or onPause. An exception from show, such
                    // as one raised after the fragment state has been saved, is only logged.
                    if (matchDaysDialog == null) {
                        matchDaysDialog = MatchDaysDialog.newInstance();

                        matchDaysDialog.show(getSupportFragmentManager(), "MatchDaysDialog");
                    }
                } catch (Exception e) {
                    Log.d("NMS_LOG", " Exception", e);
                }
                return true;
            }

            case R.id.competition_item: {
                try {
                    // Same single-instance pattern, with the field reset by
                    // onCompetitionDialogDismissed or onPause.
                    if (competitionsDialog == null) {
                        competitionsDialog = CompetitionsDialog.newInstance();

                        competitionsDialog.show(getSupportFragmentManager(), "CompetitionsDialog");
                    }
                } catch (Exception e) {
                    Log.d("NMS_LOG", " Exception", e);
                }
                return true;
            }

        }

        // All other items fall through to the base activity's handling.
        return super.onOptionsItemSelected(item);
    }

    @Subscribe
    public void onLoadedTabContent(OttoEvent event) {
        BackgroundHandler backgroundHandler = BackgroundHandler.getInstance();

        if (event.responseStatus == RequestStatus.STATUS_SUCCESS && !backgroundHandler.isPreloading()) {
            checkForChange();
        }
    }

    @Subscribe
    public void onLoadedFinalMatchCenter(OttoEvent.FinalMatchCenterCallFinished event) {
        onLoadedFinished(event);
    }

    @Subscribe
    public void onLoadedMatchCenter(OttoEvent.MatchCenterEvent event) {
        onLoaded(event);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        super.onCreateOptionsMenu(menu);
        TeamHandler teamHandler = TeamHandler.getInstance();

        BackgroundHandler backgroundHandler = BackgroundHandler.getInstance();
        ArrayList<MatchDto> matches = backgroundHandler.matchCenter.matchesByCompetitionId;
        // The match center menu is inflated only when TeamHandler is idle and the match list is
        // non-empty. Returning true still displays whatever the base class added.
        if (!teamHandler.isLoading() && matches != null && !matches.isEmpty()) {
            getMenuInflater().inflate(R.menu.matchcenter, menu);
        }

        return true;
    }

    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {
        TeamHandler teamHandler = TeamHandler.getInstance();
        MenuItem item = menu.findItem(R.id.competition_item);
        MatchCenter matchCenter = BackgroundHandler.getInstance().matchCenter;

        if (item != null) {
            if (teamHandler.getSelectedTeam() == null) {
                item.setEnabled(false);
            } else if (matchCenter.currentCompetition == null || teamHandler.getSelectedTeam().getManagedCompetitions() == null || teamHandler.getValidCompetitionsForTeam(teamHandler.getSelectedTeam()).isEmpty()) {
                item.setEnabled(false);
            } else {
                item.setEnabled(true);
            }
        }

        item = menu.findItem(R.id.matchdays);
        if (item != null) {
            if (matchCenter.currentCompetition == null) {
                item.setEnabled(false);
            } else {
                item.setEnabled(!matchCenter.getMatchesForCompetition(matchCenter.currentCompetition).isEmpty());
            }
        }

        return super.onPrepareOptionsMenu(menu);
    }

    @SuppressWarnings("NonConstantEquals")
    @Override
    public void onTeamHandlerEvent(OttoEvent.TeamHandlerEvent event) {
        // A team change can alter which menu items exist or are enabled, so the menu is rebuilt
        // before the base handler runs.
        supportInvalidateOptionsMenu();
        super.onTeamHandlerEvent(event);
    }

    public void switchToMatch(MatchDto match) {
        // Order matters: old pages are cleared, then the shared selection moves to the match's
        // day, then a load starts for that selection.
        clearViewPager();
        BackgroundHandler backgroundHandler = BackgroundHandler.getInstance();
        backgroundHandler.matchCenter.setupSelectedMatchDay(match);
        backgroundHandler.loadMatchCenter();
    }

    @Override
    public void onMatchdayDialogDismissed() {
        matchDaysDialog = null;
    }

    @Override
    public void onMatchdaySelected(MatchDto match) {
        switchToMatch(match);
    }

    @Override
    public void onCompetitionDialogDismissed() {
        competitionsDialog = null;
    }

    @Override
    public void onCompetitionSelected(ManagedCompetitionSeasonRelationDto competition) {
        // Same clear, update and reload sequence as switchToMatch, but for the competition
        // selection.
        clearViewPager();
        BackgroundHandler backgroundHandler = BackgroundHandler.getInstance();
        backgroundHandler.matchCenter.setupSelectedCompetition(competition);
        backgroundHandler.loadMatchCenter();
    }
}
