/*
 * Shows one player's personal data. newInstance stores the player in the argument bundle, and
 * onCreate sets the tracking title. onViewCreated reads the player back and attaches a
 * PlayerPersonalDataAdapter to the inherited recyclerView as a vertical list, with labels taken
 * from the personal_data_rows array.
 */
package velvorio.ms.werder_app_android.ui.squad.playerdetail;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import velvorio.ms.werder_app_android.R;
import velvorio.ms.werder_app_android.data.team.squad.player.Player;

public class PlayerPersonalDataFragment extends PlayerFragment {

    public static PlayerPersonalDataFragment newInstance(Player player) {
        PlayerPersonalDataFragment fragment = new PlayerPersonalDataFragment();

        // Hand player data to the fragment
        Bundle args = new Bundle();
        args.putParcelable("de.velvorio.ms.PlayerPersonalDataFragment.PERSONAL", player);
        fragment.setArguments(args);

        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstaceState) {
        super.onCreate(savedInstaceState);
        trackingTitle = "pers\u00f6nliche Daten";
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {

        // Fetch given player data from the fragment
        Bundle args = getArguments();
        // The arguments must have been set through newInstance; otherwise getArguments returns
        // null and this line throws.
        player = args.getParcelable("de.velvorio.ms.PlayerPersonalDataFragment.PERSONAL");

        // Setup recyclerView
        recyclerView.setHasFixedSize(true);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        recyclerView.setLayoutManager(linearLayoutManager);
        recyclerView.setAdapter(new PlayerPersonalDataAdapter(player,
                getResources().getStringArray(R.array.personal_data_rows), getActivity()));

        measureContentLayout();
    }

}
