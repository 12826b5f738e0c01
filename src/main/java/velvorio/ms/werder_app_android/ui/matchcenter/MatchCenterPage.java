/*
 * Abstract base for one match center page. Each subclass defines how its data is requested through
 * the REST service, as a single call or a list call, how the response is stored, whether there is
 * content, which competitions it applies to and which fragment shows it. Shared fields hold the
 * page kind, the event, a title resource and a request status that starts as unknown.
 */
package velvorio.ms.werder_app_android.ui.matchcenter;

import java.util.List;

import velvorio.ms.werder_app_android.data.enums.CompetitionType;
import velvorio.ms.werder_app_android.data.enums.MatchcenterPageEnum;
import velvorio.ms.werder_app_android.data.enums.RequestStatus;
import velvorio.ms.werder_app_android.rest.service.ApiService;
import velvorio.ms.werder_app_android.ui.matchcenter.background.OttoEvent;
import velvorio.ms.werder_app_android.ui.matchcenter.base.MatchcenterBaseFragment;

import retrofit2.Call;

public abstract class MatchCenterPage {

    public OttoEvent event;
    public MatchcenterPageEnum pageEnum;
    public RequestStatus status = RequestStatus.STATUS_UNKNOWN;
    public int titleRessourceId;

    public MatchCenterPage(MatchcenterPageEnum pageEnum) {
        this.pageEnum = pageEnum;
    }

    public abstract void setData(Object data);

    public abstract void setDataList(List<?> data);

    public abstract boolean hasContent();

    public abstract boolean isInCompetition(CompetitionType type);

    public abstract <T> Call<T> getCall(ApiService service);

    public abstract <T> Call<List<?>> getListCall(ApiService service);

    public abstract OttoEvent getOttoEvent();

    public abstract MatchcenterBaseFragment newFragmentInst();
}
