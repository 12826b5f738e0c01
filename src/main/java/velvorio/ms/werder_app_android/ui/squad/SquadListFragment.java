/*
 * Shows one squad tab as a vertical list of players and opens a player's detail screen when a card
 * is tapped. The factory stores the tab position as an ordinal, together with the player list.
 * onCreate restores the position, and onViewCreated reads the list and builds the adapter with
 * this fragment as its click callback. onCreate must run before onViewCreated or sendTracking,
 * because both read position.
 */
package velvorio.ms.werder_app_android.ui.squad;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import java.util.ArrayList;

import velvorio.ms.werder_app_android.R;
import velvorio.ms.werder_app_android.data.enums.SquadPosition;
import velvorio.ms.werder_app_android.data.team.squad.OLDPlayer;
import velvorio.ms.werder_app_android.ui.base.TrackablePagerFragment;
import velvorio.ms.werder_app_android.ui.squad.playerdetail.PlayerDetailActivity;
import velvorio.ms.werder_app_android.ui.squad.playerdetail.PlayerDetailType;
import velvorio.ms.werder_app_android.util.analytics.FBEventHelper;
import velvorio.ms.werder_app_android.util.data_utils.NetworkConnectionHelper;
import velvorio.ms.werder_app_android.util.ui_utils.Memory;
import velvorio.ms.werder_app_android.util.ui_utils.ToastHandler;

/**
 *
 * Fragment used to create a fragment with a list of players
 *
 */
public class SquadListFragment extends TrackablePagerFragment implements SquadListAdapter
        .OnPlayerClickedCallback {

    @BindView(R.id.recyclerView)
    public RecyclerView recyclerView;

    public SquadPosition        position;
    public ArrayList<OLDPlayer> players;

    public boolean isManager;

    /**
     * Use this factory method to create a new instance of
     * this fragment using the provided parameters.
     *
     * @param position position of the tab which is created as key for switch
     * @param players  the players belonging to a certain tab
     */
    public static SquadListFragment newInstance(SquadPosition position, ArrayList<OLDPlayer>
            players) {

        SquadListFragment fragment = new SquadListFragment();
        Bundle args = new Bundle();
        // Stored as an ordinal, so the enum's constant order must stay the same between writing it
        // here and reading it back in onCreate.
        args.putInt("velvorio.ms.werder_app_android.ui.squad.SquadPosition", position.ordinal());
        args.putParcelableArrayList("playerList", players);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstance) {
        super.onCreate(savedInstance);

        int positionOrdinal = getArguments().getInt("velvorio.ms.werder_app_android.ui.squad.SquadPosition", 0);
        // A missing key falls back to ordinal 0, the enum's first constant; an ordinal beyond the
        // enum's size throws here.
        position = SquadPosition.values()[positionOrdinal];
    }

    @Override
    public void onPlayerClicked(int position) {
        //show detail screen of players
        if (NetworkConnectionHelper.isNetworkAvailable(getContext().getApplicationContext())) {
            // The index comes from the adapter, which was built on this same list object, so the
            // positions line up as long as the list is not changed.
            OLDPlayer player = players.get(position);

            String playerId = player.getUid();
            String playerPosition = player.getPosition();

            String goalkeeper = getString(R.string.goalkeeper);
            String goalkeeperAlt = getString(R.string.goalkeeper_alternative);
            boolean isValidPosition = false;

            // A position text counts as valid when it equals the localized label of any squad
            // position or either goalkeeper string; the loop keeps going after a match.
            for (SquadPosition p : SquadPosition.values()) {
                if (TextUtils.equals(playerPosition, p.toString(getResources())) ||
                        TextUtils.equals(playerPosition, goalkeeper) ||
                        TextUtils.equals(playerPosition, goalkeeperAlt)) {
                    isValidPosition = true;
                }
            }
            // A player whose position text matches none of these is ignored: no screen opens and
            // no message is shown.
            if (isValidPosition) {
                Intent intent = new Intent(getActivity(), PlayerDetailActivity.class);
                intent.putExtra(PlayerDetailType.PLAYER_ID_FLAG, playerId);
                intent.putExtra(PlayerDetailType.PLAYER_POSITION_FLAG, playerPosition);
                startActivity(intent);
            }

        } else {
            // Offline taps show a short toast instead of opening the detail screen.
            ToastHandler.showToast(getContext(), R.string.error_no_internet, Toast.LENGTH_SHORT);
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstance) {
        /* Set proper cache size for memory level of device */
        recyclerView.setItemViewCacheSize(Memory.getRecyclerCacheSize());

        Bundle args = getArguments();
        players = args.getParcelableArrayList("playerList");

        // The manager tab is detected by comparing localized labels. The adapter gets this as its
        // trainer flag, so it uses the trainer card layout and attaches no click listener, and
        // this fragment gets no clicks on that tab.
        isManager = position.toString(getResources())
                        .equals(SquadPosition.MANAGER.toString(getResources()));

        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());

        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setHasFixedSize(true);

        // Without a list in the arguments no adapter is set, and the tab stays empty.
        if (players != null) {
            final SquadListAdapter adapter = new SquadListAdapter(players, getContext(),
                                                                  isManager, this);
            recyclerView.setAdapter(adapter);
        }
    }

    @Override
    public void sendTracking() {
        String positionTitle = position.toString(getResources());
        // The value sent is the localized title, so it changes with the device language.
        FBEventHelper.sendTabView(getActivity(), "kader_tab", positionTitle);
    }

    @Override
    public int getLayoutResource() {
        return R.layout.squad_fragment_recyclerview;
    }
}
