package velvorio.ms.werder_app_android.ui.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import velvorio.ms.werder_app_android.rest.CallQueue;
import velvorio.ms.werder_app_android.rest.RestClientFactory;
import velvorio.ms.werder_app_android.rest.service.ApiService;
import velvorio.ms.werder_app_android.util.C;
import velvorio.ms.werder_app_android.util.ui_utils.UIUtils;

import retrofit2.Call;
import retrofit2.Callback;

/**
 * Base of the app's fragments: inflates {@link #getLayoutResource()}, binds its views and runs the fragment's
 * REST calls (cancelled with its view, whose views their callbacks fill). Subclasses that unbind their views themselves
 * (BaseSocialContentFragment) do so in onDestroyView; this class never unbinds.
 */
public abstract class BaseFragment extends Fragment {

    public Unbinder unbinder;
    public CallQueue callQueue;
    public ApiService api;

    @LayoutRes
    public abstract int getLayoutResource();

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(getLayoutResource(), container, false);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        if (callQueue != null) {
            callQueue.cancelAll();
        }
        super.onDestroyView();
    }

    public ApiService getApi() {
        if (api == null) {
            api = new RestClientFactory().create(C.FRONTEND_BASE_URL).getApiService();
        }
        return api;
    }

    public <T> void enqueue(Call<T> call, Callback<T> callback) {
        if (callQueue == null) {
            callQueue = new CallQueue(getContext());
        }
        callQueue.enqueue(call, callback);
    }

    public void setLoadingAnimation(ImageView imageView) {
        UIUtils.setLoadingAnimation(imageView);
    }
}
