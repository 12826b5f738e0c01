package velvorio.ms.werder_app_android.ui.base;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;

import com.squareup.otto.Subscribe;

import velvorio.ms.werder_app_android.R;
import velvorio.ms.werder_app_android.data.team.team.Team;
import velvorio.ms.werder_app_android.ui.matchcenter.background.BackgroundHandler;
import velvorio.ms.werder_app_android.ui.matchcenter.background.BusProvider;
import velvorio.ms.werder_app_android.ui.matchcenter.background.OttoEvent;
import velvorio.ms.werder_app_android.ui.matchcenter.background.TeamHandler;
import velvorio.ms.werder_app_android.util.BaseValues;

/**
 * Base Activity class which displays a loading or error view additionally.
 */
public abstract class TeamSelectActivity extends DrawerActivity {

    @SuppressWarnings("unused")
    @BindView(R.id.loading_view)
    protected View loadingView;
    @SuppressWarnings("unused")
    @BindView(R.id.error_text)
    protected TextView errorText;
    @SuppressWarnings("unused")
    @BindView(R.id.error_view)
    protected View errorView;
    @SuppressWarnings("unused")
    @BindView(R.id.error_title)
    protected TextView errorTitle;

    /**
     * Any Object that listens for {@link OttoEvent.TeamHandlerEvent}.
     */
    private Object ottoBusEventListener;

    /**
     * Hides and disables each given item. Null entries are skipped because findItem returns null
     * when the team menu was not inflated.
     */
    private void disableMenuItems(MenuItem... menuItems) {
        for (MenuItem menuItem : menuItems) {
            if (menuItem != null) {
                menuItem.setVisible(false);
                menuItem.setEnabled(false);
            }
        }
    }

    public void hideErrorView() {
        errorView.setVisibility(View.GONE);
    }

    public void hideLoadingView() {
        loadingView.setVisibility(View.GONE);
    }

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // called when TeamHandlerEvents are sent
        ottoBusEventListener = new Object() {
            @Subscribe
            public void onTeamHandlerEvent(final OttoEvent.TeamHandlerEvent teamHandlerEvent) {
                TeamSelectActivity.this.onTeamHandlerEvent(teamHandlerEvent);
            }
        };
    }

    @Override
    public boolean onCreateOptionsMenu(final Menu pMenu) {
        // The team menu is inflated only when more than one team is configured and teams are not
        // loading. Otherwise the menu stays empty, but returning true still lets it show.
        if (!TeamHandler.getInstance().isLoading() && BaseValues.APP_TEAM_OPTA_IDS.length > 1) {
            getMenuInflater().inflate(R.menu.menu_team_choose, pMenu);
        }
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(final MenuItem pItem) {
        final int id = pItem.getItemId();
        // Up goes to the drawer handling. Every other item is taken as the team toggle, so no
        // per-item id check is made.
        if (id == android.R.id.home) return super.onOptionsItemSelected(pItem);

        // switch between 1st team and 2nd team
        final TeamHandler teamHandler = TeamHandler.getInstance();
        // Order matters. The team is swapped first, then timers, pages and the match center are
        // cleared so nothing from the old team keeps updating. The menu is then invalidated so the
        // other team button shows, and the loader is displayed before the content reloads.
        teamHandler.swapTeamId();
        BackgroundHandler.getInstance().cancelTimers();
        BackgroundHandler.getInstance().clearPages();
        BackgroundHandler.getInstance().matchCenter.reset();
        // redraw action bar option menu (check if option menu is loading must be run again)
        supportInvalidateOptionsMenu();
        showLoadingView();
        // reload content with new selected team
        loadContent();
        return true;
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Paired with the register call in onResume.
        BusProvider.getInstance().unregister(ottoBusEventListener);
    }

    /**
     * Called after menu was created. Required if app support more than one team.
     *
     * @param pMenu menu
     *
     * @return always true
     */
    @Override
    public boolean onPrepareOptionsMenu(final Menu pMenu) {
        // With fewer than two teams the menu was never inflated, so both findItem calls would
        // return null.
        if (BaseValues.APP_TEAM_OPTA_IDS.length < 2) {
            return true; // option menu not required if app has only one team
        }
        final TeamHandler teamHandler = TeamHandler.getInstance();
        final boolean isLive = BackgroundHandler.getInstance().matchCenter.isLive;

        final MenuItem teamButton1st = pMenu.findItem(R.id.action_choose_team_1st);
        final MenuItem teamButton2nd = pMenu.findItem(R.id.action_choose_team_2nd);
        // Both buttons are hidden while teams load or a match is live, so the team cannot be
        // switched then.
        if (teamHandler.isLoading() || isLive) {
            disableMenuItems(teamButton1st, teamButton2nd);
        } else {
            final Team selectedTeam = teamHandler.getSelectedTeam();
            // Exactly one button is shown. The 1st-team button shows while the main team is
            // selected, and the 2nd-team button shows otherwise, including when no team is
            // selected yet.
            if (selectedTeam != null && teamHandler.isAppMainTeam(selectedTeam.getProvidedId())) {
                disableMenuItems(teamButton2nd);
                teamButton1st.setVisible(true);
                teamButton1st.setEnabled(true);
            } else {
                disableMenuItems(teamButton1st);
                teamButton2nd.setVisible(true);
                teamButton2nd.setEnabled(true);
            }
        }
        return true;
    }

    @Override
    public void onResume() {
        super.onResume();
        //register to get otto events
        BusProvider.getInstance().register(ottoBusEventListener);
        // Registered before checkLoading, so an event it posts reaches this activity.
        TeamHandler.getInstance().checkLoading();
    }

    /**
     * Calls either {@link TeamSelectActivity#loadContent()}  after teams are loaded or displays
     * error view.
     *
     * @param teamHandlerEvent the received event
     */
    public void onTeamHandlerEvent(final OttoEvent.TeamHandlerEvent teamHandlerEvent) {
        // Every case invalidates the menu because onPrepareOptionsMenu depends on the loading
        // state. SUCCESS leaves the loader visible for loadContent to handle. NO_DATA and FAILURE
        // share the error view with the default title.
        switch (teamHandlerEvent.responseStatus) {
            case STATUS_RUNNING:
                supportInvalidateOptionsMenu();
                hideErrorView();
                showLoadingView();
                break;
            case STATUS_SUCCESS:
                supportInvalidateOptionsMenu();
                hideErrorView();
                loadContent();
                break;
            case STATUS_NO_DATA:
            case STATUS_FAILURE:
                supportInvalidateOptionsMenu();
                hideLoadingView();
                showErrorView(null, getString(R.string.error_message_no_data));
                break;
        }
    }

    /**
     * Set the specified text to the error text view and error title view.
     *
     * @param title Error title
     * @param txt   Error text message
     */
    public void setErrorText(String title, final String txt) {
        showErrorView(title, txt);
        // An empty or null string leaves the text that showErrorView has just set.
        if (!TextUtils.isEmpty(title)) errorTitle.setText(title);
        if (!TextUtils.isEmpty(txt)) errorText.setText(txt);
    }

    /**
     * Set click listener for the error view. Content is reloaded.
     *
     * @return click listener
     */
    public View.OnClickListener errorViewClickListener() {
        // Retry hides the error, shows the loader and reloads content.
        return view -> {
            hideErrorView();
            showLoadingView();
            loadContent();
        };
    }

    public void showErrorView() {
        showErrorView(getString(R.string.error_title_no_data), getString(R.string.error_message_no_data));
    }

    public void showLoadingView() {
        loadingView.setVisibility(View.VISIBLE);
    }

    /**
     * Show error view and hide loading view.
     *
     * @param errorTitle The title to appear on the error view
     * @param errorText  The text to appear on the error view
     */
    public void showErrorView(@Nullable String errorTitle, String errorText) {
        errorView.setVisibility(View.VISIBLE);
        hideLoadingView();
        // Only the title falls back to a default, and the text is set as given.
        if (errorTitle == null) {
            errorTitle = getString(R.string.error_title_no_data);
        }
        ((TextView) errorView.findViewById(R.id.error_title)).setText(errorTitle);
        ((TextView) errorView.findViewById(R.id.error_text)).setText(errorText);
        errorView.setClickable(true);
        // Each time the error view is shown, a fresh retry listener replaces any previous one.
        errorView.setOnClickListener(null);
        errorView.setOnClickListener(errorViewClickListener());
    }

    /**
     * Loads the content of the screen for the selected team.
     */
    protected abstract void loadContent();
}
