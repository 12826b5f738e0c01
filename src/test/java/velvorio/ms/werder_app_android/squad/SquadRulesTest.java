/*
 * Checks the rules of SquadActivity.getPlayers without starting the screen. A squad parsed from
 * inline JSON is split into the position tabs by each player's position name, and the manager tab
 * lists only the trainers. A further test checks that the newer Squad model keeps its trainers
 * through a Parcel, using the parcelled helper from MatchCenterRulesTest.
 */
package velvorio.ms.werder_app_android.squad;

import android.content.res.Resources;

import com.google.gson.Gson;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import velvorio.ms.werder_app_android.data.enums.SquadPosition;
import velvorio.ms.werder_app_android.data.team.squad.OLDPlayer;
import velvorio.ms.werder_app_android.data.team.squad.OLDSquad;
import velvorio.ms.werder_app_android.data.team.squad.Squad;
import velvorio.ms.werder_app_android.ui.squad.SquadActivity;

import static org.junit.Assert.assertEquals;
import static velvorio.ms.werder_app_android.matchcenter.MatchCenterRulesTest.parcelled;

@RunWith(RobolectricTestRunner.class)
public class SquadRulesTest {

    /**
     * Seven players: Torwart and Torhüter both count as goalkeepers, Ersatz appears in none of the
     * tabs checked, and two Abwehr entries show that input order is kept. The trainer and
     * officials lists hold one person each.
     */
    static final String SQUAD = "{\"trainer\":[{\"uid\":\"t\",\"name\":\"Coach\",\"position\":\"Trainer\"}],"
            + "\"officials\":[{\"uid\":\"o\",\"name\":\"Official\",\"position\":\"Co-Trainer\"}],"
            + "\"players\":[{\"uid\":\"a\",\"position\":\"Torwart\"},{\"uid\":\"b\",\"position\":\"Abwehr\"},"
            + "{\"uid\":\"c\",\"position\":\"Torhüter\"},{\"uid\":\"d\",\"position\":\"Mittelfeld\"},"
            + "{\"uid\":\"e\",\"position\":\"Angriff\"},{\"uid\":\"f\",\"position\":\"Ersatz\"},{\"uid\":\"g\",\"position\":\"Abwehr\"}]}";

    static List<String> ids(OLDSquad squad, SquadPosition position) {
        Resources resources = RuntimeEnvironment.getApplication().getResources();
        List<String> ids = new ArrayList<>();
        // The ids keep the order getPlayers returns, so each assertion also fixes the order, which
        // is the order of the players in the JSON.
        for (OLDPlayer player : SquadActivity.getPlayers(squad, position, resources)) {
            ids.add(player.getUid());
        }
        return ids;
    }

    @Test
    public void playersAreGroupedByTheirPositionNameAndTheCoachesAreTheTrainers() {
        OLDSquad squad = new Gson().fromJson(SQUAD, OLDSquad.class);

        assertEquals(List.of("a", "c"), ids(squad, SquadPosition.GOALKEEPER)); // with the alternative name
        assertEquals(List.of("b", "g"), ids(squad, SquadPosition.DEFENSE));
        assertEquals(List.of("d"), ids(squad, SquadPosition.MIDFIELD));
        assertEquals(List.of("e"), ids(squad, SquadPosition.ATTACK));
        assertEquals(List.of("t"), ids(squad, SquadPosition.MANAGER));   // officials are not shown
    }

    @Test
    public void aSquadWithoutTrainersHasNoCoaches() {
        // There is no trainer key at all, and the expected empty list shows that a missing trainer
        // list yields no coaches rather than an error.
        OLDSquad squad = new Gson().fromJson("{\"players\":[{\"uid\":\"a\",\"position\":\"Torwart\"}]}", OLDSquad.class);

        assertEquals(List.of(), ids(squad, SquadPosition.MANAGER));
        assertEquals(List.of("a"), ids(squad, SquadPosition.GOALKEEPER));
    }

    @Test
    public void aSquadKeepsItsTrainersThroughAParcel() {
        // Squad reads the field id where OLDSquad reads uid, so this JSON uses the new model's
        // names. The trainer list must survive the round trip through Squad.CREATOR.
        Squad squad = parcelled(new Gson().fromJson("{\"trainer\":[{\"id\":\"t\"}],\"players\":[{\"id\":\"a\"}]}", Squad.class), Squad.CREATOR);

        assertEquals(1, squad.getTrainer().size());
        assertEquals("t", squad.getTrainer().get(0).getId());
    }
}
