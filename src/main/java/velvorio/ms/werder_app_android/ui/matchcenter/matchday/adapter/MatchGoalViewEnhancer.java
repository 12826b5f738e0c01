/*
 * Fills a soccer match row's expanded section with one inflated line per goal, showing the scorer
 * and the minute. Own goals get an extra string resource added to the scorer's name, and each
 * minute is formatted from the goal's period.
 */
package velvorio.ms.werder_app_android.ui.matchcenter.matchday.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.ArrayList;

import velvorio.ms.werder_app_android.R;
import velvorio.ms.werder_app_android.data.enums.GoalType;
import velvorio.ms.werder_app_android.data.enums.SoccerMatchPeriod;
import velvorio.ms.werder_app_android.data.matchcenter.Goal;
import velvorio.ms.werder_app_android.util.logic_utils.LogicUtils;

import unnamed.ViewUtils;

public class MatchGoalViewEnhancer {

    public final MatchViewHolder holder;
    public final Context context;

    public MatchGoalViewEnhancer(MatchViewHolder holder) {
        this.holder = holder;
        // MatchViewHolder builds this object before setting its own context, so at construction
        // the adapter's context is the one normally used.
        this.context = holder.context != null ? holder.context : holder.adapter.getContext();
    }

    /**
     * Appends rows to target without clearing it, so the caller removes old views first. Rows use
     * the adapter's cached inflater, which onCreateViewHolder sets before any holder exists.
     */
    public final void addGoalRows(ViewGroup target, int resId, ArrayList<Goal> goals) {

        for (int i = 0; i < goals.size(); i++) {

            View goalRow = this.holder.adapter.getInflater().inflate(resId, target, false);

            TextView player = goalRow.findViewById(R.id.goal_player);
            TextView minute = goalRow.findViewById(R.id.goal_minute);

            Goal goal = goals.get(i);

            String name = goal.getPlayer();
            String type = goal.getType();

            // Only a type equal to GoalType.OWN's type string counts as an own goal; a null type
            // leaves the name as it is.
            if (type != null && type.equals(GoalType.OWN.typeString)) {
                name = ViewUtils.appendStringResource(this.context, GoalType.OWN.resIdString,
                        ViewUtils.concatBuilder(name, " "));
            }

            int goalPeriod = goal.getPeriod();
            int goalMinute = goal.getMinute();
            // The integer period is mapped to a SoccerMatchPeriod so the minute can be shown with
            // period-specific formatting.
            SoccerMatchPeriod period = SoccerMatchPeriod.getPeriodByInteger(goalPeriod);
            String goalTime = LogicUtils.getSoccerOvertimeValue(this.context, goalMinute, period);

            player.setText(name);
            minute.setText(goalTime);

            target.addView(goalRow);
        }
    }
}
