/*
 * Entry screen for a bet: once team data is available it fetches the next home match for the
 * selected team and a betting id, then lets the user open BetActivity with the bet and both team
 * logos. TeamHandler events on the Otto bus start the fetch when team data arrives late. A failure
 * switches the screen to an error view that retries when clicked. The progressDialog field also
 * marks that a fetch has started, which stops a later success event from fetching again.
 */
package velvorio.ms.werder_app_android.ui.bet;

import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.appcompat.app.ActionBar;

import butterknife.BindView;

import com.squareup.otto.Subscribe;

import velvorio.ms.werder_app_android.R;
import velvorio.ms.werder_app_android.data.bet.SingleBetDto;
import velvorio.ms.werder_app_android.data.enums.RequestStatus;
import velvorio.ms.werder_app_android.data.matchcenter.match.MatchDto;
import velvorio.ms.werder_app_android.data.team.team.Team;
import velvorio.ms.werder_app_android.ui.base.DrawerActivity;
import velvorio.ms.werder_app_android.ui.matchcenter.background.BusProvider;
import velvorio.ms.werder_app_android.ui.matchcenter.background.OttoEvent;
import velvorio.ms.werder_app_android.ui.matchcenter.background.TeamHandler;
import velvorio.ms.werder_app_android.util.ui_utils.ToastHandler;

import unnamed.BettingIdCallback;
import unnamed.NextHomeMatchCallback;

/**
 * Starting point for every bet
 */
public class MatchBetActivity extends DrawerActivity {

    /**
     * Set when loadNextMatch starts a fetch and never cleared in this class, so a non-null value
     * means a fetch has already been issued.
     */
    public ProgressDialog progressDialog;
    public SingleBetDto bet;
    public MatchDto match;
    public Button startButton;

    @BindView(R.id.match_bet_start)
    public RelativeLayout matchBetStartLayout;

    @BindView(R.id.error_view)
    public View errorView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_home_match_bet);
        setItemChecked(R.id.drawer_bet);

        // Looked up inside the start layout, so this is the R.id.button within that layout.
        startButton = matchBetStartLayout.findViewById(R.id.button);

        // Called before bus registration; if team data is still loading, this call does nothing
        // and a later success event starts the fetch instead.
        loadNextMatch();
        BusProvider.getInstance().register(this);

        toolbar.setTitleTextColor(Color.WHITE);
        toolbar.setTitle(R.string.home_match_bet);
        setSupportActionBar(toolbar);
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setHomeAsUpIndicator(R.drawable.ic_menu_drawer_white);
            actionBar.setDisplayHomeAsUpEnabled(true);
        }
    }

    @Override
    protected void onDestroy() {
        // Unregistered before super.onDestroy so no further bus event reaches this activity.
        BusProvider.getInstance().unregister(this);
        super.onDestroy();
    }

    /** Teams and competitions that were still loading when the screen opened are there (or failed). */
    @Subscribe
    public void onTeamHandlerEvent(OttoEvent.TeamHandlerEvent event) {
        // Success fetches only if no fetch has started yet; failure shows the error state whatever
        // happened before.
        if (event.responseStatus == RequestStatus.STATUS_SUCCESS && progressDialog == null) loadNextMatch();
        if (event.responseStatus == RequestStatus.STATUS_FAILURE) showErrorState(this, true);
    }

    public final void loadNextMatch() {
        // Nothing is requested while TeamHandler reports loading; the competition id and selected
        // team are read only after that check.
        if (!TeamHandler.getInstance().checkLoading()) {
            progressDialog = new ProgressDialog(this);
            progressDialog.setTitle(getString(R.string.dialog_fetch_home_game));
            progressDialog.setCancelable(false);
            progressDialog.show();

            final String competitionId = TeamHandler.getInstance().getCurrentCompetitionId();
            final Team selectedTeam = TeamHandler.getInstance().getSelectedTeam();

            // The two requests run independently and each callback receives the activity; the
            // progress dialog is not dismissed in this class.
            enqueue(getBackendApi().getNextHomeMatch(competitionId, selectedTeam.getId()), new NextHomeMatchCallback(this));

            enqueue(getBackendApi().getBettingId(), new BettingIdCallback(this));
        }
    }

    public static void setupBetButton(MatchBetActivity matchBetActivity) {
        // The button is wired and shown only when the bet has a non-zero game id and a non-empty
        // opta id; otherwise it keeps its previous state and listener.
        if (matchBetActivity.bet.getBetGameId() != 0 && !TextUtils.isEmpty(matchBetActivity.bet.getOptaId())) {
            // The bet is captured now, so a later replacement of the activity's bet does not
            // change what a click sends; match, by contrast, is read at click time.
            final SingleBetDto bet = matchBetActivity.bet;
            matchBetActivity.startButton.setOnClickListener(v -> {
                if (bet != null) {
                    Intent betActivityIntent = new Intent(matchBetActivity, BetActivity.class);
                    betActivityIntent.putExtra("velvorio.ms.werder_app_android.ui.bet.HOME_BET", bet);
                    betActivityIntent.putExtra("velvorio.ms.werder_app_android.ui.bet.HOME_BET_LOGO_HOME", matchBetActivity.match.getHomeTeam().getPngLogo());
                    betActivityIntent.putExtra("velvorio.ms.werder_app_android.ui.bet.HOME_BET_LOGO_AWAY", matchBetActivity.match.getAwayOrGuestTeam().getPngLogo());
                    matchBetActivity.startActivity(betActivityIntent);
                    matchBetActivity.overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_left);
                } else {
                    ToastHandler.showToast(matchBetActivity, matchBetActivity.getString(R.string.bet_no_match), Toast.LENGTH_SHORT);
                }
            });
            matchBetActivity.startButton.setVisibility(View.VISIBLE);
        }
    }

    /**
     * After either branch exactly one of the start layout and the error view is visible.
     */
    public static void showErrorState(MatchBetActivity matchBetActivity, final boolean isError) {
        if (isError) {
            matchBetActivity.matchBetStartLayout.setVisibility(View.GONE);
            matchBetActivity.errorView.setVisibility(View.VISIBLE);
        } else {
            matchBetActivity.matchBetStartLayout.setVisibility(View.VISIBLE);
            matchBetActivity.errorView.setVisibility(View.GONE);
        }
    }
}
