package velvorio.ms.werder_app_android.ui.squad.playerdetail;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import java.util.ArrayList;
import java.util.List;

import velvorio.ms.werder_app_android.R;
import velvorio.ms.werder_app_android.data.team.squad.player.Player;
import velvorio.ms.werder_app_android.data.team.squad.player.PlayerKeyValueItem;

public class PlayerCareerFragment extends PlayerFragment {

    public List<PlayerKeyValueItem> careerItems;

    /**
     * Use this factory method to create a new instance of
     * this fragment using the provided parameters.
     *
     * @param player instance of Player object
     * @return A new instance of this fragment.
     */
    public static PlayerCareerFragment newInstance(Player player) {

        PlayerCareerFragment fragment = new PlayerCareerFragment();
        Bundle args = new Bundle();
        args.putParcelable("de.velvorio.ms.PlayerCareerFragment.CAREER", player);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Method to create section data, checks data, because app shows only filled sections
     *
     * @param title    Title to show in section header
     * @param subItems List of items to show as values below header
     */
    public final void addSection(String title, ArrayList<PlayerKeyValueItem> subItems) {

        boolean areValuesAvailable = false;

        // The title item has text "", which the adapter renders as a section subtitle. It is added
        // before its values so it appears above them.
        careerItems.add(new PlayerKeyValueItem(title, "")); //title needs to be added

        for (PlayerKeyValueItem item : subItems) {
            // Values that are empty, "0" or "-" are dropped. For example, texts "0", "-" and "5"
            // keep only "5", under the title.
            if (!TextUtils.isEmpty(item.getText()) && !item.getText().equals("0") && !item.getText()
                    .equals("-")) {
                careerItems.add(item);
                areValuesAvailable = true;
            }
        }

        if (!areValuesAvailable) {
            // Nothing was added after the title when no value passed the filter, so the last
            // element is the title itself.
            careerItems.remove(careerItems.size() - 1); //remove previously added title, because there should be no values
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstance) {
        super.onCreate(savedInstance);

        super.trackingTitle = getString(R.string.player_career_title);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {

        player = getArguments().getParcelable("de.velvorio.ms.PlayerCareerFragment.CAREER");

        if (player != null) {

            careerItems = new ArrayList<>();

            // ---top section, achievements
            ArrayList<PlayerKeyValueItem> achievements = new ArrayList<>();
            // The item's name is empty, so the adapter shows the achievements text as a header row
            // under the section title.
            achievements.add(new PlayerKeyValueItem("", player.getAchievements()));
            addSection(getString(R.string.career_successes), achievements);

            // Former clubs
            ArrayList<PlayerKeyValueItem> clubHistory = new ArrayList<>();
            clubHistory.add(new PlayerKeyValueItem("", player.getPreviousClubs()));
            addSection(getString(R.string.former_clubs), clubHistory);

            // ---Subsection "total career data"

            // (1) Games played total
            if (player.getMissionsOverall() != null) {
                addSection(getString(R.string.games_played_total),
                           player.getMissionsOverall());
            }

            // (2) Goals total
            if(player.getGoalsOverall() != null) {
                addSection(getString(R.string.goals_shot_total),
                           player.getGoalsOverall());
            }

            // ---Subsection "data for the club"

            // (3) Games played for club
            if (player.getMissions() != null) {
                addSection(getString(R.string.games_played_for_club),
                           player.getMissions());
            }

            // (4) Goals for club
            if (player.getGoals() != null) {
                addSection(getString(R.string.goals_shot_for_club),
                           player.getGoals());
            }
        }

        //Set up recyclerview
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(getActivity());

        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(mLayoutManager);

        // The adapter appends one trailing empty item to careerItems itself.
        final PlayerCareerAdapter adapter = new PlayerCareerAdapter(getContext(), careerItems);
        recyclerView.setAdapter(adapter);

        measureContentLayout();

        super.onViewCreated(view, savedInstanceState);
    }
}
