/*
 * Handles the season's match list for the match center: the list is stored on the
 * BackgroundHandler's shared MatchCenter, then currentCompetition, selectedMatch and initialMatch
 * are settled in that order, and loadStandingViewConfig continues the load. An error status, a
 * null body or a transport failure ends the chain through onLoadFailed instead. findById,
 * primaryCompetition and defaultMatch only read the MatchCenter state and return a choice.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.ArrayList;

import velvorio.ms.werder_app_android.data.matchcenter.match.MatchDto;
import velvorio.ms.werder_app_android.data.team.ManagedCompetitionSeasonRelationDto;
import velvorio.ms.werder_app_android.data.team.team.Team;
import velvorio.ms.werder_app_android.ui.matchcenter.background.BackgroundHandler;
import velvorio.ms.werder_app_android.ui.matchcenter.background.MatchCenter;
import velvorio.ms.werder_app_android.ui.matchcenter.background.TeamHandler;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Takes the season's matches of the selected team, chooses the competition and the match to show
 * (the one chosen before, else the stage match, else the next or last match of the competition)
 * and goes on with the standings view config (BackgroundHandler.loadMatchCenter).
 */
public class MatchesBySeasonCallback implements Callback<ArrayList<MatchDto>> {

    public final BackgroundHandler backgroundHandler;

    public MatchesBySeasonCallback(BackgroundHandler backgroundHandler) {
        this.backgroundHandler = backgroundHandler;
    }

    @Override
    public void onResponse(@NonNull Call<ArrayList<MatchDto>> call, @NonNull Response<ArrayList<MatchDto>> response) {
        ArrayList<MatchDto> matches = response.body();
        if (!response.isSuccessful() || matches == null) {
            backgroundHandler.onLoadFailed();
            return;
        }

        MatchCenter matchCenter = backgroundHandler.matchCenter;
        // Stored first, because primaryCompetition and getMatchesForCompetition below read this
        // list.
        matchCenter.matchesByCompetitionId = matches;
        // The stage match is looked up by id in the new list, so the later contains check compares
        // against an object from this answer.
        MatchDto stageMatch = matchCenter.stage == null || matchCenter.stage.getMatchDto() == null
                ? null : findById(matches, matchCenter.stage.getMatchDto().getId());

        // A match chosen before is swapped for its fresh copy from this answer; if its id is no
        // longer in the list, the old object stays selected.
        if (matchCenter.selectedMatch != null) {
            MatchDto reloaded = findById(matches, matchCenter.selectedMatch.getId());
            if (reloaded != null) {
                matchCenter.selectedMatch = reloaded;
            }
        } else if (matchCenter.currentCompetition == null && stageMatch != null) {
            matchCenter.selectedMatch = stageMatch;
        }

        if (matchCenter.currentCompetition == null) {
            // A selected match decides the competition; only without one is the primary
            // competition used.
            matchCenter.currentCompetition = matchCenter.selectedMatch != null
                    ? TeamHandler.getInstance().getCompetitionFromId(matchCenter.selectedMatch.getCompetitionId())
                    : primaryCompetition(matchCenter);
        }

        // Computed after currentCompetition is settled, since defaultMatch reads that field and
        // returns null without it.
        MatchDto defaultMatch = defaultMatch(matchCenter, stageMatch);
        if (matchCenter.selectedMatch == null) {
            matchCenter.selectedMatch = defaultMatch;
        }
        // initialMatch is the competition's default even when another match is selected, and falls
        // back to selectedMatch only when there is no default.
        matchCenter.initialMatch = defaultMatch != null ? defaultMatch : matchCenter.selectedMatch;

        backgroundHandler.loadStandingViewConfig();
    }

    @Override
    public void onFailure(@NonNull Call<ArrayList<MatchDto>> call, @NonNull Throwable t) {
        backgroundHandler.onLoadFailed();
    }

    @Nullable
    public static MatchDto findById(ArrayList<MatchDto> matches, String id) {
        for (MatchDto match : matches) {
            // Matches with a null id are skipped, so a null id argument finds nothing.
            if (match.getId() != null && match.getId().equals(id)) {
                return match;
            }
        }
        return null;
    }

    /** The selected team's primary competition if it has matches, else the competition of its first match. */
    @Nullable
    public static ManagedCompetitionSeasonRelationDto primaryCompetition(MatchCenter matchCenter) {
        TeamHandler teamHandler = TeamHandler.getInstance();
        Team team = teamHandler.getSelectedTeam();
        if (team != null && team.getManagedCompetitions() != null) {
            for (ManagedCompetitionSeasonRelationDto competition : team.getManagedCompetitions()) {
                // isPrimary is a Boolean, so Boolean.TRUE.equals counts null as not primary; a
                // primary competition without matches this season is passed over.
                if (competition.getManagedCompetition() != null
                        && Boolean.TRUE.equals(competition.getManagedCompetition().isPrimary())
                        && !matchCenter.getMatchesForCompetition(competition).isEmpty()) {
                    return competition;
                }
            }
        }
        // Fallback: the competition of the first match in the list, or null for an empty season.
        return matchCenter.matchesByCompetitionId.isEmpty() ? null
                : teamHandler.getCompetitionFromId(matchCenter.matchesByCompetitionId.get(0).getCompetitionId());
    }

    /** In the current competition: the stage match if it is there, else the next match, else the last one. */
    @Nullable
    public static MatchDto defaultMatch(MatchCenter matchCenter, @Nullable MatchDto stageMatch) {
        if (matchCenter.currentCompetition == null) {
            return null;
        }
        ArrayList<MatchDto> matches = matchCenter.getMatchesForCompetition(matchCenter.currentCompetition);
        // The stage match wins only if it is among the current competition's matches.
        if (stageMatch != null && matches.contains(stageMatch)) {
            return stageMatch;
        }
        long now = System.currentTimeMillis();
        // Returns the first match in list order whose start is after now; with starts yesterday,
        // tomorrow and next week it returns tomorrow's. Matches without a start date are skipped.
        for (MatchDto match : matches) {
            if (match.getStartDate() != null && match.getStartDate().getTime() > now) {
                return match;
            }
        }
        // When every match is past or undated, the last one in the list is taken.
        return matches.isEmpty() ? null : matches.get(matches.size() - 1);
    }
}
