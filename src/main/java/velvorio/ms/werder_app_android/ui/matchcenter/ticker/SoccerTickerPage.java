/*
 * Supplies the match-center ticker tab. It chooses the tab title, gets the live ticker either from
 * data already held for the stage match or through an API call, keeps only visible events, and
 * gives the match center a fragment and an event-bus payload. When the stage match is selected,
 * the constructor fills the data at once and getCall returns null, so no request is made.
 * Otherwise getCall fetches the ticker for the selected match by id.
 */
package velvorio.ms.werder_app_android.ui.matchcenter.ticker;

import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;

import velvorio.ms.werder_app_android.R;
import velvorio.ms.werder_app_android.data.enums.CompetitionType;
import velvorio.ms.werder_app_android.data.enums.MatchcenterPageEnum;
import velvorio.ms.werder_app_android.data.enums.RequestStatus;
import velvorio.ms.werder_app_android.data.matchcenter.Ticker.LiveTicker;
import velvorio.ms.werder_app_android.data.matchcenter.Ticker.LiveTickerEvent;
import velvorio.ms.werder_app_android.rest.service.ApiService;
import velvorio.ms.werder_app_android.ui.matchcenter.MatchCenterPage;
import velvorio.ms.werder_app_android.ui.matchcenter.background.BackgroundHandler;
import velvorio.ms.werder_app_android.ui.matchcenter.background.MatchCenter;
import velvorio.ms.werder_app_android.ui.matchcenter.background.OttoEvent;
import velvorio.ms.werder_app_android.ui.matchcenter.base.MatchcenterBaseFragment;

import retrofit2.Call;

public class SoccerTickerPage extends MatchCenterPage {

	public LiveTicker ticker;
	/**
	 * This field is static, so each new page overwrites the value shared by all instances, and
	 * newFragmentInst reads it from there.
	 */
	public static MatchcenterPageEnum pageEnum = MatchcenterPageEnum.TICKER;
	public ArrayList<LiveTickerEvent> events;

	public SoccerTickerPage(MatchcenterPageEnum pageEnum) {
		super(pageEnum);
		SoccerTickerPage.pageEnum = pageEnum;
		MatchCenter matchCenter = BackgroundHandler.getInstance().matchCenter;

		boolean isStageMatch = matchCenter.isStageMatchTheSelectedMatch();

		// The stage match already carries its ticker, so data and success status are set here
		// without a request.
		if (isStageMatch) {
			LiveTicker ticker = matchCenter.stage.getLiveticker();
			setData(ticker);
			status = RequestStatus.STATUS_SUCCESS;
		}

		if (matchCenter.isLive) {
            titleRessourceId = R.string.tab_title_live_match_ticker;
        } else {
            titleRessourceId = R.string.tab_title_not_live_match_ticker;
        }
	}

	@Override
	public OttoEvent getOttoEvent() {
		// Wraps the current ticker and request status for posting to subscribers.
		return new OttoEvent.TickerEvent(ticker, status);
	}

	@Override
	public Call<LiveTicker> getCall(ApiService apiService) {
		boolean isStageMatch = BackgroundHandler.getInstance().matchCenter.isStageMatchTheSelectedMatch();
		if (!isStageMatch) {
			return apiService.getTicker(BackgroundHandler.getInstance().matchCenter.selectedMatch.getId(), true);
		}
		return null;
	}

	@Override
	public MatchcenterBaseFragment newFragmentInst() {
		MatchcenterBaseFragment fragment = SoccerTickerFragment.newInstance();
		Bundle bundle = fragment.getArguments();
		if (bundle == null)
			bundle = new Bundle();

		bundle.putSerializable("pageEnum", pageEnum);
		fragment.setArguments(bundle);
		return fragment;
	}

	@Override
	public boolean hasContent() {
		// The tab counts as having content only with a ticker that is enabled and at least one
		// visible event.
		if (ticker != null && events != null && events.size() > 0 && ticker.isEnabled())
			return true;

		return false;
	}

	@Override
	public boolean isInCompetition(CompetitionType type) {
		return true;
	}

	@Override
	public void setData(Object data) {
		// A null argument clears the ticker and gives an empty event list, and any other type
		// throws ClassCastException. Visible events are copied into a fresh list, so the ticker's
		// own list is not changed here.
		ticker = (LiveTicker) data;

		ArrayList<LiveTickerEvent> list = (data != null) ? ticker.getEvents() : new ArrayList<LiveTickerEvent>();
        if (list == null) {
            events = new ArrayList<>();
        } else {
            events = new ArrayList<>(list.size());
            for (LiveTickerEvent item :
                    list) {
                if (item.isVisible()) {
                    events.add(item);
                }
            }
        }
    }

	public LiveTicker getTicker() {
		return ticker;
	}

	@Override
	public Call<List<?>> getListCall(ApiService apiService) {
		return null;
	}

	@Override
	public void setDataList(List<?> dataList) {

	}
}
