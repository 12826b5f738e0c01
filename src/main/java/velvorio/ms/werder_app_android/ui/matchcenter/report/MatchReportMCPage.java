/*
 * Describes the pre- or post-match report tab of the match center: its title, the request for the
 * selected match, where the result is kept and which fragment shows it. getCall builds the report
 * request, setData stores the resulting MatchReport, getOttoEvent wraps it with the current status
 * for the bus, and MatchReportFragment reads it back through getReport. hasContent checks only the
 * half of the report that this tab displays.
 */
package velvorio.ms.werder_app_android.ui.matchcenter.report;

import android.os.Bundle;

import java.util.List;

import velvorio.ms.werder_app_android.R;
import velvorio.ms.werder_app_android.data.enums.CompetitionType;
import velvorio.ms.werder_app_android.data.enums.MatchcenterPageEnum;
import velvorio.ms.werder_app_android.data.matchcenter.MatchReport;
import velvorio.ms.werder_app_android.data.matchcenter.match.MatchDto;
import velvorio.ms.werder_app_android.rest.RestClientFactory;
import velvorio.ms.werder_app_android.rest.service.ApiService;
import velvorio.ms.werder_app_android.ui.matchcenter.MatchCenterPage;
import velvorio.ms.werder_app_android.ui.matchcenter.background.BackgroundHandler;
import velvorio.ms.werder_app_android.ui.matchcenter.background.OttoEvent;
import velvorio.ms.werder_app_android.ui.matchcenter.base.MatchcenterBaseFragment;

import retrofit2.Call;

public class MatchReportMCPage extends MatchCenterPage {

    /**
     * One report serves both tabs: before feeds the pre-report tab and after feeds the post-report
     * tab.
     */
    public MatchReport report;

    public MatchReportMCPage(MatchcenterPageEnum pageEnum) {
        super(pageEnum);
        // Only POST_REPORT gets the post-report title; any other enum falls back to the pre-report
        // title.
        if(pageEnum == MatchcenterPageEnum.POST_REPORT) {
            this.titleRessourceId=R.string.tab_title_match_post_report;
        } else {
            this.titleRessourceId=R.string.tab_title_pre_report;
        }
    }


    @Override
    public <T> Call<T> getCall(ApiService apiService) {


        // The passed-in apiService is not used; a client for the fixed statistics host is built on
        // every call.
        ApiService service = new RestClientFactory().create("https://www.statistics.example/").getApiService();
        MatchDto selectedMatch = BackgroundHandler.getInstance().matchCenter.selectedMatch;
        // With no selected match, the request goes out with an empty id.
        String matchId = "";
        if(selectedMatch!=null){
            matchId = selectedMatch.getId();
        }
        return (Call<T>) service.getMatchReports(matchId);
    }



    @Override
    public void setData(Object data) {
        // A null response leaves report null, so hasContent then returns false.
        this.report = (MatchReport) data;

        if (data != null) {
            this.report.before = ((MatchReport) data).before;
            this.report.after = ((MatchReport) data).after;
        }
    }

    @Override
    public OttoEvent getOttoEvent() {
        return new OttoEvent.MatchReportEvent(report, status);
    }

    /**
     * Content exists only when the half matching this tab is non-null; for example, a POST_REPORT
     * page whose report has only before set reports none.
     */
    @Override
    public boolean hasContent() {
        if (report == null) {
            return false;
        } else {
            if(pageEnum == MatchcenterPageEnum.POST_REPORT){
                return report.after != null;
            } else {
                return report.before != null;
            }
        }
    }

    @Override
    public MatchcenterBaseFragment newFragmentInst() {
        MatchReportFragment fragment = MatchReportFragment.newInstance();
        Bundle bundle = fragment.getArguments();
        if (bundle == null) {
            bundle = new Bundle();
        }
        // The fragment's arguments carry the enum under "pageEnum" alongside whatever newInstance
        // put there.
        bundle.putSerializable("pageEnum",pageEnum);
        fragment.setArguments(bundle);
        return fragment;
    }

    public MatchReport getReport() {
        return report;
    }

    /**
     * No list request: this page loads a single object through getCall.
     */
    @Override
    public <T> Call<List<?>> getListCall(ApiService apiService) {

        return null;
    }

    /**
     * The report tab is offered for every competition type.
     */
    @Override
    public boolean isInCompetition(CompetitionType compType) {
        return true;
    }

    /**
     * List responses are ignored because this page only takes single-object data.
     */
    @Override
    public void setDataList(List<?> data) {

    }
}
