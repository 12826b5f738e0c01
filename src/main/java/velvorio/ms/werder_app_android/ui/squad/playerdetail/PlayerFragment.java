/*
 * Base for player detail pager pages that show a RecyclerView. It sizes that list from the screen,
 * and sends a player detail event with the formatted player name and trackingTitle when the page
 * is tracked.
 */
package velvorio.ms.werder_app_android.ui.squad.playerdetail;

import android.graphics.Point;
import android.text.TextUtils;
import android.view.Display;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import velvorio.ms.werder_app_android.R;
import velvorio.ms.werder_app_android.data.team.squad.player.Player;
import velvorio.ms.werder_app_android.ui.base.TrackablePagerFragment;
import velvorio.ms.werder_app_android.util.analytics.FBEventHelper;
import velvorio.ms.werder_app_android.util.data_utils.DataHelper;

public class PlayerFragment extends TrackablePagerFragment {

    @BindView(R.id.career_recyclerview)
    public RecyclerView recyclerView;

    public String trackingTitle;

    public Player player;

    /**
     * Uses the same width and height formula as the activity's content area, then pins the list to
     * the parent's bottom right; the rules go onto the params object already set, so requestLayout
     * applies them. Needs an attached activity.
     */
    public void measureContentLayout() {
        Display display = getActivity().getWindowManager().getDefaultDisplay();

        Point size = new Point();

        display.getSize(size);

        int screenWidth = size.x;

        float screenHeight = (float) (size.y * 0.55);

        RelativeLayout.LayoutParams params =
                (RelativeLayout.LayoutParams) recyclerView.getLayoutParams();

        params.width = screenWidth - (screenWidth / 9);
        params.height = Math.round(screenHeight);

        recyclerView.setLayoutParams(params);

        params.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM, RelativeLayout.TRUE);
        params.addRule(RelativeLayout.ALIGN_PARENT_RIGHT, RelativeLayout.TRUE);

        recyclerView.requestLayout();
    }

    @Override
    public void sendTracking() {
        // No event is sent before player is set, or when its formatted name is empty.
        if (player != null) {
            String playerName = DataHelper.getFormattedPlayerName(player);
            if (!TextUtils.isEmpty(playerName)) {
                FBEventHelper.sendPlayerDetailEvent(getActivity(), playerName, trackingTitle);
            }
        }
    }

    @Override
    public int getLayoutResource() {
        return R.layout.fragment_player_career;
    }
}
