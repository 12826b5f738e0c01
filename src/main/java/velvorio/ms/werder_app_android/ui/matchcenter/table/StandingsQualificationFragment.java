/*
 * Builds the standings table by hand from the match center's loaded page and its view config.
 * showLoadedContent keeps the config's mobile columns and tabs, each sorted by index, and rebuilds
 * the tab bar. showTable then lays out a TableLayout for the selected tab. Cell values are looked
 * up by reflection on the standing: getValue turns a column's field name into prefixed names, and
 * getField reads each name through a getter or a public field. Otto events trigger reloads and
 * drive the refresh indicator, and selectedTab is kept between rebuilds so a reload keeps the
 * user's tab.
 */
package velvorio.ms.werder_app_android.ui.matchcenter.table;

import android.graphics.Typeface;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.google.android.material.tabs.TabLayout;
import com.squareup.otto.Subscribe;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import velvorio.ms.werder_app_android.R;
import velvorio.ms.werder_app_android.data.enums.RequestStatus;
import velvorio.ms.werder_app_android.data.standings.ManagedSportStandingViewColumnDto;
import velvorio.ms.werder_app_android.data.standings.ManagedSportStandingViewDto;
import velvorio.ms.werder_app_android.data.standings.ManagedSportStandingViewTabDto;
import velvorio.ms.werder_app_android.data.standings.ProvidedStandingWithRoundDto;
import velvorio.ms.werder_app_android.data.team.ManagedCompetitionPhaseDto;
import velvorio.ms.werder_app_android.data.team.ManagedCompetitionQualificationSpotDto;
import velvorio.ms.werder_app_android.ui.matchcenter.background.BackgroundHandler;
import velvorio.ms.werder_app_android.ui.matchcenter.background.MatchCenter;
import velvorio.ms.werder_app_android.ui.matchcenter.background.OttoEvent;
import velvorio.ms.werder_app_android.ui.matchcenter.background.TeamHandler;
import velvorio.ms.werder_app_android.ui.matchcenter.base.MatchcenterBaseActivity;
import velvorio.ms.werder_app_android.ui.matchcenter.base.MatchcenterBaseFragment;

/**
 * The match center's table tab: the standings of the selected matchday with the mobile tabs (e.g. all, home, away)
 * and columns of the standings view config. A column's value is the standing's getter (or field) named tab prefix + column
 * field name (e.g. "all" + "Points"). The overall table ("all") marks the qualification spots of the active phase.
 */
public class StandingsQualificationFragment extends MatchcenterBaseFragment implements SwipeRefreshLayout.OnRefreshListener {

    public static final String PREFIX_ALL = "all";
    public static final String POSITION = "Position";
    /**
     * Matches runs of letters only. Separators such as ":" in "For:Against" fall between matches,
     * and getValue copies them into the output unchanged.
     */
    public static final Pattern FIELD_NAME = Pattern.compile("[A-Za-z]+");

    @BindView(R.id.standings_tabs) public TabLayout tabLayout;
    @BindView(R.id.standings_table) public TableLayout tableLayout;

    /**
     * Null until showLoadedContent has read a page; hasContentInFragment uses that null to decide
     * whether content still has to be shown.
     */
    public ArrayList<ProvidedStandingWithRoundDto> standings;
    public ArrayList<ManagedSportStandingViewTabDto> tabs = new ArrayList<>();
    public ArrayList<ManagedSportStandingViewColumnDto> columns = new ArrayList<>();
    /**
     * Index into tabs. It survives a reload and is reset to 0 when the new config has fewer tabs.
     */
    public int selectedTab;

    public static StandingsQualificationFragment newInstance() {
        StandingsQualificationFragment fragment = new StandingsQualificationFragment();
        fragment.setArguments(new Bundle());
        return fragment;
    }

    @Override
    public int getLayoutResource() {
        return R.layout.fragment_standings;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        swipeRefreshLayout.setOnRefreshListener(this);
        checkContent();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser) {
            disableRotation();
        }
    }

    @Override
    public boolean hasContentInFragment() {
        // Counts an empty list as content too; showLoadedContent then shows the no-data view for
        // it.
        return standings != null;
    }

    @Override
    public void checkIfNeedToShowContent() {
        // Builds the view only once: after standings is set, later calls do nothing until
        // standings is null again.
        if (!hasContentInFragment() && hasDataInMatchCenterContent()) {
            showLoadedContent();
        }
    }

    @Override
    public void loadContent() {
        BackgroundHandler.getInstance().loadPage(pageEnum);
    }

    @Subscribe
    public void onLoadedStandings(OttoEvent.QualificationStandingsEvent event) {
        // Otto may deliver the event after the fragment was detached; getString and the views need
        // an attached fragment.
        if (getActivity() != null && isAdded()) {
            checkContent();
        }
    }

    @Subscribe
    public void onLoadedMatchcenterEvent(OttoEvent.MatchCenterEvent event) {
        // Every status other than running, success or failure alike, ends the pull-to-refresh
        // animation.
        if (event.responseStatus != RequestStatus.STATUS_RUNNING) {
            hideRefreshingIndicator();
        } else {
            showRefreshingIndicator();
        }
    }

    @Override
    public void onRefresh() {
        ((MatchcenterBaseActivity) getActivity()).onRefreshByUser();
    }

    @Override
    public void showLoadedContent() {
        if (tableLayout == null) {
            // not created yet: onViewCreated checks the content
            return;
        }
        MatchCenter matchCenter = BackgroundHandler.getInstance().matchCenter;
        // The page for this pageEnum is expected to be a StandingsQualificationMCPage; any other
        // page type makes this cast throw.
        StandingsQualificationMCPage page = (StandingsQualificationMCPage) BackgroundHandler.getInstance().getMatchcenterPageBy(pageEnum);
        ManagedSportStandingViewDto config = matchCenter.standingViewConfig;
        standings = page == null ? null : page.getStandings();
        // Fresh lists on each call, so columns or tabs removed from the config do not linger from
        // an earlier load.
        columns = new ArrayList<>();
        tabs = new ArrayList<>();
        if (config != null && config.getColumns() != null) {
            for (ManagedSportStandingViewColumnDto column : config.getColumns()) {
                // Boolean.TRUE.equals treats a null mobile flag as not shown on mobile.
                if (Boolean.TRUE.equals(column.isMobile())) {
                    columns.add(column);
                }
            }
            // A null column index sorts as 0. Collections.sort is stable, so columns with equal
            // indexes keep their config order.
            Collections.sort(columns, Comparator.comparing(c -> c.getColumnIndex() == null ? 0 : c.getColumnIndex()));
        }
        if (config != null && config.getTabs() != null) {
            for (ManagedSportStandingViewTabDto tab : config.getTabs()) {
                if (tab.isMobile()) {
                    tabs.add(tab);
                }
            }
            Collections.sort(tabs, Comparator.comparing(t -> t.getTabIndex() == null ? 0 : t.getTabIndex()));
        }
        // Without columns there is nothing to draw. Without tabs the table still shows, using the
        // "all" prefix.
        if (standings == null || standings.isEmpty() || columns.isEmpty()) {
            showNoDataErrorView(getString(R.string.error_message_no_data));
            return;
        }
        if (selectedTab >= tabs.size()) {
            selectedTab = 0;
        }

        // Listeners are removed before tabs are replaced, and the new listener is added only after
        // the tabs. Adding the selected tab therefore does not call showTable before the content
        // view is set up.
        tabLayout.clearOnTabSelectedListeners();
        tabLayout.removeAllTabs();
        for (int i = 0; i < tabs.size(); i++) {
            tabLayout.addTab(tabLayout.newTab().setText(tabs.get(i).getShortDescription()), i == selectedTab);
        }
        // A single tab needs no switcher, so the bar is hidden unless there are at least two.
        tabLayout.setVisibility(tabs.size() > 1 ? View.VISIBLE : View.GONE);
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                selectedTab = tab.getPosition();
                showTable();
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });

        showContentView();
        // Draws the table for the restored or reset selectedTab; later tab changes redraw through
        // the listener.
        showTable();
    }

    /**
     * Fills the table for the selected tab: a header, then one row per team by its position; the team's name
     * follows the first column.
     */
    public void showTable() {
        String prefix = tabs.isEmpty() ? PREFIX_ALL : tabs.get(selectedTab).getPrefix();
        Map<String, ManagedCompetitionQualificationSpotDto> spots = null;
        MatchCenter matchCenter = BackgroundHandler.getInstance().matchCenter;
        // Qualification marks are looked up only for the overall table and only when a match is
        // selected; home and away tables get no colored rows.
        if (PREFIX_ALL.equals(prefix) && matchCenter.selectedMatch != null) {
            ManagedCompetitionPhaseDto phase = matchCenter.getActivePhaseRelation();
            spots = phase == null ? null : phase.getQualificationSpots();
        }

        tableLayout.removeAllViews();
        // Column 1 is the team name that follows the first config column, so it absorbs the extra
        // width and shrinks for long names.
        tableLayout.setColumnStretchable(1, true);
        tableLayout.setColumnShrinkable(1, true);

        TableRow header = new TableRow(getContext());
        for (int i = 0; i < columns.size(); i++) {
            header.addView(cell(columns.get(i).getShortDescription(), true));
            // The team header sits right after the first config column (usually the position),
            // matching the team cell in each row.
            if (i == 0) {
                header.addView(cell(getString(R.string.screens2_standings_team), true));
            }
        }
        tableLayout.addView(header);

        for (ProvidedStandingWithRoundDto standing : sortByPosition(standings, prefix)) {
            // Rows of the app's own team are drawn bold; the header uses bold for every cell.
            boolean appTeam = standing.getTeam() != null && TeamHandler.getInstance().isAppTeam(standing.getTeam().getId());
            TableRow row = new TableRow(getContext());
            for (int i = 0; i < columns.size(); i++) {
                row.addView(cell(getValue(standing, prefix, columns.get(i).getFieldName()), appTeam));
                if (i == 0) {
                    row.addView(cell(teamName(standing), appTeam));
                }
            }
            // Spots are keyed by the position as text, e.g. a standing with allPosition 3 looks up
            // spots.get("3"). A missing position gives a null key and no mark.
            ManagedCompetitionQualificationSpotDto spot = spots == null ? null : spots.get(getField(standing, prefix + POSITION));
            if (spot != null && spot.isMark() && spot.getMarkPosition() != null) {
                // The spot's mark position supplies the border drawable that colors the row for
                // that qualification.
                row.setBackgroundResource(spot.getMarkPosition().getBorderResId());
            }
            tableLayout.addView(row);
        }
    }

    public TextView cell(@Nullable String text, boolean bold) {
        TextView cell = new TextView(getContext());
        int padding = getResources().getDimensionPixelSize(R.dimen.spacing_small);
        cell.setPadding(padding, padding, padding, padding);
        cell.setGravity(Gravity.CENTER_VERTICAL);
        cell.setSingleLine(true);
        cell.setTextColor(ContextCompat.getColor(getContext(), R.color.text_color_primary));
        cell.setTypeface(null, bold ? Typeface.BOLD : Typeface.NORMAL);
        // A null value, from a missing field or a missing column name, reads "-".
        cell.setText(text == null ? "-" : text);
        return cell;
    }

    public static String teamName(ProvidedStandingWithRoundDto standing) {
        if (standing.getTeam() == null) {
            return null;
        }
        // Prefers the short name for the narrow column and falls back to the full name.
        return standing.getTeam().getShortName() != null ? standing.getTeam().getShortName() : standing.getTeam().getName();
    }

    /**
     * @return the standings ordered by their position in the tab (prefix), those without one last
     */
    public static ArrayList<ProvidedStandingWithRoundDto> sortByPosition(ArrayList<ProvidedStandingWithRoundDto> standings, String prefix) {
        // Sorts a copy, so the page's list keeps its own order for the next tab.
        ArrayList<ProvidedStandingWithRoundDto> sorted = new ArrayList<>(standings);
        Collections.sort(sorted, Comparator.comparingInt(s -> {
            try {
                // A null or non-numeric position throws NumberFormatException, so such rows sort
                // last with Integer.MAX_VALUE. The stable sort keeps their input order.
                return Integer.parseInt(getField(s, prefix + POSITION));
            } catch (NumberFormatException e) {
                return Integer.MAX_VALUE;
            }
        }));
        return sorted;
    }

    /**
     * The value of a column in a tab: each name in the column's field name gets the tab's prefix
     * ("Points" -> allPoints, "For:Against" -> allFor:allAgainst); a name that is not a field with the prefix is
     * taken as it is. Missing values read "-".
     */
    public static String getValue(ProvidedStandingWithRoundDto standing, String prefix, @Nullable String fieldName) {
        if (fieldName == null) {
            return null;
        }
        StringBuilder value = new StringBuilder();
        Matcher matcher = FIELD_NAME.matcher(fieldName);
        int end = 0;
        while (matcher.find()) {
            String name = matcher.group();
            // The first letter is upper-cased before the prefix is added, e.g. prefix "home" and
            // "points" become "homePoints". A null or empty prefix leaves the name unchanged.
            String prefixed = prefix == null || prefix.isEmpty() ? name
                    : prefix + Character.toUpperCase(name.charAt(0)) + name.substring(1);
            String part = getField(standing, prefixed);
            if (part == null) {
                // Falls back to the bare name, so fields that have no per-tab variant still show
                // in every tab.
                part = getField(standing, name);
            }
            // Copies the separator text between the previous match and this one, then the value.
            // For "For:Against" with prefix "all", the first pass appends "" plus allFor's value
            // and the second appends ":" plus allAgainst's value.
            value.append(fieldName, end, matcher.start()).append(part == null ? "-" : part);
            end = matcher.end();
        }
        // Appends whatever follows the last letter run; a field name with no letters at all comes
        // back unchanged.
        return value.append(fieldName.substring(end)).toString();
    }

    /** The standing's value by its getter (get + name: getAwayWon reads allAwayWon), else by its field; null without one. */
    @Nullable
    public static String getField(ProvidedStandingWithRoundDto standing, String name) {
        Object value;
        try {
            // The name must not be empty, or charAt(0) throws. getMethod finds only public
            // getters, and a getter that throws (InvocationTargetException) also falls through to
            // the field lookup.
            value = ProvidedStandingWithRoundDto.class.getMethod("get" + Character.toUpperCase(name.charAt(0)) + name.substring(1)).invoke(standing);
        } catch (ReflectiveOperationException noGetter) {
            try {
                // Class.getField finds only public fields, declared here or inherited.
                value = ProvidedStandingWithRoundDto.class.getField(name).get(standing);
            } catch (ReflectiveOperationException noField) {
                return null;
            }
        }
        // Numbers and other objects are turned into text, e.g. an Integer 12 becomes "12".
        return value == null ? null : String.valueOf(value);
    }
}
