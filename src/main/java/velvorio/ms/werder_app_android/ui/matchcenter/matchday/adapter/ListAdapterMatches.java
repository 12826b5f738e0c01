/*
 * Shows one competition's matchday as a list: a header row, one row per match, and a trailing
 * empty row. setData must run first; it builds the title and subtitle, moves the selected team's
 * matches ahead of the others, sorts them, and puts a placeholder at index 0 so list indexes equal
 * adapter positions. onBindViewHolder fills the header and match rows from that list. For soccer,
 * tapping a row with goals calls setClick, which flips the row's expanded flag and rebinds it so
 * the goal lines appear or disappear.
 */
package velvorio.ms.werder_app_android.ui.matchcenter.matchday.adapter;

import android.content.Context;
import android.graphics.Paint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.yqritc.recyclerviewflexibledivider.FlexibleDividerDecoration;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.List;

import velvorio.ms.werder_app_android.R;
import velvorio.ms.werder_app_android.data.enums.CompetitionType;
import velvorio.ms.werder_app_android.data.enums.ResultType;
import velvorio.ms.werder_app_android.data.enums.SoccerMatchPeriod;
import velvorio.ms.werder_app_android.data.matchcenter.Goal;
import velvorio.ms.werder_app_android.data.matchcenter.match.MatchDto;
import velvorio.ms.werder_app_android.data.matchdate.MatchDateItem;
import velvorio.ms.werder_app_android.data.matchdate.MatchDayElement;
import velvorio.ms.werder_app_android.data.team.ManagedCompetitionSeasonRelationDto;
import velvorio.ms.werder_app_android.data.team.ManagedTeamDto;
import velvorio.ms.werder_app_android.ui.matchcenter.background.BackgroundHandler;
import velvorio.ms.werder_app_android.ui.matchcenter.background.TeamHandler;
import velvorio.ms.werder_app_android.ui.matchcenter.matchday.DataSet;
import velvorio.ms.werder_app_android.util.data_utils.DateHelper;
import velvorio.ms.werder_app_android.util.logic_utils.LogicUtils;

import unnamed.LayoutViewHolder;

/**
 * The adapter also acts as the divider decoration's paint and visibility provider, so divider
 * styling follows the same view types as the rows.
 */
public class ListAdapterMatches extends RecyclerView.Adapter<LayoutViewHolder> implements FlexibleDividerDecoration.PaintProvider,
        FlexibleDividerDecoration.VisibilityProvider {


    /**
     * Index 0 holds the header placeholder and the matches follow it, so a match row at adapter
     * position p reads items.get(p) directly.
     */
    public ArrayList<DataSet> items;
    public ManagedCompetitionSeasonRelationDto competition;
    public LayoutInflater inflater;

    public String title;
    public String subtitle;

    public Context context;

    /**
     * Read from a string resource once; setData uses it to spot the selected team by name when a
     * team has no provided id.
     */
    public String mainTeamName;
    /**
     * Handed to each MatchViewHolder; when false, onBindViewHolder never changes a row's
     * background.
     */
    public boolean highlightTeams;

    public ListAdapterMatches(Context context, boolean highlightTeams) {
        this.context = context;
        this.highlightTeams = highlightTeams;
        this.mainTeamName = context.getResources().getString(R.string.main_app_team_name);
    }

    /**
     * Selected-team matches are placed first, then the list is sorted, the header placeholder is
     * inserted, and expanded flags are carried over before items is replaced. Call this before any
     * view holder is created, because MatchViewHolder reads getCompetition() in its constructor.
     */
    public void setData(List<MatchDayElement> data, ManagedCompetitionSeasonRelationDto currentCompetition, boolean orderByCompetition) {
        competition = currentCompetition;
        CompetitionType competitionType = CompetitionType.getCompetitionType(currentCompetition.getManagedCompetition().getCompetitionId());

        // An unknown competition id gives no CompetitionType, so the title becomes an empty string
        // instead of a resource lookup.
        title = competitionType != null ? context.getString(competitionType.getCompetitionStringResource()) : "";

        BackgroundHandler backgroundHandler = BackgroundHandler.getInstance();
        MatchDto selectedMatch = backgroundHandler.matchCenter.selectedMatch;

        // Without a season or season name the subtitle stays null and the header shows no text for
        // it.
        subtitle = currentCompetition.getManagedSeason() != null && currentCompetition.getManagedSeason().getSeasonName() != null
                ? LogicUtils.getEventString(getContext(), currentCompetition.getManagedSeason().getSeasonName(), backgroundHandler.matchCenter.currentCompetition, selectedMatch)
                : null;

        // create own data-sets
        ArrayList<DataSet> mainDataSet = new ArrayList<>();
        ArrayList<DataSet> otherDataSet = new ArrayList<>();
        for (MatchDayElement matchDataInterface : data) {

            DataSet dataSet = new DataSet(matchDataInterface);

            // check if match belongs to selected team
            MatchDayElement element = dataSet.match;

            boolean isSelectedTeamMatch;

            TeamHandler teamHandler = TeamHandler.getInstance();
            String homeTeamId = element.getHomeTeam().getProvidedId();
            String awayTeamId = element.getAwayOrGuestTeam().getProvidedId();

            // An id goes through TeamHandler; with no id, the home team counts as selected when
            // mainTeamName contains its name as a substring. The away team is checked the same way
            // only if the home team did not match.
            isSelectedTeamMatch = homeTeamId != null ? teamHandler.isSelectedTeam(homeTeamId) : mainTeamName.contains(element.getHomeTeam().getName());

            if (!isSelectedTeamMatch)
                isSelectedTeamMatch = awayTeamId != null ? teamHandler.isSelectedTeam(awayTeamId) : mainTeamName.contains(element.getAwayOrGuestTeam().getName());
            if (isSelectedTeamMatch)
                mainDataSet.add(dataSet);
            else
                otherDataSet.add(dataSet);
        }

        ArrayList<DataSet> orderedDataSet = new ArrayList<>();

        // With orderByCompetition each group is sorted on its own, so selected-team matches always
        // stay first. Otherwise one sort covers both groups; Collections.sort is stable, so only
        // ties keep selected-team matches ahead.
        if (orderByCompetition) {
            Collections.sort(mainDataSet, DataSet.MatchComparator);
            Collections.sort(otherDataSet, DataSet.MatchComparator);
            orderedDataSet.addAll(mainDataSet);
            orderedDataSet.addAll(otherDataSet);
        } else {
            orderedDataSet.addAll(mainDataSet);
            orderedDataSet.addAll(otherDataSet);
            Collections.sort(orderedDataSet, DataSet.MatchComparator);
        }

        // add empty item for header
        DataSet dataSet = new DataSet(new MatchDateItem());
        orderedDataSet.add(0, dataSet);

        // keep the expanded state of rows when the list keeps its size
        if (items != null && orderedDataSet.size() == items.size()) {
            for (int i = 0; i < orderedDataSet.size(); i++) {
                if (items.get(i).isEnlarged)
                    orderedDataSet.get(i).isEnlarged = true;
            }
        }

        items = orderedDataSet;
    }

    public String getTitle() {
        return title;
    }

    public String getSubTitle() {
        return subtitle;
    }

    public ManagedCompetitionSeasonRelationDto getCompetition() {
        return competition;
    }

    public Context getContext() {
        return context;
    }

    public LayoutInflater getInflater() {
        return inflater;
    }

    @Override
    public int getItemViewType(int position) {
        // Position 0 is the header (0), positions 1 to items.size()-1 are matches (1), and the
        // extra position items.size() added by getItemCount is the empty row (2).
        if (position == 0) {
            return 0;
        } else if (position > items.size() - 1) {
            return 2;
        } else {
            return 1;
        }
    }

    @Override
    @NonNull
    public LayoutViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        // The inflater is cached here so MatchGoalViewEnhancer.addGoalRows can reuse it through
        // getInflater() when it builds goal rows.
        if (inflater == null)
            inflater = LayoutInflater.from(parent.getContext());

        switch (viewType) {
            case 0:
                return new HeaderViewHolder(this, parent, R.layout.row_match_title);
            case 1:
                return new MatchViewHolder(this, parent, R.layout.row_match, highlightTeams);
            case 2:
                return new LayoutViewHolder(parent, R.layout.empty_row);
            default:
                throw new IllegalArgumentException("Unknown viewType " + viewType);
        }
    }

    @Override
    public int getItemCount() {
        // The extra position is for the trailing empty row. With 3 entries in items (header and
        // two matches) the count is 4, and position 3 has view type 2.
        if (items.size() == 0)
            return 0;
        else {
            return items.size() + 1;
        }
    }

    @Override
    public void onBindViewHolder(LayoutViewHolder holder, int position) {

        if (holder.getItemViewType() == 0) {
            HeaderViewHolder headerHolder = (HeaderViewHolder) holder;

            CompetitionType competitionType = CompetitionType.getCompetitionType(headerHolder.adapter.getCompetition().getManagedCompetition().getCompetitionId());

            // -1 marks "no image", which hides both the competition image and the spacer next to
            // it.
            int competitionImageRessource = competitionType != null ? competitionType.getCompetitionImageRessource() : -1;

            if (competitionImageRessource != -1) {
                headerHolder.competition_image.setVisibility(View.VISIBLE);
                headerHolder.spacer.setVisibility(View.VISIBLE);
                headerHolder.competition_image.setImageDrawable(ContextCompat.getDrawable(headerHolder.adapter.getContext(), competitionImageRessource));
            } else {
                headerHolder.competition_image.setVisibility(View.GONE);
                headerHolder.spacer.setVisibility(View.GONE);
            }


            headerHolder.subtitle_text.setText(headerHolder.adapter.getSubTitle());
            headerHolder.title_text.setText(headerHolder.adapter.getTitle());
        } else if (holder.getItemViewType() == 1) {

            DataSet item = items.get(position);
            MatchViewHolder matchHolder = (MatchViewHolder) holder;

            MatchDayElement data = item.match;
            boolean enlarged = item.isEnlarged;

            // A match with a missing team is hidden and the rest of its binding is skipped. Every
            // later step reads both teams, so this return also prevents null access there.
            if (data == null || data.getAwayOrGuestTeam() == null || data.getHomeTeam() == null) {
                holder.itemView.setVisibility(View.GONE);
                return;
            } else {
                holder.itemView.setVisibility(View.VISIBLE);
            }

            // This check differs from the one in setData: when either id is missing, it looks for
            // an exact name match between any team from TeamHandler.getTeams() and the home or
            // away team. When both ids are present it uses isSelectedTeam.
            if (matchHolder.highlightTeams) {
                boolean isSelectedTeamMatch;

                TeamHandler teamHandler = TeamHandler.getInstance();
                String homeTeamId = data.getHomeTeam().getProvidedId();
                String awayTeamId = data.getAwayOrGuestTeam().getProvidedId();

                if (homeTeamId == null || awayTeamId == null) {

                    isSelectedTeamMatch = false;

                    for (ManagedTeamDto managedTeamDto : teamHandler.getTeams()) {
                        if (managedTeamDto.getTeam() == null || managedTeamDto.getTeam().getName() == null)
                            continue;

                        String teamName = managedTeamDto.getTeam().getName();
                        if (teamName.equals(data.getHomeTeam().getName()) || teamName.equals(data.getAwayOrGuestTeam().getName())) {
                            isSelectedTeamMatch = true;
                            break;
                        }
                    }

                } else {
                    isSelectedTeamMatch = teamHandler.isSelectedTeam(homeTeamId);

                    if (!isSelectedTeamMatch)

                        isSelectedTeamMatch = teamHandler.isSelectedTeam(awayTeamId);

                }
                holder.itemView.setBackgroundResource(
                        isSelectedTeamMatch ? R.drawable.selectable_cardview_main_team_background : R.drawable.selectable_cardview_background);
            }

            // The enhancer is created only for soccer holders, so for other sports goal lines,
            // disclosure icon and row clicks are left untouched.
            MatchGoalViewEnhancer goalViewEnhancer = matchHolder.goalViewEnhancer;
            if (goalViewEnhancer != null) {
                View clickView = holder.itemView;

                ArrayList<Goal> homeGoals = data.getHomeTeam().getGoals();
                ArrayList<Goal> guestGoals = data.getAwayOrGuestTeam().getGoals();

                // The row is clickable only when at least one side has a goal; with no goals the
                // disclosure icon is made invisible instead.
                boolean hasGoals = !(homeGoals.isEmpty() && guestGoals.isEmpty());
                clickView.setClickable(hasGoals);

                if (hasGoals) {
                    MatchViewHolder matchViewHolder = goalViewEnhancer.holder;
                    if (!matchViewHolder.clickView.isClickable()) {
                        matchViewHolder.clickView.setClickable(true);
                    }
                    // The listener captures the position at bind time and sends it to setClick
                    // through onRowClick; setClick rebinds the row, which attaches a fresh
                    // listener.
                    matchViewHolder.clickView.setOnClickListener(v -> matchViewHolder.onRowClick(position, v));
                }
                else {
                    goalViewEnhancer.holder.disclosure_icon.setVisibility(View.INVISIBLE);
                }


                // Expanded rows show the collapsedIndicator drawable and rebuild their goal lines.
                // Collapsed rows show expandedIndicator, and only when goals exist.
                if (enlarged) {
                    goalViewEnhancer.holder.disclosure_icon.setVisibility(View.VISIBLE);
                    goalViewEnhancer.holder.disclosure_icon.setImageDrawable(goalViewEnhancer.holder.collapsedIndicator);

                    // Holders are recycled, so old goal lines are removed before new ones are
                    // added; without this, lines from earlier binds would pile up.
                    goalViewEnhancer.holder.home_goals_linear_layout.removeAllViews();
                    goalViewEnhancer.holder.guest_goals_linear_layout.removeAllViews();
                    goalViewEnhancer.addGoalRows(goalViewEnhancer.holder.home_goals_linear_layout, R.layout.row_home_goal, homeGoals);
                    goalViewEnhancer.addGoalRows(goalViewEnhancer.holder.guest_goals_linear_layout, R.layout.row_guest_goal, guestGoals);
                } else {
                    goalViewEnhancer.holder.home_goals_linear_layout.removeAllViews();
                    goalViewEnhancer.holder.guest_goals_linear_layout.removeAllViews();

                    if (hasGoals) {
                        goalViewEnhancer.holder.disclosure_icon.setVisibility(View.VISIBLE);
                        goalViewEnhancer.holder.disclosure_icon.setImageDrawable(goalViewEnhancer.holder.expandedIndicator);
                    }
                }
            }

            if (data.getStartDate() != null) {
                Calendar calendar = Calendar.getInstance();
                calendar.setTime(data.getStartDate());

                String dateText_day_of_week = calendar.getDisplayName(Calendar.DAY_OF_WEEK, Calendar.SHORT, matchHolder.context.getResources().getConfiguration().locale);
                // The weekday's short name in the device locale is upper-cased and cut to two
                // characters, so a short name of "Mon" becomes "MO".
                matchHolder.weekDayShort.setText(dateText_day_of_week.toUpperCase().substring(0, 2));

                String dateText_day_month = DateHelper.dayAndMonth.format(data.getStartDate());
                String date_text_year = DateHelper.year.format(data.getStartDate());

                matchHolder.dateText_day_month.setText(dateText_day_month);
                matchHolder.date_text_year.setText(date_text_year);
            } else {
                matchHolder.weekDayShort.setText("");
                matchHolder.dateText_day_month.setText("");
                matchHolder.date_text_year.setText("");
            }

            matchHolder.matchView.setHomeTeamName(data);
            matchHolder.matchView.setGuestTeamName(data);


            // A match that starts in the future shows its kickoff time in the two digit slots,
            // formatted by DateHelper's hour and minute formats, instead of a score.
            boolean matchNotYetStarted = data.getStartDate() != null && data.getStartDate().getTime() > System.currentTimeMillis();
            if (matchNotYetStarted) {
                String leftDigit_hour = DateHelper.hoursFormat.format(data.getStartDate());
                String rightDigit_minute = DateHelper.minutesFormat.format(data.getStartDate());

                matchHolder.matchView.setLeftDigits(leftDigit_hour);
                matchHolder.matchView.setRightDigits(rightDigit_minute);

            } else {
                String leftDigit;
                Integer homeScore = null;
                String rightDigit;
                Integer guestScore = null;

                // A MatchDto supplies its total scores, and any other element supplies each team's
                // goals_shot.
                if (data instanceof MatchDto) {
                    MatchDto dataAsMatchDto = (MatchDto) data;

                    homeScore = dataAsMatchDto.getHomeTotalScore();
                    guestScore = dataAsMatchDto.getAwayTotalScore();
                } else {
                    homeScore = data.getHomeTeam().getGoals_shot();
                    guestScore = data.getAwayOrGuestTeam().getGoals_shot();
                }

                leftDigit = "-";
                rightDigit = "-";

                // Both scores must be present. For 2 and 1 the slots read "2" and "1"; if either
                // score is null both slots show "-".
                if (homeScore != null && guestScore != null) {
                    leftDigit = String.valueOf(homeScore);
                    rightDigit = String.valueOf(guestScore);
                }

                matchHolder.matchView.setLeftDigits(leftDigit);
                matchHolder.matchView.setRightDigits(rightDigit);
            }

            ResultType resultType = null;
            // The minute text is cleared first so a recycled row keeps no stale value when neither
            // a result type nor a live minute applies.
            matchHolder.matchView.minute.setText("");

            if (data instanceof MatchDto) {
                MatchDto dataAsMatchDto = (MatchDto) data;
                if (dataAsMatchDto.getResultType() != null) {
                    resultType = dataAsMatchDto.getResultType();
                }
            }

            if (data instanceof MatchDateItem) {
                MatchDateItem dataItem = (MatchDateItem) data;

                resultType = dataItem.getResultType();

                // A running MatchDateItem with no result type but with a minute shows the minute,
                // adjusted for its period by getSoccerOvertimeValue.
                if (resultType == null && dataItem.getMinute() != null) {
                    SoccerMatchPeriod period = SoccerMatchPeriod.getPeriodByString(dataItem.getPeriod());
                    matchHolder.matchView.minute.setText(LogicUtils.getSoccerOvertimeValue(matchHolder.context, dataItem.getMinute(), period));
                }
            }

            // A result type, when present, takes the place of any minute text set above.
            if (resultType != null) {
                matchHolder.matchView.minute.setText(matchHolder.context.getString(resultType.resIdString));
            }

            matchHolder.loadLogo(data.getHomeTeam().getPngLogo(), matchHolder.matchView.homeTeamImage);
            matchHolder.loadLogo(data.getAwayOrGuestTeam().getPngLogo(), matchHolder.matchView.guestTeamImage);
        }
    }

    @Override
    public boolean shouldHideDivider(int position, RecyclerView parent) {
        // True only for view type 2, so the trailing empty row gets no divider and every other row
        // keeps one.
        return !(getItemViewType(position) != 2);
    }

    @Override
    public Paint dividerPaint(int position, RecyclerView parent) {
        // A new 1-pixel Paint in the primary text color is built on every call; the divider
        // decoration may call this once per position.
        Paint paint = new Paint();
        paint.setColor(ContextCompat.getColor(context, R.color.text_color_primary));
        paint.setStrokeWidth(1.0f);
        return paint;
    }

    /**
     * Null goal lists are treated as empty. A match with no goals on either side returns without
     * changing anything; otherwise its expanded flag flips and only that position is rebound.
     */
    public void setClick(int position) {
        DataSet item = items.get(position);

        ArrayList<Goal> homeGoals = item.match.getHomeTeam().getGoals();
        ArrayList<Goal> guestGoals = item.match.getAwayOrGuestTeam().getGoals();

        if (homeGoals == null && guestGoals == null)
            return;
        if (homeGoals == null)
            homeGoals = new ArrayList<>();

        if (guestGoals == null)
            guestGoals = new ArrayList<>();

        if (homeGoals.size() == 0 && guestGoals.size() == 0)
            return;

        items.get(position).isEnlarged = !items.get(position).isEnlarged;

        notifyItemChanged(position);
    }
}
