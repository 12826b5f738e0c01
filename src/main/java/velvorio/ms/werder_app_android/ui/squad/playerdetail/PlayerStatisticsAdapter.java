/*
 * Lists a player's statistics as one card per PlayerStatistics entry, each headed by the name of
 * its competition. onCreateViewHolder inflates the statistics layout, and the ViewHolder binds its
 * text views and sets the row padding. onBindViewHolder then copies the entry's values into those
 * views through bindText. The items list is stored by reference, so the count and contents follow
 * whatever the caller does to that list.
 */
package velvorio.ms.werder_app_android.ui.squad.playerdetail;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.BindViews;
import butterknife.ButterKnife;

import java.util.ArrayList;
import java.util.List;

import velvorio.ms.werder_app_android.R;
import velvorio.ms.werder_app_android.data.enums.CompetitionType;
import velvorio.ms.werder_app_android.data.team.squad.player.PlayerStatistics;

import unnamed.ViewUtils;

public class PlayerStatisticsAdapter extends RecyclerView.Adapter<PlayerStatisticsAdapter.ViewHolder> {

    /**
     * Must not be null, because getItemCount calls size on it.
     */
    public ArrayList<PlayerStatistics> items;
    public Context context;

    public PlayerStatisticsAdapter(Context context, ArrayList<PlayerStatistics> items) {
        this.items = items;
        this.context = context;
    }

    /**
     * Writes only when the view exists and the content is non-empty. Otherwise the view keeps the
     * text it already has, which on a reused holder is the previous entry's value.
     */
    public final void bindText(TextView textView, String content) {
        if(textView != null && !TextUtils.isEmpty(content)) {
            textView.setText(content);
        }
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int index) {


        // index runs from 0 to items.size() - 1, as reported by getItemCount.
        PlayerStatistics playerStatistics = items.get(index);

        // Get competition type
        String competition = CompetitionType.getCompetitionString(playerStatistics.getCompetitionId(), context.getResources());

        bindText(holder.tv_header, competition);
        // Each statistic goes to its own value view. Views the layout lacks are null and are
        // skipped by bindText.
        bindText(holder.tv_times_played, String.valueOf(playerStatistics.getTimesPlayed()));
        bindText(holder.tv_play_time, String.valueOf(playerStatistics.getPlayTime()));
        bindText(holder.tv_goals, String.valueOf(playerStatistics.getGoals()));
        bindText(holder.tv_shots, String.valueOf(playerStatistics.getShots()));
        bindText(holder.tv_touches, String.valueOf(playerStatistics.getTouches()));
        bindText(holder.tv_passes, String.valueOf(playerStatistics.getPasses()));
        bindText(holder.tv_duels, String.valueOf(playerStatistics.getDuels()));
        bindText(holder.tv_yellow_cards, String.valueOf(playerStatistics.getYellowCards()));
        bindText(holder.tv_red_cards, String.valueOf(playerStatistics.getRedCards()));
        bindText(holder.tv_substitutions_on, String.valueOf(playerStatistics.getSubstituteOn()));
        bindText(holder.tv_substitutions_off, String.valueOf(playerStatistics.getSubstituteOff()));
    }


    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Every item uses the same layout, so there is a single view type.
        View listItem = ViewUtils.inflate(parent, R.layout.layout_player_statistics, parent, false);
        return new ViewHolder(listItem);
    }

    /**
     * Every field is nullable because its binding is optional, so a layout may omit any of these
     * views.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {

        @Nullable
        @BindViews({R.id.row_player_statistics_header, R.id.row_player_times_played, R.id.row_player_play_time,
                R.id.row_player_goals, R.id.row_player_shots, R.id.row_player_touches, R.id.row_player_passes,
                R.id.row_player_duels, R.id.row_player_yellow_cards, R.id.row_player_red_cards,
                R.id.row_player_substitutes_on, R.id.row_player_substitutes_off})
        public List<View> player_rows;
        @Nullable
        @BindView(R.id.row_player_statistics_header)
        public TextView tv_header;
        @Nullable
        @BindView(R.id.row_player_times_played_value)
        public TextView tv_times_played;
        @Nullable
        @BindView(R.id.row_player_play_time_value)
        public TextView tv_play_time;
        @Nullable
        @BindView(R.id.row_player_goals_value)
        public TextView tv_goals;
        @Nullable
        @BindView(R.id.row_player_shots_value)
        public TextView tv_shots;
        @Nullable
        @BindView(R.id.row_player_touches_value)
        public TextView tv_touches;
        @Nullable
        @BindView(R.id.row_player_passes_value)
        public TextView tv_passes;
        @Nullable
        @BindView(R.id.row_player_duels_value)
        public TextView tv_duels;
        @Nullable
        @BindView(R.id.row_player_yellow_cards_value)
        public TextView tv_yellow_cards;
        @Nullable
        @BindView(R.id.row_player_red_cards_value)
        public TextView tv_red_cards;
        @Nullable
        @BindView(R.id.row_player_substitutes_on_value)
        public TextView tv_substitutions_on;
        @Nullable
        @BindView(R.id.row_player_substitutes_off_value)
        public TextView tv_substitutions_off;


        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);

            // After binding, each row that was found gets 8 pixels of top and bottom padding and
            // zero left and right padding, replacing the layout's own padding.
            for(View row : player_rows) {
                if(row != null) {
                    row.setPadding(0, 8, 0, 8);
                }
            }
        }
    }
}
