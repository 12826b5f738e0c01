/*
 * Checks under Robolectric the rows that the player detail's three page builders produce. The
 * personal-data adapter binds views it created itself and then rebinds them with a sparser player.
 * The career fragment's item list is read after the fragment is attached to a live activity, and
 * the statistics adapter gives one block per competition. Players and statistics are parsed from
 * inline JSON with Gson, so each test pins the expected text for a known input. One
 * FragmentActivity supplies the resources, the fragment manager and the parents for the view
 * holders.
 */
package velvorio.ms.werder_app_android.squad;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import velvorio.ms.werder_app_android.R;
import velvorio.ms.werder_app_android.data.team.squad.player.Player;
import velvorio.ms.werder_app_android.data.team.squad.player.PlayerKeyValueItem;
import velvorio.ms.werder_app_android.data.team.squad.player.PlayerStatistics;
import velvorio.ms.werder_app_android.ui.squad.playerdetail.PlayerCareerFragment;
import velvorio.ms.werder_app_android.ui.squad.playerdetail.PlayerPersonalDataAdapter;
import velvorio.ms.werder_app_android.ui.squad.playerdetail.PlayerStatisticsAdapter;

import static org.junit.Assert.assertEquals;

/** The rows of the player detail's pages, built from a Player and its statistics. */
@RunWith(RobolectricTestRunner.class)
public class PlayerDetailRulesTest {

    /**
     * A player with every personal-data field set. The dates carry a noon UTC time, and the first
     * test expects them shown as day.month.year (06.04.1997, 01.07.2022), with cm and kg appended
     * to height and weight.
     */
    static final String FULL = "{\"position\":\"Abwehr\",\"birthDate\":\"1997-04-06T12:00:00Z\",\"height\":\"179\",\"weight\":\"73\","
            + "\"nationality\":\"Nigeria\",\"joinDate\":\"2022-07-01T12:00:00Z\",\"birthPlace\":\"Lagos\",\"familyStatus\":\"verheiratet\","
            + "\"children\":\"2\",\"hobbies\":\"Lesen\"}";

    /**
     * Built and set up anew for each test, since JUnit makes one instance per test method. Its
     * resources give the row labels, and its fragment manager hosts the career fragment.
     */
    final FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();

    /**
     * Reads the value column of a row, the TextView with id text_right inside the holder's item
     * view; the tests compare only this column.
     */
    static String right(RecyclerView.ViewHolder holder) {
        return ((TextView) holder.itemView.findViewById(R.id.text_right)).getText().toString();
    }

    @Test
    public void personalDataRowsShowTheValuesAndRecycledRowsLoseValuesThePlayerLacks() {
        // The expected lists below have eleven entries, so the adapter yields eleven rows with
        // these labels, and the last row's value is empty for both players.
        String[] labels = activity.getResources().getStringArray(R.array.personal_data_rows);
        PlayerPersonalDataAdapter full = new PlayerPersonalDataAdapter(new Gson().fromJson(FULL, Player.class), labels, activity);
        PlayerPersonalDataAdapter sparse = new PlayerPersonalDataAdapter(new Gson().fromJson("{\"position\":\"Tor\"}", Player.class), labels, activity);
        FrameLayout parent = new FrameLayout(activity);
        List<String> shown = new ArrayList<>();
        List<String> recycled = new ArrayList<>();
        for (int row = 0; row < full.getItemCount(); row++) {
            // The full adapter creates each holder and binds it to the full player, then the
            // sparse adapter rebinds it at the same position, as a RecyclerView does when it
            // recycles a row. The second read shows whether a value of the first player is left
            // behind.
            PlayerPersonalDataAdapter.ViewHolder holder = full.onCreateViewHolder(parent, 0);
            full.onBindViewHolder(holder, row);
            shown.add(right(holder));
            sparse.onBindViewHolder(holder, row);
            recycled.add(right(holder));
        }

        assertEquals(List.of("Abwehr", "06.04.1997", "179 cm", "73 kg", "Nigeria", "01.07.2022", "Lagos", "verheiratet", "2", "Lesen", ""), shown);
        // Only the position is set for the sparse player, so every other row must be cleared to an
        // empty string rather than keep the earlier binding's text.
        assertEquals(List.of("Tor", "", "", "", "", "", "", "", "", "", ""), recycled);
    }

    @Test
    public void careerRowsKeepOnlySectionsWithValuesOtherThanZeroOrDash() {
        // Covers each filter case. An empty achievements text, a Pokal entry of 0 and a
        // goalsOverall entry of a dash are all dropped from the expected rows, together with any
        // section left empty; 117 and 2 keep their sections.
        Player player = new Gson().fromJson("{\"achievements\":\"\",\"previousClubs\":\"FC Nordhafen\","
                + "\"missionsOverall\":[{\"name\":\"2. Liga\",\"text\":\"117\"},{\"name\":\"Pokal\",\"text\":\"0\"}],"
                + "\"goalsOverall\":[{\"name\":\"2. Liga\",\"text\":\"-\"}],"
                + "\"goals\":[{\"name\":\"2026/2027\",\"text\":\"2\"}]}", Player.class);
        PlayerCareerFragment career = PlayerCareerFragment.newInstance(player);
        // commitNow runs the transaction at once, so the fragment has gone through its lifecycle
        // before careerItems is read below.
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, career).commitNow();

        List<String> rows = new ArrayList<>();
        for (PlayerKeyValueItem item : career.careerItems) {
            rows.add(item.getName() + "=" + item.getText());
        }
        // A section shows as a header row (title, empty text) followed by its name=value rows.
        // Spiele gesamt keeps 2. Liga=117 but loses Pokal=0, and the goalsOverall section is
        // absent because its only value is a dash.
        assertEquals(List.of("Frühere Vereine=", "=FC Nordhafen", "Spiele gesamt=", "2. Liga=117",
                "Tore für den Verein=", "2026/2027=2", "null=null"), rows); // the adapter's empty last line
    }

    @Test
    public void statisticsRowsShowOneBlockPerCompetition() {
        // Two competitions, ids 87 and 231. The TypeToken keeps the generic element type, so Gson
        // builds PlayerStatistics objects rather than maps.
        ArrayList<PlayerStatistics> stats = new Gson().fromJson("[{\"competitionId\":\"87\",\"timesPlayed\":3,\"playTime\":174,"
                + "\"goals\":1,\"yellowCards\":1,\"redCards\":0},{\"competitionId\":\"231\",\"timesPlayed\":1,\"playTime\":66,\"goals\":2,"
                + "\"yellowCards\":2,\"redCards\":0}]", new com.google.gson.reflect.TypeToken<ArrayList<PlayerStatistics>>() { }.getType());
        PlayerStatisticsAdapter adapter = new PlayerStatisticsAdapter(activity, stats);
        List<String> blocks = new ArrayList<>();
        for (int i = 0; i < adapter.getItemCount(); i++) {
            // A fresh parent and holder for each position, each bound once, so no earlier binding
            // can leak into a block.
            PlayerStatisticsAdapter.ViewHolder holder = adapter.onCreateViewHolder(new FrameLayout(activity), 0);
            adapter.onBindViewHolder(holder, i);
            blocks.add(holder.tv_header.getText() + ": " + holder.tv_times_played.getText() + ", " + holder.tv_play_time.getText()
                    + ", " + holder.tv_goals.getText() + ", " + holder.tv_yellow_cards.getText() + ", " + holder.tv_red_cards.getText());
        }

        // The test expects the header to name competition 87 as 2. Bundesliga and 231 as
        // DFB-Pokal. The numbers appear as given, in the order times played, play time, goals,
        // yellow cards, red cards.
        assertEquals(List.of("2. Bundesliga: 3, 174, 1, 1, 0", "DFB-Pokal: 1, 66, 2, 2, 0"), blocks);
    }
}
