package unnamed;

import androidx.viewpager.widget.ViewPager;

import velvorio.ms.werder_app_android.ui.squad.playerdetail.PlayerDetailActivity;
import velvorio.ms.werder_app_android.ui.squad.playerdetail.PlayerDetailType;

/**
 * Page changes of the player detail pager (through its indicator): on the season statistics page the
 * statistics are asked for if they are not there yet (loadPlayerStats does nothing while one is pending).
 */
public class IndicatorPageChangeListener extends ViewPager.SimpleOnPageChangeListener {

    public final PlayerDetailActivity activity;

    public IndicatorPageChangeListener(PlayerDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPageSelected(int position) {
        if (position < activity.pageTypes.size()
                && activity.pageTypes.get(position) == PlayerDetailType.PLAYER_SEASON_STATISTICS
                && activity.player != null) {
            activity.loadPlayerStats();
        }
    }
}
