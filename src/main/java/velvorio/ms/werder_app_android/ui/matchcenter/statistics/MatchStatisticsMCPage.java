/*
 * Describes the match statistics tab: it requests a widget URL for the selected match and
 * competition, stores it, and creates the StatisticFragment that renders it. getCall, setData,
 * getOttoEvent and hasContent follow the same page contract as the report page, with
 * StatisticEvent carrying the WidgetUrl and the current status.
 */
package velvorio.ms.werder_app_android.ui.matchcenter.statistics;

import android.os.Bundle;

import java.util.List;

import velvorio.ms.werder_app_android.R;
import velvorio.ms.werder_app_android.data.WidgetUrl;
import velvorio.ms.werder_app_android.data.enums.CompetitionType;
import velvorio.ms.werder_app_android.data.enums.MatchcenterPageEnum;
import velvorio.ms.werder_app_android.data.matchcenter.match.MatchDto;
import velvorio.ms.werder_app_android.rest.service.ApiService;
import velvorio.ms.werder_app_android.ui.matchcenter.MatchCenterPage;
import velvorio.ms.werder_app_android.ui.matchcenter.background.BackgroundHandler;
import velvorio.ms.werder_app_android.ui.matchcenter.background.OttoEvent;
import velvorio.ms.werder_app_android.ui.matchcenter.base.MatchcenterBaseFragment;

import retrofit2.Call;

public class MatchStatisticsMCPage extends MatchCenterPage {

    /**
     * Static, so every instance shares one value and each constructor call overwrites it.
     */
    public static MatchcenterPageEnum pageEnum = MatchcenterPageEnum.LIVE_STATISTICS;

    public WidgetUrl widgetUrl;

    public MatchStatisticsMCPage(MatchcenterPageEnum pageEnum) {
        super(pageEnum);
        MatchStatisticsMCPage.pageEnum = pageEnum;
        // LIVE_STATISTICS gets the live title, and any other enum gets the non-live one.
        if(pageEnum == MatchcenterPageEnum.LIVE_STATISTICS) {
            this.titleRessourceId=R.string.tab_title_live_match_statistics;
        } else {
            this.titleRessourceId = R.string.tab_title_not_live_match_statistics;
        }
    }


    @Override
    public <T> Call<T> getCall(ApiService apiService) {
        // Both ids stay empty strings when no match is selected.
        String matchId = "";
        String competitionId = "";
        MatchDto selectedMatch = BackgroundHandler.getInstance().matchCenter.selectedMatch;
        if(selectedMatch!=null){
            matchId = selectedMatch.getId();
            competitionId = selectedMatch.getCompetitionId();
        }

        // Unlike the report page, this uses the passed-in apiService; the unchecked cast means T
        // must match the WidgetUrl that setData casts to.
        return (Call<T>) apiService.getWidgetUrl(competitionId, matchId);
    }



    @Override
    public void setData(Object data) {
        this.widgetUrl = (WidgetUrl) data;
    }

    @Override
    public OttoEvent getOttoEvent() {
        return new OttoEvent.StatisticEvent(widgetUrl, status);
    }

    @Override
    public boolean hasContent() {
        // A WidgetUrl without a URL string counts as no content, the same as no WidgetUrl at all.
        if (widgetUrl == null || widgetUrl.getUrl() == null) {
            return false;
        }
        return true;
    }

    @Override
    public MatchcenterBaseFragment newFragmentInst() {
        StatisticFragment statisticFragment = StatisticFragment.newInstance();
        Bundle bundle = statisticFragment.getArguments();
        if (bundle == null) {
            bundle = new Bundle();
        }
        // Puts the static pageEnum, which is the enum of the most recently constructed instance.
        bundle.putSerializable("pageEnum",pageEnum);
        statisticFragment.setArguments(bundle);

        return statisticFragment;
    }

    /**
     * Read by StatisticFragment.showLoadedContent to build the page address.
     */
    public WidgetUrl getWidgetURL() {
        return widgetUrl;
    }

    @Override
    public <T> Call<List<?>> getListCall(ApiService apiService) {

        return null;
    }

    /**
     * The statistics tab is offered for every competition type.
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
