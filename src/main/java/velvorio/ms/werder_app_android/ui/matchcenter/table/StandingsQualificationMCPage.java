/*
 * Supplies the qualification standings tab of the match center. getListCall builds the list
 * request from the match center state held by the BackgroundHandler singleton, setDataList stores
 * the returned rows, and getOttoEvent wraps them with the inherited status for delivery.
 * newFragmentInst creates the fragment that shows them and passes it the page enum in its
 * arguments. The single-object path is inert: getCall returns no call and setData ignores its
 * input.
 */
package velvorio.ms.werder_app_android.ui.matchcenter.table;

import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;

import velvorio.ms.werder_app_android.R;
import velvorio.ms.werder_app_android.data.enums.CompetitionType;
import velvorio.ms.werder_app_android.data.enums.MatchcenterPageEnum;
import velvorio.ms.werder_app_android.data.standings.ProvidedStandingWithRoundDto;
import velvorio.ms.werder_app_android.data.team.ManagedCompetitionSeasonRelationDto;
import velvorio.ms.werder_app_android.rest.service.ApiService;
import velvorio.ms.werder_app_android.ui.matchcenter.MatchCenterPage;
import velvorio.ms.werder_app_android.ui.matchcenter.background.BackgroundHandler;
import velvorio.ms.werder_app_android.ui.matchcenter.background.MatchCenter;
import velvorio.ms.werder_app_android.ui.matchcenter.background.OttoEvent;
import velvorio.ms.werder_app_android.ui.matchcenter.base.MatchcenterBaseFragment;

import retrofit2.Call;

/**
 * Page for Qualification Standings
 */
public class StandingsQualificationMCPage extends MatchCenterPage {

    /**
     * Static, so each constructor call overwrites it for every instance, and newFragmentInst reads
     * this shared value rather than a per-instance one.
     */
    public static MatchcenterPageEnum pageEnum = MatchcenterPageEnum.STANDINGS;
    public ArrayList<ProvidedStandingWithRoundDto> standings;

    public StandingsQualificationMCPage(MatchcenterPageEnum pageEnum) {
        super(pageEnum);
        this.titleRessourceId = R.string.tab_title_not_live_matchcenter_table;
        StandingsQualificationMCPage.pageEnum = pageEnum;
    }

    @Override
    public Call<List<ProvidedStandingWithRoundDto>> getListCall(ApiService apiService) {
        BackgroundHandler backgroundHandler = BackgroundHandler.getInstance();
        MatchCenter matchCenter = backgroundHandler.matchCenter;
        // currentCompetition may be null, in which case the competition id is sent as null; the
        // active season id and the selected match's repaired match day are still read, so
        // selectedMatch must already be set.
        ManagedCompetitionSeasonRelationDto currentCompetition = matchCenter.currentCompetition;
        return apiService.getSoccerQualificationStandings(currentCompetition == null ? null : currentCompetition.getManagedCompetition().getCompetitionId(), matchCenter.getActiveSeasonId(), backgroundHandler.matchCenter.selectedMatch.getRepairedMatchDay());
    }

    @Override
    public OttoEvent getOttoEvent() {
        // standings is still null here if no list has been delivered yet; hasContent reports that
        // case.
        return new OttoEvent.QualificationStandingsEvent(standings, status);
    }

    @Override
    public MatchcenterBaseFragment newFragmentInst() {
        StandingsQualificationFragment capableFragment = StandingsQualificationFragment.newInstance();
        // Reuses any arguments newInstance already attached, so they are kept alongside the page
        // enum.
        Bundle args = capableFragment.getArguments();
        if (args == null) {
            args = new Bundle();
        }
        args.putSerializable("pageEnum", pageEnum);
        capableFragment.setArguments(args);
        return capableFragment;
    }

    @Override
    public void setDataList(List<?> dataList) {
        // Unchecked cast: the list passed in must be an ArrayList of standings rows, otherwise a
        // ClassCastException is thrown here.
        standings = (ArrayList<ProvidedStandingWithRoundDto>) dataList;
    }

    public ArrayList<ProvidedStandingWithRoundDto> getStandings() {
        return standings;
    }

    @Override
    public boolean isInCompetition(CompetitionType competitionType) {
        // Offered for every competition type.
        return true;
    }

    @Override
    public boolean hasContent() {
        // An empty list counts as no content, the same as null.
        return standings != null && standings.size() > 0;
    }

    @Override
    public <T> Call<T> getCall(ApiService apiService) {
        return null;
    }

    @Override
    public void setData(Object data) {}
}
