/*
 * Describes the match-info tab of the match center. It never fetches anything: both call factories
 * return null and the status starts as success. Whether it has content depends only on the
 * selected match in BackgroundHandler. It builds a MatchInfoFragment tagged with the page enum and
 * announces itself through a GameInfoEvent carrying the stored game info and status.
 */
package velvorio.ms.werder_app_android.ui.matchcenter.matchinfo;

import android.os.Bundle;

import java.util.List;

import velvorio.ms.werder_app_android.R;
import velvorio.ms.werder_app_android.data.enums.CompetitionType;
import velvorio.ms.werder_app_android.data.enums.MatchcenterPageEnum;
import velvorio.ms.werder_app_android.data.enums.RequestStatus;
import velvorio.ms.werder_app_android.data.matchcenter.Gameinfo;
import velvorio.ms.werder_app_android.rest.service.ApiService;
import velvorio.ms.werder_app_android.ui.matchcenter.MatchCenterPage;
import velvorio.ms.werder_app_android.ui.matchcenter.background.BackgroundHandler;
import velvorio.ms.werder_app_android.ui.matchcenter.background.OttoEvent;
import velvorio.ms.werder_app_android.ui.matchcenter.base.MatchcenterBaseFragment;

import retrofit2.Call;

public class MatchInfoMCPage extends MatchCenterPage {

    public Gameinfo gameInfo;
    /**
     * newFragmentInst always passes this static GAME_INFO value, whatever enum the constructor
     * received.
     */
    public static MatchcenterPageEnum pageEnum = MatchcenterPageEnum.GAME_INFO;

    public MatchInfoMCPage(MatchcenterPageEnum pageEnum) {
        super(pageEnum);

        this.titleRessourceId = R.string.tab_title_match_info;
        // Starts as success because the page has no request of its own to wait for.
        this.status = RequestStatus.STATUS_SUCCESS;
    }

    public Gameinfo getGameInfo() {
        return gameInfo;
    }

    @Override
    public OttoEvent getOttoEvent() {
        return new OttoEvent.GameInfoEvent(gameInfo, status);
    }

    @Override
    public void setData(final Object obj) {
        // Any object that is not a Gameinfo fails here with a ClassCastException.
        this.gameInfo = (Gameinfo) obj;
    }

    @Override
    public void setDataList(final List<?> list) {
    }

    @Override
    public boolean hasContent() {
        // Content depends on the shared selected match, not on gameInfo, which may still be null.
        return BackgroundHandler.getInstance().matchCenter.selectedMatch != null;
    }

    @Override
    public MatchcenterBaseFragment newFragmentInst() {
        MatchcenterBaseFragment f = MatchInfoFragment.newInstance();

        Bundle args = f.getArguments();
        // Kept as a guard so the arguments are still set if the factory ever returns no bundle.
        if (args == null)
            args = new Bundle();
        args.putSerializable("pageEnum", pageEnum);
        f.setArguments(args);

        return f;
    }

    @Override
    public <T> Call<T> getCall(final ApiService apiService) {
        return null;
    }

    @Override
    public <T> Call<List<? extends Object>> getListCall(final ApiService apiService) {
        return null;
    }

    @Override
    public boolean isInCompetition(CompetitionType competitionType) {
        // Shown for every competition type.
        return true;
    }
}
