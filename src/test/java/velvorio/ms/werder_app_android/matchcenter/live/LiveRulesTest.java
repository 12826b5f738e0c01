/*
 * Checks the rules beneath the live center against the same class-wide backend, reusing
 * LiveMatchCenterTest's helpers to open the live center and reach a page. The areas covered are
 * the ticker page's event lists and the fragment's filtered strip and goal summary; minute texts
 * per period and which periods count as active; where lineup players are placed on the pitch as
 * fractions of its size; Parcel round trips of lineup and ticker detail objects through parcelled;
 * and binding of rows for events parsed from JSON with parts missing.
 */
package velvorio.ms.werder_app_android.matchcenter.live;

import android.content.Context;
import android.widget.LinearLayout;

import org.robolectric.RuntimeEnvironment;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

import standin.ClubBackend;
import velvorio.ms.werder_app_android.data.enums.MatchcenterPageEnum;
import velvorio.ms.werder_app_android.data.enums.SoccerMatchPeriod;
import velvorio.ms.werder_app_android.data.lineup.LineupPlayer;
import velvorio.ms.werder_app_android.data.lineup.LineupPlayerDto;
import velvorio.ms.werder_app_android.data.lineup.LineupTeam;
import velvorio.ms.werder_app_android.data.lineup.OldLineup;
import velvorio.ms.werder_app_android.data.matchcenter.Ticker.EventDetail;
import velvorio.ms.werder_app_android.data.matchcenter.Ticker.EventSubType;
import velvorio.ms.werder_app_android.data.matchcenter.Ticker.LiveTicker;
import velvorio.ms.werder_app_android.data.matchcenter.Ticker.LiveTickerEvent;
import velvorio.ms.werder_app_android.data.matchcenter.match.LineupDto;
import velvorio.ms.werder_app_android.ui.matchcenter.background.BackgroundHandler;
import velvorio.ms.werder_app_android.ui.matchcenter.lineup.SoccerLineupFragment;
import velvorio.ms.werder_app_android.ui.matchcenter.ticker.SoccerTickerAdapter;
import velvorio.ms.werder_app_android.ui.matchcenter.ticker.SoccerTickerFragment;
import velvorio.ms.werder_app_android.ui.matchcenter.ticker.SoccerTickerHorizontalAdapter;
import velvorio.ms.werder_app_android.ui.matchcenter.ticker.SoccerTickerPage;
import velvorio.ms.werder_app_android.util.logic_utils.LogicUtils;
import velvorio.ms.werder_app_android.util.ui_utils.UIUtils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static velvorio.ms.werder_app_android.matchcenter.MatchCenterRulesTest.parcelled;

/** The rules the live center rests on: ticker filtering and goal summary, minute and period texts, field positions. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h891dp")
public class LiveRulesTest {

    /**
     * One backend for the whole class, started before the first test and stopped after the last.
     */
    static ClubBackend backend;

    @BeforeClass
    public static void startBackend() {
        backend = ClubBackend.start();
    }

    @AfterClass
    public static void stopBackend() {
        backend.stop();
    }

    @Test
    public void tickerDropsHiddenAndTextEventsAndSumsUpGoalsAnEmptyTickerShowsNothing() throws Exception {
        SoccerTickerFragment fragment = LiveMatchCenterTest.showPage(LiveMatchCenterTest.openLive(), SoccerTickerFragment.class);
        // The page held by the shared BackgroundHandler carries the loaded ticker and its event
        // list. The fragment holds the filtered list it shows in the strip.
        SoccerTickerPage page = (SoccerTickerPage) BackgroundHandler.getInstance().getMatchcenterPageBy(MatchcenterPageEnum.LIVE_TICKER);

        assertEquals(13, page.ticker.getEvents().size());                 // the backend leaves out the hidden "Intern" text
        assertEquals(13, page.events.size());
        assertEquals(12, fragment.filteredEvents.size());                 // the strip has no text events
        assertEquals("m-87-08-e01", fragment.filteredEvents.get(0).getId()); // oldest first in the strip

        SoccerTickerAdapter adapter = fragment.eventAdapter;
        // Three goals give the three summary rows at the top of the ticker list.
        assertEquals(3, adapter.goalCount);
        assertEquals("m-87-08-e02", adapter.goalData.get(2).liveTickerEvent.getId()); // newest goal first
        assertTrue(adapter.goalData.get(2).isHomeGoal && adapter.goalData.get(2).isAppMainTeam);   // our goal
        // The first entry has neither flag set.
        assertFalse(adapter.goalData.get(0).isHomeGoal || adapter.goalData.get(0).isAppMainTeam);

        // Binding an empty list leaves zero rows, so the summary rows go away together with the
        // events.
        adapter.setData(new ArrayList<LiveTickerEvent>());                // a ticker with no events
        assertEquals(0, adapter.getItemCount());
        // An enabled ticker with no events still counts as having no content. A strip adapter
        // built on a null list reports zero items instead of failing.
        LiveTicker empty = new LiveTicker();
        empty.setEnabled(true);
        page.setData(empty);
        assertFalse(page.hasContent());
        assertTrue(new SoccerTickerHorizontalAdapter(null, fragment.getContext(), null).getItemCount() == 0);
    }

    @Test
    public void minuteAndPeriodTexts() {
        Context context = RuntimeEnvironment.getApplication();
        // The period decides the form. Minutes past 90 in the second half and past 45 in the first
        // become added time: 93 gives "90+3'" and 46 in the first half gives "45+1'". Halftime
        // shows a fixed label, and before the match the text is empty.
        assertEquals("67'", LogicUtils.getSoccerOvertimeValue(context, 67, SoccerMatchPeriod.SECOND_HALF));
        assertEquals("90+3'", LogicUtils.getSoccerOvertimeValue(context, 93, SoccerMatchPeriod.SECOND_HALF));
        assertEquals("45+1'", LogicUtils.getSoccerOvertimeValue(context, 46, SoccerMatchPeriod.FIRST_HALF));
        assertEquals("HZ", LogicUtils.getSoccerOvertimeValue(context, 45, SoccerMatchPeriod.HALFTIME));
        assertEquals("", LogicUtils.getSoccerOvertimeValue(context, 0, SoccerMatchPeriod.PRE_MATCH));
        // Here the base minute and the added time are passed separately, and an added time of 0
        // gives the plain minute.
        assertEquals("45+2'", LogicUtils.getMinuteStringByOvertime(context, 45, 2));
        assertEquals("12'", LogicUtils.getMinuteStringByOvertime(context, 12, 0));

        // Pre-match and halftime count as active just as play does. Each finished, postponed or
        // abandoned status listed below does not.
        assertTrue(SoccerMatchPeriod.isActivePeriod("PreMatch"));
        assertTrue(SoccerMatchPeriod.isActivePeriod("SecondHalf"));
        assertTrue(SoccerMatchPeriod.isActivePeriod("HalfTime"));
        for (String over : new String[]{"FullTime", "FullTime90", "FullTimePens", "Postponed", "Abandoned"}) {
            assertFalse(over, SoccerMatchPeriod.isActivePeriod(over));
        }

        // The start and end labels depend only on the period, so an adapter without events is
        // enough: full time after penalties gets the end label, while halftime gets none.
        SoccerTickerHorizontalAdapter strip = new SoccerTickerHorizontalAdapter(null, context, null);
        assertEquals("// Anpfiff 1. Halbzeit", strip.getStartText(context, SoccerMatchPeriod.FIRST_HALF));
        assertEquals("// Spielende", strip.getEndText(context, SoccerMatchPeriod.FullTimePens));
        assertEquals("", strip.getEndText(context, SoccerMatchPeriod.HALFTIME));
    }

    @Test
    public void lineupPlacesStartersByPercentOfThePitchAndSplitsBench() throws Exception {
        SoccerLineupFragment fragment = LiveMatchCenterTest.showPage(LiveMatchCenterTest.openLive(), SoccerLineupFragment.class);
        LineupTeam own = fragment.lineup.getHome_team();
        // The pitch height is the screen width times 1.5441176471. For a width of 1000 pixels that
        // is 1544 pixels.
        float width = UIUtils.getScreenSize(fragment.getContext()).x;
        int height = (int) (width * 1.5441176471f);

        LineupPlayer keeper = own.getPlayer().get(0);                     // 50 % from the left, 5 % from the bottom
        // X is the share of the width minus half a player view, which centres the player. For a
        // width of 1000 and a playerWidth of 100 this gives 500 - 50 = 450. Y counts from the top
        // as 95 % of the height, minus twice the image height.
        assertEquals(0.5f * width - fragment.playerWidth / 2, keeper.getConfiguredDisplayX(), 0.01f);
        assertEquals(0.95f * height - fragment.playerImageHeight * 2, keeper.getConfiguredDisplayY(), 0.01f);
        // The player at index 9 has no position of his own. His substitute is placed 38 % from the
        // left instead.
        LineupPlayer substituted = own.getPlayer().get(9);                // Petersen left, Falk took his place
        assertNull(substituted.getConfiguredDisplayX());
        assertEquals(0.38f * width - fragment.playerWidth / 2, substituted.getSubstitutePlayer().getConfiguredDisplayX(), 0.01f);

        LinearLayout column = fragment.teamLinearLayouts[0];
        fragment.populateTeamLayout(column, own);                         // again: no entrance animation, set in place
        android.view.ViewGroup pitch = (android.view.ViewGroup) column.getChildAt(0);
        // The first pitch child is the keeper, moved into place through translationX to his
        // configured X.
        assertEquals(keeper.getConfiguredDisplayX(), pitch.getChildAt(0).getTranslationX(), 0.01f);
        assertEquals(2, ((android.view.ViewGroup) column.getChildAt(2)).getChildCount()); // 1 substitution + 3 bench: 2 rows
    }

    @Test
    public void lineupsAndTickerDetailsKeepTheirDataThroughAParcel() {
        OldLineup lineup = new OldLineup();                // the feed names the home side host_team
        lineup.host_team = new LineupTeam("t-own", "4-4-2", new ArrayList<LineupPlayer>());
        // After the round trip through CREATOR, the team written into host_team is still returned
        // as the home team.
        assertEquals("t-own", parcelled(lineup, OldLineup.CREATOR).getHome_team().id);

        LineupPlayerDto player = new LineupPlayerDto();    // no position given
        player.jerseyNumber = "9";
        player.line = "4";
        LineupDto lineupDto = new LineupDto();
        lineupDto.setPlayers(Map.of("starters", List.of(player)));
        LineupPlayerDto back = parcelled(lineupDto, LineupDto.CREATOR).getPlayers().get("starters").get(0);
        assertEquals("9", back.jerseyNumber);
        assertEquals("4", back.line);
        // A position that was never set comes back null, and the other fields keep their strings.
        assertNull(back.getPosition());
        assertNull(parcelled(new LineupDto(), LineupDto.CREATOR).getPlayers());   // a lineup without players

        EventDetail card = new EventDetail();
        card.setEventSubType(EventSubType.SECOND_YELLOW);
        // The card's subtype enum survives the round trip.
        assertEquals(EventSubType.SECOND_YELLOW, parcelled(card, EventDetail.CREATOR).getEventSubType());
    }

    @Test
    public void tickerAndStripBindEventsWithoutDetailPlayersTeamOrHeadline() throws Exception {
        SoccerTickerFragment fragment = LiveMatchCenterTest.showPage(LiveMatchCenterTest.openLive(), SoccerTickerFragment.class);
        ArrayList<LiveTickerEvent> events = new ArrayList<>();
        // Each event leaves out a different part. Gson's fromJson reads leniently, so single
        // quotes and unquoted keys are accepted.
        for (String json : new String[]{
                "{period:'2',gameTime:70,teamId:'team-304',headline:'Gelbe Karte',generatedEvent:{eventType:'CARD',teamId:'team-304'}}", // no detail
                "{period:'2',gameTime:72,teamId:'team-304',generatedEvent:{eventType:'CARD',teamId:'team-304',eventDetail:{players:[],eventSubType:'YELLOW'}}}", // a team official
                "{period:'2',gameTime:74,teamId:'team-304',generatedEvent:{eventType:'CARD',teamId:'team-304',eventDetail:{players:[{firstName:'Finn',lastName:'Falker'}]}}}", // no card kind
                "{period:'2',gameTime:75,teamId:'team-812',generatedEvent:{eventType:'GOAL',teamId:'team-812',eventDetail:{players:[],eventSubType:'PENALTY',homeScore:'3',awayScore:'1'}}}",
                "{period:'2',gameTime:80,teamId:'team-304',generatedEvent:{eventType:'GOAL',teamId:'team-304',eventDetail:{homeScore:'3',awayScore:'2'}}}",
                "{period:'2',gameTime:82,teamId:'team-812',generatedEvent:{eventType:'SUBSTITUTION',teamId:'team-812',eventDetail:{}}}",
                "{period:'2',gameTime:84,teamId:'team-812',generatedEvent:{teamId:'team-812'}}",             // a kind of event the app does not know
                "{period:'2',gameTime:85,description:'Trinkpause'}"}) {                                         // no team, event or headline
            events.add(new Gson().fromJson(json, LiveTickerEvent.class));
        }
        List<String> shown = new ArrayList<>();
        // All eight events are bound into ticker rows, so the test fails if binding throws on any
        // missing part.
        SoccerTickerAdapter ticker = new SoccerTickerAdapter(events);
        for (int i = 0; i < ticker.getItemCount(); i++) {
            shown.addAll(LiveMatchCenterTest.texts(LiveMatchCenterTest.row(ticker, fragment.recyclerView, i)));
        }
        // The goals show their kind and score, the card without detail still shows its minute and
        // headline, and the event without a team shows its minute and description.
        assertTrue(shown.toString(), shown.containsAll(Arrays.asList("Elfmeter", "3:1", "Tor", "3:2", "70'", "Gelbe Karte", "85'", "Trinkpause")));
        List<String> strip = new ArrayList<>();
        // The strip gets its own ArrayList copy, so whatever it does to its list leaves the list
        // passed to the ticker adapter untouched.
        SoccerTickerHorizontalAdapter horizontal = new SoccerTickerHorizontalAdapter(new ArrayList<>(events), fragment.getContext(), null);
        for (int i = 0; i < horizontal.getItemCount(); i++) {
            strip.addAll(LiveMatchCenterTest.texts(LiveMatchCenterTest.row(horizontal, fragment.bottomRecyclerView, i)));
        }
        // The penalty goal shows the penalty goal label. The card without players at 72', the card
        // without a kind at 74' and the substitution with an empty detail at 82' also appear.
        assertTrue(strip.toString(), strip.containsAll(Arrays.asList("75'", "Elfmetertor", "72'", "Gelbe Karte", "74'", "82'")));
        assertFalse(strip.toString(), strip.contains("70'"));                           // a card without detail stays out, as such a goal does
    }
}
