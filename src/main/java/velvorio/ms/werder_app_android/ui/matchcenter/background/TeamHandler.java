/*
 * Loads the app's teams from the backend, then each team's competitions, and keeps them as shared
 * state for the match center. init clears the team list and calls checkLoading, which takes one
 * step per call: it requests the team list while that list is empty, and otherwise has
 * loadCompetitions fetch the next team that lacks competitions. Each successful callback calls
 * checkLoading again until nothing is left. Progress is posted as TeamHandlerEvent, and the final
 * step picks the selected team's primary competition, which the season and competition lookups
 * then build on.
 */
package velvorio.ms.werder_app_android.ui.matchcenter.background;

import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.ArrayList;

import velvorio.ms.werder_app_android.data.enums.RequestStatus;
import velvorio.ms.werder_app_android.data.team.ManagedCompetition;
import velvorio.ms.werder_app_android.data.team.ManagedCompetitionSeasonRelationDto;
import velvorio.ms.werder_app_android.data.team.ManagedTeamDto;
import velvorio.ms.werder_app_android.data.team.team.Team;
import velvorio.ms.werder_app_android.rest.CallQueue;
import velvorio.ms.werder_app_android.rest.RestClient;
import velvorio.ms.werder_app_android.rest.RestClientFactory;
import velvorio.ms.werder_app_android.rest.service.ApiService;
import velvorio.ms.werder_app_android.util.BaseValues;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class TeamHandler {

    public RestClient restClient;
    public CallQueue callQueue;
    /**
     * Starts at the first configured id; getSelectedTeam matches it against a team's provided id
     * first and its internal id second.
     */
    public String selectedTeamId = BaseValues.APP_TEAM_OPTA_IDS[0];
    /**
     * Set while the team list request is in flight and cleared by its callback; together with
     * competitionsCall it tells checkLoading and isLoading whether a request is pending.
     */
    public Call<ArrayList<ManagedTeamDto>> teamInfoCall;
    public Call<ArrayList<ManagedCompetitionSeasonRelationDto>> competitionsCall;
    /**
     * Static, so every user of the handler sees the same list; init replaces it with a new empty
     * list, which makes checkLoading request the teams again.
     */
    public static ArrayList<ManagedTeamDto> teams;
    public ManagedCompetition competition;
    /**
     * Guards onLoaded so the success event is posted once per loading run; checkLoading clears it
     * whenever it starts a request.
     */
    public boolean loadedPosted;

    /**
     * The instance is created when this holder class is first used, and Java class initialisation
     * makes that happen once.
     */
    public static final class InstanceHolder {

        public static final TeamHandler instance = new TeamHandler();
    }

    public static TeamHandler getInstance() {
        return InstanceHolder.instance;
    }

    /**
     * Keeps an existing call queue but drops the teams and any pending call references, so loading
     * restarts from the team list. The returned object is the same singleton that getInstance
     * gives.
     */
    public static TeamHandler init(Context context) {

        InstanceHolder.instance.callQueue = (InstanceHolder.instance.callQueue == null) ? new CallQueue(context) : InstanceHolder.instance.callQueue;
        teams = new ArrayList<>(BaseValues.APP_TEAM_OPTA_IDS.length);
        InstanceHolder.instance.teamInfoCall = null; // as the teams: no request of an earlier app is waited for
        InstanceHolder.instance.competitionsCall = null;
        TeamHandler.getInstance().checkLoading();

        return InstanceHolder.instance;
    }

    public TeamHandler() {

    }

    /**
     * Requests the competitions of the first team that has none yet.
     */
    public final boolean loadCompetitions() {
        // Starts at most one request per call: the first team whose competitions are still null
        // gets it, and the method returns true. Example: with three teams where the first already
        // has competitions, the second is requested now, and the third only after the second
        // answers and its callback runs checkLoading.
        for (final ManagedTeamDto team : teams) {

            if (team.getTeam().getManagedCompetitions() != null) {
                continue;
            }

            competitionsCall = getApiService().getCompetitions(team.getId());

            BusProvider.getInstance().post(new OttoEvent.TeamHandlerEvent(RequestStatus.STATUS_RUNNING));

            callQueue.enqueue(competitionsCall, new Callback<ArrayList<ManagedCompetitionSeasonRelationDto>>() {
                @Override
                public void onResponse(Call<ArrayList<ManagedCompetitionSeasonRelationDto>> call, Response<ArrayList<ManagedCompetitionSeasonRelationDto>> response) {
                    if (response.isSuccessful() && response.body() != null) {
                        team.getTeam().setManagedCompetitions(response.body());
                        competitionsCall = null;

                        checkLoading();
                    } else {
                        // An unsuccessful status or an empty body is handled like a network
                        // failure, with a null throwable.
                        onFailure(call, null);
                    }
                }

                @Override
                public void onFailure(Call<ArrayList<ManagedCompetitionSeasonRelationDto>> call, Throwable t) {
                    // Clearing the field lets a later checkLoading call start the request again;
                    // nothing here retries it.
                    competitionsCall = null;
                    BusProvider.getInstance().post(new OttoEvent.TeamHandlerEvent(RequestStatus.STATUS_FAILURE));
                }
            });

            return true;
        }
        return false;
    }

    public final ApiService getApiService() {

        // Created on first use and kept, so all requests share one client.
        if (restClient == null) {
            restClient = new RestClientFactory().create("https://backend.example/ws/");
        }

        return restClient.getApiService();
    }

    public void cancelPendingCallbacks() {
        callQueue.cancelAll();
    }

    /**
     * Returns true while a request is pending, whether it was already running or has just been
     * started. Returns false once the teams and all their competitions are present.
     */
    public boolean checkLoading() {
        if (teamInfoCall == null && competitionsCall == null) {

            if (teams.isEmpty()) {

                BusProvider.getInstance().post(new OttoEvent.TeamHandlerEvent(RequestStatus.STATUS_RUNNING));

                teamInfoCall = getApiService().getTeamInfo();
                callQueue.enqueue(teamInfoCall, new Callback<ArrayList<ManagedTeamDto>>() {
                    @Override
                    public void onResponse(Call<ArrayList<ManagedTeamDto>> call, Response<ArrayList<ManagedTeamDto>> response) {

                        // handle success
                        if (response.isSuccessful() && response.body() != null) {
                            teams.addAll(response.body());
                            teamInfoCall = null;

                            checkLoading();
                        } else {
                            onFailure(call, null);
                        }
                    }

                    @Override
                    public void onFailure(Call<ArrayList<ManagedTeamDto>> call, Throwable t) {
                        teamInfoCall = null;
                        BusProvider.getInstance().post(new OttoEvent.TeamHandlerEvent(RequestStatus.STATUS_FAILURE));
                    }
                });
            } else if (!loadCompetitions()) {
                onLoaded();
                return false;
            }

            if (teamInfoCall == null && competitionsCall == null) {
                return false;
            }
            // A new request is running, so the next completed load may post STATUS_SUCCESS again.
            loadedPosted = false;
            return true;
        } else {
            return true;
        }

    }


    /**
     * Teams and competitions are there: the selected team's primary competition is the current one.
     */
    private void onLoaded() {
        Team team = getSelectedTeam();
        if (team != null) {
            // The loop does not stop at a match, so when several relations are primary the last
            // one wins. If none is primary, competition keeps its earlier value.
            for (ManagedCompetitionSeasonRelationDto relation : team.getManagedCompetitions()) {
                if (Boolean.TRUE.equals(relation.getManagedCompetition().isPrimary())) {
                    competition = relation.getManagedCompetition();
                }
            }
        }
        if (loadedPosted) return; // once per load: listeners that load their content call checkLoading again
        loadedPosted = true;
        BusProvider.getInstance().post(new OttoEvent.TeamHandlerEvent(RequestStatus.STATUS_SUCCESS));
    }

    public ManagedCompetitionSeasonRelationDto getCompetitionFromId(String competitionId) {
        for (ManagedTeamDto team : getTeams()) {

            for (ManagedCompetitionSeasonRelationDto relationDto : team.getTeam().getManagedCompetitions()) {

                if (relationDto.getManagedCompetition().getCompetitionId().equalsIgnoreCase(competitionId)) {
                    return relationDto;
                }
            }

        }

        return null;
    }

    public String getCurrentCompetitionId() {
        return competition == null ? null : competition.getCompetitionId();
    }

    /**
     * Uses the season of the first competition relation only. Falls back to the fixed value "2018"
     * when the team, its relations or that season are missing.
     */
    public String getSeasonFromSelectedTeam() {
        Team team = getSelectedTeam();
        if (team != null && team.getManagedCompetitions() != null &&
                team.getManagedCompetitions().size() > 0 &&
                team.getManagedCompetitions().get(0).getManagedSeason() != null) {
            return String.valueOf(team.getManagedCompetitions().get(0).getManagedSeason().getSeasonId());
        } else {
            return "2018";
        }


    }

    /**
     * returns a name of the organized season.
     */
    public String getSeasonName() {

        Team team = getSelectedTeam();

        if (team != null &&
            team.getManagedCompetitions() != null) {

            // Returns the first non-empty season name in relation order, or an empty string when
            // there is none.
            for (ManagedCompetitionSeasonRelationDto competitionDto : team.getManagedCompetitions()) {

                if (competitionDto.getManagedSeason() != null &&
                    !TextUtils.isEmpty(competitionDto.getManagedSeason().getSeasonName())) {
                    return competitionDto.getManagedSeason().getSeasonName();
                }
            }
        }
        return "";
    }

    @Nullable
    public final Team getTeamByProvidedId(String providedId) {
        for (ManagedTeamDto team : teams) {
            if (team.getTeam().getProvidedId().equals(providedId)) return team.getTeam();
        }

        return null;
    }

    @Nullable
    public Team getTeamByTeamId(String teamId) {
        for (ManagedTeamDto team : teams) {
            if (team.getTeam().getId().equals(teamId)) return team.getTeam();
        }
        return null;
    }

    @Nullable
    public Team getSelectedTeam() {

        // The selected id may be either kind, so the provided id is tried before the internal id.
        Team team = getTeamByProvidedId(selectedTeamId);

        return (team != null) ? team : getTeamByTeamId(selectedTeamId);
    }

    public ArrayList<ManagedTeamDto> getTeams() {
        return teams;
    }

    public boolean isAppTeam(String teamId) {
        return getTeamByTeamId(teamId) != null;
    }

    public boolean isAppMainTeam(String teamId) {
        // Compares only with the configured main id; the loaded teams are not consulted.
        return teamId.contentEquals(BaseValues.APP_TEAM_MAIN_OPTA_ID);
    }

    public boolean isLoading() {
        return teamInfoCall != null || competitionsCall != null;
    }

    /**
     * Returns true for any id while no selected team can be resolved, for example before the teams
     * have loaded.
     */
    public boolean isSelectedTeam(String teamId) {
        Team team = getSelectedTeam();
        return team == null || team.getId().equals(teamId) || team.getProvidedId().equals(teamId);
    }

    /**
     * Selects the first configured id that differs from the current one. With ids A and B, A
     * becomes B and B becomes A; with a single configured id nothing changes.
     */
    public void swapTeamId() {

        for (int index = 0; index < BaseValues.APP_TEAM_OPTA_IDS.length; index++) {

            if (!selectedTeamId.equals(BaseValues.APP_TEAM_OPTA_IDS[index])) {
                selectedTeamId = BaseValues.APP_TEAM_OPTA_IDS[index];
                break;
            }
        }

        // The match center is reset and pending calls are cancelled only when the new id names a
        // loaded team by its provided id.
        if (getInstance().getTeamByProvidedId(selectedTeamId) != null) {
            BackgroundHandler.getInstance().matchCenter.reset();
            cancelPendingCallbacks();
        }
    }

    @NonNull
    public ArrayList<ManagedCompetitionSeasonRelationDto> getValidCompetitionsForTeam(@NonNull Team selectedTeam) {
        MatchCenter matchCenter = BackgroundHandler.getInstance().matchCenter;

        ArrayList<ManagedCompetitionSeasonRelationDto> competitions = selectedTeam.getManagedCompetitions();
        ArrayList<ManagedCompetitionSeasonRelationDto> validCompetitions = new ArrayList<>();

        for (ManagedCompetitionSeasonRelationDto competition : competitions) {
            if (!matchCenter.getMatchesForCompetition(competition).isEmpty()) {
                validCompetitions.add(competition);
            }
        }

        return validCompetitions;
    }
}
