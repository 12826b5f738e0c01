/*
 * Builds display strings for match screens from match and competition data. It produces localized
 * competition and season names, the combined match-day and competition label, half-time score and
 * minute labels for the live ticker, and it picks one team's goal events out of a ticker list.
 * getEventString chains getSeasonString and getMatchDayString, and the minute helpers all end in
 * the minute_appendix resource through ViewUtils.formatResource. Every method is static, keeps no
 * state and takes its text from the given Context's string resources.
 */
package velvorio.ms.werder_app_android.util.logic_utils;

import android.content.Context;
import android.util.Log;

import androidx.annotation.NonNull;

import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;

import velvorio.ms.werder_app_android.R;
import velvorio.ms.werder_app_android.data.enums.CompetitionType;
import velvorio.ms.werder_app_android.data.enums.SoccerMatchPeriod;
import velvorio.ms.werder_app_android.data.enums.TickerEventType;
import velvorio.ms.werder_app_android.data.matchcenter.Ticker.EventDTO;
import velvorio.ms.werder_app_android.data.matchcenter.Ticker.LiveTickerEvent;
import velvorio.ms.werder_app_android.data.matchcenter.match.MatchDto;
import velvorio.ms.werder_app_android.data.matchdate.MatchDayElement;
import velvorio.ms.werder_app_android.data.team.ManagedCompetition;
import velvorio.ms.werder_app_android.data.team.ManagedCompetitionSeasonRelationDto;
import velvorio.ms.werder_app_android.data.team.team.Team;
import velvorio.ms.werder_app_android.util.data_utils.DateHelper;

import unnamed.ViewUtils;

public class LogicUtils {
    public static String getCompetitionString(Context context, String inputCompetitionType) {
        // The input is mapped to a CompetitionType first, and the label is whatever string
        // resource that type names.
        CompetitionType competitionType = CompetitionType.getCompetitionType(inputCompetitionType);
        return context.getString(competitionType.getCompetitionStringResource());
    }

    public static String getSeasonString(Context context, String inputString) {
        // A null input skips all work and yields an empty string.
        String outputString = "";

        if(inputString != null) {
            String replacementString = context.getString(R.string.translation_season);
            outputString = inputString;

            // Both "season" and "Season" are checked. Input "X" becomes "<translated season> X",
            // while "Season X" has the word swapped in place and becomes "<translated season> X".
            if (!inputString.contains("season") && !inputString.contains("Season")) {
                //noinspection SpellCheckingInspection (season)
                outputString = String.format("%s %s", replacementString, outputString);
            } else {
                outputString = inputString.replace("season", replacementString).replace("Season", replacementString);
            }
        }

        return outputString;
    }

    public static String getEventString(Context context, String season, ManagedCompetitionSeasonRelationDto season_relation, MatchDto match) {
        String season_string = getSeasonString(context, season);
        ManagedCompetition competition = season_relation.getManagedCompetition();

        // getMatchDayString takes a MatchDayElement, so the MatchDto is passed through as one.
        String eventString = getMatchDayString(context, season_relation, match);

        // The separator is added only after non-empty match-day text, so the result never starts
        // with " / "; the full shape is "<match day> / <competition name> <season>".
        if(!eventString.isEmpty()) {
            eventString = ViewUtils.concat(eventString, " / ");
        }
        eventString = ViewUtils.newStringBuilder(eventString).append(competition.getCompetitionName()).append(" ").append(season_string).toString();

        return eventString;
    }

    public static String getFacebookEventString(Date date, String competition) {
        String dateText = DateHelper.veryShortFormatDay.format(date);
        String timeWithDot = DateHelper.date_to_show.format(date);
        return ViewUtils.newStringBuilder(dateText).append(", ").append(timeWithDot).append(" / ").append(competition).toString();
    }

    public static String getGameStandingResultString(MatchDto match) {
        String result = "";
        // Returns an empty string unless the match and both half-time scores exist; scores 1 and 0
        // give "[1:0]".
        if (match != null) {
            if (match.getHomeFirstHalfScore() != null && match.getAwayFirstHalfScore() != null) {
                result = ViewUtils.newStringBuilder(result).append("[").append(match.getHomeFirstHalfScore()).append(":").append(match.getAwayFirstHalfScore()).append("]").toString();
            }
        }

        return result;
    }

    public static String getMatchDayString(Context context, ManagedCompetitionSeasonRelationDto season_relation, MatchDayElement match) {
        String matchDayString;
        CompetitionType competitionType = season_relation.getManagedCompetition().getType();

        // A competition without a type gets the same league wording as the default case below.
        if(competitionType == null) {
            matchDayString = context.getString(R.string.competition_matchday_round_name_first_national_league, String.valueOf(match.getMatchDay()));
        } else {
            switch (competitionType) {
                case NATIONAL_CUP:
                    // Cup rounds 3 to 6 have their own resource names. Any other round number goes
                    // into the default cup format, so round 2 fills that resource with "2".
                    switch (match.getMatchDay()) {
                        case 3:
                            matchDayString = context.getString(R.string.competition_matchday_three_round_name_dfb_league);
                            break;
                        case 4:
                            matchDayString = context.getString(R.string.competition_matchday_four_round_name_dfb_league);
                            break;
                        case 5:
                            matchDayString = context.getString(R.string.competition_matchday_five_round_name_dfb_league);
                            break;
                        case 6:
                            matchDayString = context.getString(R.string.competition_matchday_six_round_name_dfb_league);
                            break;
                        default:
                            matchDayString = ViewUtils.formatResource(context, R.string.competition_matchday_default_round_name_dfb_league, new StringBuilder().append(match.getMatchDay()));
                            break;
                    }
                    break;
                case TEST_GAME:
                case FRIENDLY_GAME:
                case SPECIAL_GAME:
                    // Friendly-type games put the number directly in front of the resource text
                    // instead of passing it as a format argument.
                    matchDayString = match.getMatchDay() + context.getString(R.string.competition_matchday_round_name_friendly_game);
                    break;
                default:
                    matchDayString =  context.getString(R.string.competition_matchday_round_name_first_national_league, String.valueOf(match.getMatchDay()));
                    break;
            }
        }


        return matchDayString;
    }

    public static String getMinuteStringByLiveTickerEvent(Context context, LiveTickerEvent event) {
        String minute_string = "";
        // The period is stored as a string, so it is compared with the shootout period's integer
        // turned into text; a shootout event shows the penalty text whatever its game time.
        if (event.getPeriod() != null && event.getPeriod().equals(String.valueOf(SoccerMatchPeriod.PENALTY_SHOOTOUT.getPeriodInteger()))) {
            minute_string = context.getString(R.string.text_minute_penalty);
        } else {
            Integer gameTime = event.getGameTime();
            // Without a game time no minute can be shown, so an empty string is returned early.
            if (gameTime == null) {
                return "";
            }
            String extraTime = "";
            // The over time is appended after the extra-time resource text. Game time 45 with over
            // time 2 fills minute_appendix with "45", then that text, then "2".
            if (event.getGameOverTime() != null) {
                extraTime = context.getString(R.string.minute_appendix_extra_time) + event.getGameOverTime();
            }
            minute_string = ViewUtils.formatResource(context, R.string.minute_appendix, new StringBuilder().append(gameTime).append(extraTime));
        }

        return minute_string;
    }

    @SuppressWarnings("SameParameterValue")
    public static String getMinuteStringByOvertime(Context mContext, Integer overtime, Integer extraTime) {
        if (overtime == null) {
            return "";
        }

        String extraTimeString = "";
        // Null or zero extra time is left out. Overtime 90 with extra time 3 fills minute_appendix
        // with "90+3", and with 0 just "90".
        if (extraTime != null && !extraTime.equals(0)) {
            extraTimeString = "+"+String.valueOf(extraTime);
        }
        return ViewUtils.formatResource(mContext, R.string.minute_appendix, new StringBuilder().append(overtime).append(extraTimeString));
    }

    public static String getSoccerMinuteStringByPeriodInteger(Context mContext, Integer period, Integer overtime) {
        // Both values are needed, because the period picks the enum and overtime is the minute
        // shown.
        if (period == null || overtime == null) {
            return "";
        }

        return getSoccerOvertimeValue(mContext, overtime, SoccerMatchPeriod.getPeriodByInteger(period));
    }

    @SuppressWarnings("SameParameterValue")
    public static String getSoccerOvertimeValue(Context mContext, Integer overtime, SoccerMatchPeriod period) {
        String periodOvertime = "";
        switch (period) {
            case PRE_MATCH:
                periodOvertime = "";
                break;
            case HALFTIME:
                periodOvertime = mContext.getString(R.string.text_minute_halftime);
                break;
            case PENALTY_SHOOTOUT:
                periodOvertime =  mContext.getString(R.string.text_minute_penalty);
                break;
            default:
                // playingTime is the number of minutes past the period's halftime value. If that
                // value were 45, overtime 47 gives "45+2" and overtime 30 gives "30", since only a
                // positive difference uses the plus form.
                int playingTime = overtime - period.getHalftimeValue();

                if (playingTime > 0) {
                    periodOvertime = ViewUtils.formatResource(mContext, R.string.minute_appendix, new StringBuilder().append(period.getHalftimeValue()).append("+").append(playingTime));
                } else {
                    periodOvertime = ViewUtils.formatResource(mContext, R.string.minute_appendix, new StringBuilder().append("").append(overtime));
                }
                break;
        }
        return periodOvertime;
    }

    @NonNull
    public static ArrayList<LiveTickerEvent> getGoals(Team team, ArrayList<LiveTickerEvent> liveTickerEvents) {
        // The list is always returned, empty when there are no events or no matching goals.
        ArrayList<LiveTickerEvent> goals = new ArrayList<>();

        if (liveTickerEvents != null) {
            // Kept events are GOAL events whose EventDTO team id equals the team's id, and their
            // order is kept.
            Iterator it = liveTickerEvents.iterator();

            while (it.hasNext()) {

                // A NullPointerException from one event, such as a null list element or a null
                // team, is logged and that event is skipped; with a null team every event fails
                // this way and the list stays empty.
                try {
                    LiveTickerEvent event = (LiveTickerEvent) it.next();
                    EventDTO eventDTO = event.getEventDTO();
                    if (eventDTO != null) {
                        if (eventDTO.getTeamId() != null && eventDTO.getTeamId().equals(team.getId()) && eventDTO.getEventType() == TickerEventType.GOAL) {
                            goals.add(event);
                        }
                    }

                } catch (NullPointerException e) {
                    Log.d("NMS_LOG", e.getLocalizedMessage(), e);
                }
            }
        }

        return goals;
    }
}
