/*
 * Provides the soccer match-day page: it builds the request for one match day, keeps the returned
 * MatchDateItem list, and creates the fragment that displays it. The current competition and the
 * selected match are read from the BackgroundHandler singleton when the request is built, and the
 * result arrives later through setDataList. getOttoEvent bundles the list with the page status for
 * subscribers, and hasContent is true only for a non-empty list.
 */
package velvorio.ms.werder_app_android.ui.matchcenter.matchday;

import android.os.Bundle;

import java.util.List;

import velvorio.ms.werder_app_android.R;
import velvorio.ms.werder_app_android.data.enums.CompetitionType;
import velvorio.ms.werder_app_android.data.enums.MatchcenterPageEnum;
import velvorio.ms.werder_app_android.data.matchdate.MatchDateItem;
import velvorio.ms.werder_app_android.data.team.ManagedCompetitionSeasonRelationDto;
import velvorio.ms.werder_app_android.rest.service.ApiService;
import velvorio.ms.werder_app_android.ui.matchcenter.MatchCenterPage;
import velvorio.ms.werder_app_android.ui.matchcenter.background.BackgroundHandler;
import velvorio.ms.werder_app_android.ui.matchcenter.background.OttoEvent;
import velvorio.ms.werder_app_android.ui.matchcenter.base.MatchcenterBaseFragment;

import retrofit2.Call;

public class SoccerMatchDayMCPage extends MatchCenterPage implements MatchDayMCPage {

    /**
     * Static, so each constructor call overwrites it for all instances, and newFragmentInst passes
     * the enum of the most recently built page.
     */
    public static MatchcenterPageEnum pageEnum = MatchcenterPageEnum.MATCHDAY;

    public List<MatchDateItem> matchDateItems;


    public SoccerMatchDayMCPage(MatchcenterPageEnum pageEnum) {
        super(pageEnum);

        titleRessourceId = R.string.tab_title_match_day;

        SoccerMatchDayMCPage.pageEnum = pageEnum;

    }

    @Override
    public Call<List<MatchDateItem>> getListCall(ApiService apiService) {

        BackgroundHandler handler = BackgroundHandler.getInstance();
        ManagedCompetitionSeasonRelationDto currentCompetition = handler.matchCenter.currentCompetition;

        // With no current competition, null is sent as the competition id; selectedMatch is
        // dereferenced without a check and must already be set.
        String competitionId = currentCompetition == null ? null : currentCompetition.getManagedCompetition().getCompetitionId();

        return apiService.getMatchDay(competitionId, handler.matchCenter.selectedMatch.getMatchDay());
    }

    @Override
    public List<MatchDateItem> getMatchDateItems() {
        return matchDateItems;
    }

    @Override
    public OttoEvent getOttoEvent() {
        return new OttoEvent.SoccerMatchdayEvent(matchDateItems, status);
    }

    @Override
    public boolean hasContent() {
        // An empty list counts as no content here, while the fragment treats any non-null list as
        // content.
        return matchDateItems != null && matchDateItems.size() > 0;
    }

    @Override
    public MatchcenterBaseFragment newFragmentInst() {
        MatchDayFragment fragment = MatchDayFragment.newInstance();

        Bundle bundle = fragment.getArguments();

        if (bundle == null) {
            bundle = new Bundle();
        }

        // Stores the enum in the fragment's arguments under the key "pageEnum".
        bundle.putSerializable("pageEnum", pageEnum);

        fragment.setArguments(bundle);

        return fragment;
    }

    @Override
    public void setDataList(List<?> dataList) {
        // The cast is unchecked, so a list with another element type fails only when an item is
        // read as MatchDateItem.
        this.matchDateItems = (List<MatchDateItem>) dataList;
    }

    @Override
    public void setData(Object loadedMC) {

    }

    @Override
    public boolean isInCompetition(CompetitionType competitionType) {
        return true;
    }

    @Override
    public <T> Call<T> getCall(ApiService apiService) {
        return null;
    }

}
