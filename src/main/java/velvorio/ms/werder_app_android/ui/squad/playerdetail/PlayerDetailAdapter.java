/*
 * Supplies one fragment per entry in the page type list it shares with the activity, mapping each
 * id to a personal data, career or statistics fragment. Every item reports POSITION_NONE, so each
 * notifyDataSetChanged, including the one in updateData, recreates all pages. That is how the
 * statistics fragment receives the new loading flag and the shared statistics list after the stats
 * request ends.
 */
package velvorio.ms.werder_app_android.ui.squad.playerdetail;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import java.util.ArrayList;

import velvorio.ms.werder_app_android.data.team.squad.player.Player;
import velvorio.ms.werder_app_android.data.team.squad.player.PlayerStatistics;

public class PlayerDetailAdapter extends FragmentStatePagerAdapter {
    public ArrayList<Integer> pageTypes;
    public Player player;
    /**
     * The same list object as the activity's, so stats added later are picked up on the next
     * rebuild.
     */
    public ArrayList<PlayerStatistics> playerStats;
    public boolean statsLoading;

    public PlayerDetailAdapter(
            FragmentManager fragmentManager,
            ArrayList<Integer> pageTypes,
            Player player,
            ArrayList<PlayerStatistics> playerStats,
            boolean statsLoading) {
        super(fragmentManager);

        this.player = player;
        this.pageTypes = pageTypes;
        this.playerStats = playerStats;
        this.statsLoading = statsLoading;
    }

    @Override
    public int getCount() {
        return pageTypes.size();
    }

    @Override
    public Fragment getItem(int position) {
        int pageType = pageTypes.get(position);
        Fragment fragment;

        // An id outside the three known types, or a null statistics list, yields a null fragment.
        switch (pageType) {
            case PlayerDetailType.PLAYER_PERSONAL_DATA:
                fragment = PlayerPersonalDataFragment.newInstance(player);
                break;
            case PlayerDetailType.PLAYER_CAREER:
                fragment = PlayerCareerFragment.newInstance(player);
                break;
            case PlayerDetailType.PLAYER_SEASON_STATISTICS:
                if (playerStats != null) {
                    fragment = PlayerStatisticsFragment.newInstance(player, playerStats, statsLoading);
                } else {
                    fragment = null;
                }

                break;
            default:
                fragment = null;
                break;
        }

        return fragment;
    }

    @Override
    public int getItemPosition(@NonNull Object object) {
        return POSITION_NONE;
    }

    public void updateData(boolean statsLoading) {
        this.statsLoading = statsLoading;

        notifyDataSetChanged();
    }
}
