/*
 * A vertical LinearLayout that renders one row per goal, with home and guest goals merged into a
 * single list. The row layout comes from the GoalsRow styleable, falling back to
 * match_info_goals_row. setupGoals wraps each event with its side and whether it belongs to the
 * app's main team. It sorts them by period and then by goal and rebuilds all rows, hiding itself
 * when there are none. bindGoalRow fills the player and minute cells of one row, adding an
 * own-goal label where the event subtype says so.
 */
package velvorio.ms.werder_app_android.ui.matchcenter.matchinfo;

import android.content.Context;
import android.content.res.TypedArray;
import android.os.Build;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;
import androidx.core.content.ContextCompat;

import butterknife.ButterKnife;

import java.util.ArrayList;
import java.util.Collections;

import velvorio.ms.werder_app_android.R;
import velvorio.ms.werder_app_android.data.enums.GoalType;
import velvorio.ms.werder_app_android.data.matchcenter.Ticker.EventDetail;
import velvorio.ms.werder_app_android.data.matchcenter.Ticker.LiveTickerEvent;
import velvorio.ms.werder_app_android.data.team.squad.player.Player;
import velvorio.ms.werder_app_android.data.team.team.Team;
import velvorio.ms.werder_app_android.ui.matchcenter.background.TeamHandler;
import velvorio.ms.werder_app_android.ui.matchcenter.ticker.TickerGoalData;
import velvorio.ms.werder_app_android.util.logic_utils.LogicUtils;

import org.apache.commons.collections4.comparators.ComparatorChain;

import unnamed.ViewUtils;

public class MatchInfoGoalsTable extends LinearLayout {

    /**
     * Layout inflated for every goal row; only initAttributes assigns it.
     */
    public int goalRowLayoutId;

    /**
     * Unlike the other constructors, this one does not call initAttributes, so orientation and the
     * row layout id keep their defaults.
     */
    public MatchInfoGoalsTable(Context context) {
        super(context);
    }

    public final void initAttributes(AttributeSet attrs) {
        setOrientation(VERTICAL);

        TypedArray customViewAttributes = getContext().getTheme().obtainStyledAttributes(attrs, R.styleable.CustomViewLayout, 0, 0);
        customViewAttributes.recycle();

        TypedArray goalRowAttributes = getContext().getTheme().obtainStyledAttributes(attrs, R.styleable.GoalsRow, 0, 0);

        // The finally block recycles the typed array even if reading the resource id throws.
        try {
            goalRowLayoutId = goalRowAttributes.getResourceId(R.styleable.GoalsRow_goalRowLayout, R.layout.match_info_goals_row);
        } finally {
            goalRowAttributes.recycle();
        }

        // setupGoals later calls removeAllViews, which also drops this inflated content before the
        // goal rows are added.
        LinearLayout.inflate(getContext(), R.layout.include_goals_info_table, this);
    }

    @Override
    public void onFinishInflate() {
        super.onFinishInflate();

        // Binding waits for inflation to finish so the child views exist when they are looked up.
        ButterKnife.bind(this, this);
    }

    public MatchInfoGoalsTable(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);

        initAttributes(attrs);
    }

    public MatchInfoGoalsTable(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        initAttributes(attrs);
    }

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    public MatchInfoGoalsTable(Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);

        initAttributes(attrs);
    }

    public void setupGoals(boolean isSoccer, ArrayList<LiveTickerEvent> homeGoals, ArrayList<LiveTickerEvent> guestGoals) {
        // Null lists are treated as empty, so a missing side just contributes no rows.
        if (homeGoals == null) {
            homeGoals = new ArrayList<>();
        }

        if (guestGoals == null) {
            guestGoals = new ArrayList<>();
        }

        ArrayList<TickerGoalData> goalsToShow = new ArrayList<>();
        for (LiveTickerEvent ticker : homeGoals) {
            boolean appMainTeam = false;

            // A team that cannot be found by the event's team id counts as not the main team, so
            // its goals are never highlighted.
            Team team = TeamHandler.getInstance().getTeamByTeamId(ticker.getTeamId());
            if (team != null) {
                 appMainTeam = TeamHandler.getInstance().isAppMainTeam(team.getProvidedId());
            }

            goalsToShow.add(new TickerGoalData(ticker, true, appMainTeam));
        }

        for (LiveTickerEvent ticker : guestGoals) {
            boolean appMainTeam = false;

            Team team = TeamHandler.getInstance().getTeamByTeamId(ticker.getTeamId());
            if (team != null) {
                appMainTeam = TeamHandler.getInstance().isAppMainTeam(team.getProvidedId());
            }

            goalsToShow.add(new TickerGoalData(ticker, false, appMainTeam));
        }

        // Goals are ordered by period first; GoalComparator breaks ties within the same period,
        // and Collections.sort keeps equal elements in input order.
        ComparatorChain<TickerGoalData> chainedComparator = new ComparatorChain<>();
        chainedComparator.addComparator(TickerGoalData.PeriodComparator);
        chainedComparator.addComparator(TickerGoalData.GoalComparator);
        Collections.sort(goalsToShow, chainedComparator);


        int count = goalsToShow.size();

        // Clearing first means repeated calls replace the rows instead of appending duplicates.
        removeAllViews();

        // With no goals at all the whole table is GONE and takes no space.
        if (count > 0) {
            setVisibility(VISIBLE);
        } else {
            setVisibility(GONE);
        }

        for (int i = 0; i < count; i++) {
            View rowView;
            LayoutInflater inflater = LayoutInflater.from(getContext());

            rowView = inflater.inflate(goalRowLayoutId, this, false);

            TextView runningGameStandingText = rowView.findViewById(R.id.ticker_goal_tempory_game_standing);
            TickerGoalData goalData = goalsToShow.get(i);
            TextView goalTimeText;

            // Home goals fill the home column and guest goals the guest column; the other column
            // keeps whatever the row layout defines.
            if (goalData.isHomeGoal) {
                goalTimeText = rowView.findViewById(R.id.ticker_goal_minute_home);
                bindGoalRow(rowView.findViewById(R.id.ticker_goal_home_player), goalTimeText, goalData);
            } else {
                goalTimeText = rowView.findViewById(R.id.ticker_goal_minute_guest);
                bindGoalRow(rowView.findViewById(R.id.ticker_goal_guest_player), goalTimeText, goalData);
            }

            // The running score needs both values; for example, home "2" and away "1" give "2 :
            // 1", while a missing value on either side leaves the cell empty.
            EventDetail detail = goalData.liveTickerEvent.getEventDTO() == null ? null : goalData.liveTickerEvent.getEventDTO().getEventDetail();
            String homeScore = detail == null ? null : detail.getHomeScore();
            String guestScore = detail == null ? null : detail.getAwayScore();
            String gameStandingString = "";
            if (homeScore != null && guestScore != null) {
                gameStandingString = homeScore + " : " + guestScore;
            }
            runningGameStandingText.setText(gameStandingString);

            // The main-team highlight colours only the minute text and applies only to soccer.
            if (isSoccer && goalData.isAppMainTeam) {
                goalTimeText.setTextColor(ContextCompat.getColor(getContext(), R.color.primary));
            }

            addView(rowView);
        }
    }

    /**
     * Writes the minute text to the minute cell. The player cell falls back to the same minute
     * text unless event details exist, in which case it shows the scorer's last name. For an own
     * goal, the localized own-goal label and a space come before that name. Example: label "OG"
     * and name "Smith" give "OG Smith".
     */
    public final void bindGoalRow(TextView player, TextView minute, TickerGoalData data) {
        EventDetail detail = null;

        if (data.liveTickerEvent.getEventDTO() != null) {
            detail = data.liveTickerEvent.getEventDTO().getEventDetail();
        }
        String goalMinuteText = LogicUtils.getMinuteStringByLiveTickerEvent(getContext(), data.liveTickerEvent);
        // without event details the player text falls back to the minute text
        String goalPlayerInfoText = goalMinuteText;

        // bind minute

        minute.setText(goalMinuteText);

        if (detail != null) {

            StringBuilder builder = ViewUtils.newStringBuilder("");
            ArrayList<Player> scorer = detail.getPlayers();
            String scorerName;
            // The first player in the details is taken as the scorer; no players or a null last
            // name yield an empty name, not the minute text.
            if (scorer == null || scorer.size() == 0 || scorer.get(0).getLastName() == null) {
                scorerName = "";
            } else {
                scorerName = scorer.get(0).getLastName();
            }

            goalPlayerInfoText = builder.append(scorerName).toString();

            GoalType goalType = null;

            Enum eventSubType = detail.getEventSubType();
            if (eventSubType != null) {
                // The subtype is matched to a GoalType by its string form; a null subtype leaves
                // goalType null, so no label is added.
                goalType = GoalType.getGoalType(eventSubType.toString());
            }

            if (goalType == GoalType.OWN) {
                String ownGoal = getContext().getString(goalType.resIdString);
                if (!TextUtils.isEmpty(ownGoal)) {
                    goalPlayerInfoText = ViewUtils.concat(ownGoal, " ", goalPlayerInfoText);
                }
            }
        }

        player.setText(goalPlayerInfoText);
    }
}
