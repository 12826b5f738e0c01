/*
 * Fetches the standings view configuration for the selected match's sport and the active phase,
 * stores the single result and publishes it as a StandingsViewConfigEvent together with the
 * inherited status. Only the single-object path is used: getCall builds the request and setData
 * receives the response, while the list methods do nothing and no fragment is created.
 */
package velvorio.ms.werder_app_android.ui.matchcenter.table;

import java.util.List;

import velvorio.ms.werder_app_android.data.enums.CompetitionType;
import velvorio.ms.werder_app_android.data.enums.MatchcenterPageEnum;
import velvorio.ms.werder_app_android.data.matchcenter.match.MatchDto;
import velvorio.ms.werder_app_android.data.standings.ManagedSportStandingViewDto;
import velvorio.ms.werder_app_android.data.team.ManagedCompetitionPhaseDto;
import velvorio.ms.werder_app_android.rest.service.ApiService;
import velvorio.ms.werder_app_android.ui.matchcenter.MatchCenterPage;
import velvorio.ms.werder_app_android.ui.matchcenter.background.BackgroundHandler;
import velvorio.ms.werder_app_android.ui.matchcenter.background.OttoEvent;
import velvorio.ms.werder_app_android.ui.matchcenter.base.MatchcenterBaseFragment;

import retrofit2.Call;

/**
 * Page for getting ManagedSportStandingViewDto from Server and trigger OttoEvent
 */
public class StandingsViewConfigPage extends MatchCenterPage {

    public ManagedSportStandingViewDto standingView;

    public StandingsViewConfigPage(MatchcenterPageEnum mpe) {
        super(mpe);
    }

    @Override
    public Call<ManagedSportStandingViewDto> getCall(ApiService apiService) {
        MatchDto selectedMatch = BackgroundHandler.getInstance().matchCenter.selectedMatch;
        ManagedCompetitionPhaseDto activePhaseRelation = BackgroundHandler.getInstance().matchCenter.getActivePhaseRelation();
        // Without a selected match or a sport type no request is built and null is returned; the
        // active phase relation is only dereferenced inside this branch, but there it must be
        // non-null.
        if(selectedMatch != null && selectedMatch.getSportType() != null){
            // The sport is sent as its enum constant name, paired with the knockout phase value of
            // the active phase.
            return apiService.getStandingsViewConfig(selectedMatch.getSportType().name(), activePhaseRelation.getKnockoutPhase());
        }else {
            return null;
        }
    }

    @Override
    public OttoEvent getOttoEvent() {
        return new OttoEvent.StandingsViewConfigEvent(standingView, status);
    }

    @Override
    public boolean isInCompetition(CompetitionType competitionType) {
        return true;
    }

    @Override
    public boolean hasContent() {
        return this.standingView != null;
    }

    @Override
    public void setData(Object standingView) {
        // Throws ClassCastException if the response is some other type; null is accepted and
        // leaves hasContent false.
        this.standingView = (ManagedSportStandingViewDto) standingView;
    }

    @Override
    public MatchcenterBaseFragment newFragmentInst() { return null;}

    @Override
    public <T> Call<List<?>> getListCall(ApiService apiService) {
        return null;
    }

    @Override
    public void setDataList(List<?> dataList) {}
}
