/*
 * Shows a player's statistics. newInstance puts the player, the statistics list and a loading flag
 * into the arguments. onCreate reads the player and the list back and sets the tracking title from
 * a string resource. onViewCreated attaches a PlayerStatisticsAdapter to the inherited
 * recyclerView only when a list was given.
 */
package velvorio.ms.werder_app_android.ui.squad.playerdetail;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import java.util.ArrayList;

import velvorio.ms.werder_app_android.R;
import velvorio.ms.werder_app_android.data.team.squad.player.Player;
import velvorio.ms.werder_app_android.data.team.squad.player.PlayerStatistics;

public class PlayerStatisticsFragment extends PlayerFragment {

    /**
     * Stays null when the arguments carry no statistics list, for example when newInstance was
     * passed null.
     */
    public ArrayList<PlayerStatistics> statistics;


    public static PlayerStatisticsFragment newInstance(Player p, ArrayList<PlayerStatistics> statistics,
                                           boolean isLoadingStatistics) {

        PlayerStatisticsFragment fragment = new PlayerStatisticsFragment();

        //Bring player to the fragment
        Bundle args = new Bundle();
        args.putBoolean("isLoadingStatistics", isLoadingStatistics);
        args.putParcelable("player", p);
        args.putParcelableArrayList("playerStatistics", statistics);
        fragment.setArguments(args);

        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstaceState) {
        super.onCreate(savedInstaceState);
        // The arguments must come from newInstance; without them getArguments returns null and the
        // next line throws.
        Bundle args = getArguments();
        player = args.getParcelable("player");
        statistics = args.getParcelableArrayList("playerStatistics");
        trackingTitle = getString(R.string.player_statistics_title);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {

        // With no statistics, the list gets neither a layout manager nor an adapter, and
        // measureContentLayout is not called.
        if (statistics != null) {
            // Setup recyclerView
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
            recyclerView.setLayoutManager(linearLayoutManager);
            recyclerView.setHasFixedSize(true);
            recyclerView.setAdapter(new PlayerStatisticsAdapter(getContext(), statistics));

            measureContentLayout();
        }
    }
}
