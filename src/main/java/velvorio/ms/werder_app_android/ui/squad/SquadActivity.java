package velvorio.ms.werder_app_android.ui.squad;

import android.content.res.Resources;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.ActionBar;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;

import velvorio.ms.werder_app_android.R;
import velvorio.ms.werder_app_android.data.enums.SquadPosition;
import velvorio.ms.werder_app_android.data.team.squad.OLDPlayer;
import velvorio.ms.werder_app_android.data.team.squad.OLDSquad;
import velvorio.ms.werder_app_android.ui.base.TeamSelectActivity;
import velvorio.ms.werder_app_android.ui.matchcenter.background.TeamHandler;
import velvorio.ms.werder_app_android.ui.matchdate.MatchDatesPagerAdapter;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The squad of the selected team: one tab per {@link SquadPosition} that has players, the coaches last.
 */
public class SquadActivity extends TeamSelectActivity {

    @BindView(R.id.sliding_tabs) public TabLayout tabLayout;
    @BindView(R.id.viewpager) public ViewPager viewPager;
    @BindView(R.id.loading_image) public ImageView loadingImage;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_squad);
        setItemChecked(R.id.drawer_team);

        toolbar.setTitleTextColor(Color.WHITE);
        toolbar.setTitle(R.string.squad);
        setSupportActionBar(toolbar);
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setHomeAsUpIndicator(R.drawable.ic_menu_drawer_white);
            actionBar.setDisplayHomeAsUpEnabled(true);
        }

        showLoadingView();
        loadContent();
    }

    @Override
    public void showLoadingView() {
        super.showLoadingView();
        setLoadingAnimation(loadingImage);
    }

    /**
     * Loads the squad of the selected team (its opta id).
     */
    @Override
    protected void loadContent() {
        enqueue(getFrontendApi().getSquad(TeamHandler.getInstance().selectedTeamId), new Callback<OLDSquad>() {
            @Override
            public void onResponse(@NonNull Call<OLDSquad> call, @NonNull Response<OLDSquad> response) {
                if (response.isSuccessful() && response.body() != null) {
                    showSquad(response.body());
                } else {
                    showErrorView(null, getString(R.string.error_message_no_data));
                }
            }

            @Override
            public void onFailure(@NonNull Call<OLDSquad> call, @NonNull Throwable t) {
                showErrorView(null, getString(R.string.error_message_no_internet));
            }
        });
    }

    public void showSquad(OLDSquad squad) {
        MatchDatesPagerAdapter adapter = new MatchDatesPagerAdapter(getSupportFragmentManager());
        for (SquadPosition position : SquadPosition.values()) {
            ArrayList<OLDPlayer> players = getPlayers(squad, position, getResources());
            if (!players.isEmpty()) {
                adapter.addFrag(SquadListFragment.newInstance(position, players), position.toString(getResources()));
            }
        }
        hideLoadingView();
        if (adapter.getCount() == 0) {
            showErrorView(null, getString(R.string.error_message_no_data));
            return;
        }
        hideErrorView();
        viewPager.setAdapter(adapter);
        tabLayout.setupWithViewPager(viewPager);
    }

    /**
     * The players of a position: those whose position text is the position's name (for the goalkeepers also
     * the alternative name); the coaches are the squad's trainers.
     */
    @NonNull
    public static ArrayList<OLDPlayer> getPlayers(OLDSquad squad, SquadPosition position, Resources resources) {
        ArrayList<OLDPlayer> result = new ArrayList<>();
        ArrayList<OLDPlayer> source = position == SquadPosition.MANAGER ? squad.getTrainer() : squad.getPlayers();
        if (source == null) {
            return result;
        }
        if (position == SquadPosition.MANAGER) {
            result.addAll(source);
            return result;
        }
        String name = position.toString(resources);
        String alternative = position == SquadPosition.GOALKEEPER ? resources.getString(R.string.goalkeeper_alternative) : null;
        for (OLDPlayer player : source) {
            if (TextUtils.equals(player.getPosition(), name) || (alternative != null && TextUtils.equals(player.getPosition(), alternative))) {
                result.add(player);
            }
        }
        return result;
    }
}
