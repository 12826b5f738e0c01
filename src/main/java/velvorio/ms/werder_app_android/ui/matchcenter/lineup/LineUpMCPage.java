package velvorio.ms.werder_app_android.ui.matchcenter.lineup;

import android.os.Bundle;

import java.util.List;

import velvorio.ms.werder_app_android.R;
import velvorio.ms.werder_app_android.data.enums.CompetitionType;
import velvorio.ms.werder_app_android.data.enums.MatchcenterPageEnum;
import velvorio.ms.werder_app_android.data.lineup.OldLineup;
import velvorio.ms.werder_app_android.rest.service.ApiService;
import velvorio.ms.werder_app_android.ui.matchcenter.MatchCenterPage;
import velvorio.ms.werder_app_android.ui.matchcenter.background.BackgroundHandler;
import velvorio.ms.werder_app_android.ui.matchcenter.background.OttoEvent;
import velvorio.ms.werder_app_android.ui.matchcenter.base.MatchcenterBaseFragment;

import retrofit2.Call;

/**
 * Lineup page of the match center: it requests the old lineup of the selected match, stores it,
 * reports it with its status through a LineupEvent, and creates a SoccerLineupFragment keyed to
 * the lineup page. The page counts as having content only when both teams are present, and it
 * takes part in every competition.
 */
public class LineUpMCPage extends MatchCenterPage {

    /**
     * This is a static value, so newFragmentInst always writes LINEUP into the fragment arguments,
     * whatever enum the constructor received.
     */
    public static MatchcenterPageEnum pageEnum = MatchcenterPageEnum.LINEUP;
    public OldLineup lineup;

    public LineUpMCPage(MatchcenterPageEnum pageEnum) {
        super(pageEnum);
        titleRessourceId = R.string.tab_title_lineup;
    }

    @Override
    public <T> Call<T> getCall(ApiService apiService) {
        // Requires BackgroundHandler's matchCenter and selectedMatch to be set before this call.
        // The cast to Call<T> is unchecked.
        return (Call<T>) apiService.getOldLineup(BackgroundHandler.getInstance().matchCenter.selectedMatch.getId());
    }


    @Override
    public OttoEvent getOttoEvent() {
        return new OttoEvent.LineupEvent(lineup, status);
    }

    public OldLineup getLineup() {
        return lineup;
    }

    @Override
    public boolean hasContent() {
        // A lineup missing either team counts as having no content.
        return lineup != null && lineup.getGuest_team() != null && lineup.getHome_team() != null;
    }

    @Override
    public MatchcenterBaseFragment newFragmentInst() {
        MatchcenterBaseFragment fragment = SoccerLineupFragment.newInstance();
        // Any arguments already set by newInstance are kept, and the page key is added to them.
        Bundle args = fragment.getArguments();
        if (args == null) {
            args = new Bundle();
        }
        args.putSerializable("pageEnum", pageEnum);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void setData(Object response) {
        // Stores the inner lineup of the response; a null response or a null inner lineup leaves
        // the previous value in place.
        if (response != null && ((OldLineup) response).getLineup() != null) {
            lineup = ((OldLineup) response).getLineup();
        }
    }

    @Override
    public Call<List<?>> getListCall(ApiService apiService) {
        return null;
    }

    @Override
    public void setDataList(List<?> response) {

    }

    @Override
    public boolean isInCompetition(CompetitionType competitionType) {
        return true;
    }
}
