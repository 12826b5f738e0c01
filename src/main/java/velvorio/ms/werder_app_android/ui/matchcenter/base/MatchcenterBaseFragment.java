/*
 * Base for match center tab fragments: it switches one fragment among three mutually exclusive
 * states (loading, error and content) on its bound root views. It decides which state to show from
 * the shared BackgroundHandler's preloading flag and from the status of the page looked up by
 * pageEnum, which onCreate reads from the "pageEnum" argument. Subclasses supply the page-specific
 * loading, content display and content checks. The fragment is registered on the bus only between
 * onResume and onPause, so events reach it only while it is resumed.
 */
package velvorio.ms.werder_app_android.ui.matchcenter.base;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;

import butterknife.BindView;

import velvorio.ms.werder_app_android.R;
import velvorio.ms.werder_app_android.data.enums.MatchcenterPageEnum;
import velvorio.ms.werder_app_android.ui.base.SwipeBaseFragment;
import velvorio.ms.werder_app_android.ui.matchcenter.MatchCenterPage;
import velvorio.ms.werder_app_android.ui.matchcenter.background.BackgroundHandler;
import velvorio.ms.werder_app_android.ui.matchcenter.background.BusProvider;
import velvorio.ms.werder_app_android.ui.matchcenter.report.MatchReportFragment;
import velvorio.ms.werder_app_android.util.analytics.FBEventHelper;
import velvorio.ms.werder_app_android.util.ui_utils.ToastHandler;

public abstract class MatchcenterBaseFragment extends SwipeBaseFragment {

    @BindView(R.id.contentView)
    public View contentView;

    @BindView(R.id.error_view)
    public View error_view;

    @Nullable
    @BindView(R.id.errorContainerView)
    public View errorContainer;

    @BindView(R.id.loading_view)
    public View loading_view;

    @BindView(R.id.loading_image)
    public ImageView loadingImage;

    /**
     * When true, onAttach calls showLoadedContent right away.
     */
    public boolean needsInitialization;

    /**
     * Key for the BackgroundHandler lookups; stays null if the fragment was created without a
     * "pageEnum" argument.
     */
    public MatchcenterPageEnum pageEnum;

    public MatchcenterBaseFragment() {
    }

    /**
     * checks if data are available, first checks if it's currently loading,
     * then the state of the page, then update the view accordingly
     */
    public void checkContent() {
        // While preloading, the page status is not consulted; checkForLoadingView alone picks
        // between the full loading view and the refresh indicator.
        if(BackgroundHandler.getInstance().isPreloading()){
            checkForLoadingView();
            checkIfNeedToShowContent();
        }else {
            MatchCenterPage page = BackgroundHandler.getInstance().getMatchcenterPageBy(pageEnum);
            // With no page registered for pageEnum, the views are left as they are.
            if (page == null) {
                return;
            }
            switch (page.status) {
                case STATUS_RUNNING:
                    checkForLoadingView();
                    checkIfNeedToShowContent();
                    break;
                // On failure the error view appears only when the handler holds no data for this
                // page; otherwise the data already loaded stays on screen.
                case STATUS_FAILURE:
                    hideRefreshingIndicator();
                    hideLoadingView();
                    if (!hasDataInMatchCenterContent()) {
                        showNetworkErrorView();
                    } else {
                        checkIfNeedToShowContent();
                    }
                    break;
                case STATUS_SUCCESS:
                    hideRefreshingIndicator();
                    hideLoadingView();
                    showLoadedContent();
                    break;
                // Unlike the failure case, this case checks the fragment's own content through
                // hasContentInFragment, not the handler's data.
                case STATUS_NO_DATA:
                    hideLoadingView();
                    hideRefreshingIndicator();
                    if (!hasContentInFragment()) {
                        showNoDataErrorView(getString(R.string.error_message_no_data));
                    } else {
                        checkIfNeedToShowContent();
                    }
            }
        }


    }

    public abstract boolean hasContentInFragment();

    public void checkForLoadingView() {
        // The full-screen loading view is used only when neither error nor content is showing; for
        // example, a refresh with content visible only shows the swipe indicator.
        if(error_view.getVisibility() != View.VISIBLE && contentView.getVisibility() != View.VISIBLE) {
            showLoadingView();
        }else{
            showRefreshingIndicator();
        }
    }

    /**
     * shows the network error view if no content is visible, otherwise a toast
     */
    public void checkForNoNetworkForErrorView() {
        // Visible content is kept when the network is missing, and a toast reports the problem
        // instead.
        if (contentView.getVisibility() != View.VISIBLE) {
            showNetworkErrorView();
        } else {
            showNoNetworkToast();
        }
    }

    /**
     * shows the content, if needed
     */
    public abstract void checkIfNeedToShowContent();

    /**
     * Checks for data in the matchCenterContent
     *
     * @return boolean if any content is present
     */
    public boolean hasDataInMatchCenterContent() {
        return BackgroundHandler.getInstance().hasContentInPage(pageEnum);
    }

    /**
     * loads the content of the page
     */
    public abstract void loadContent();

    /**
     * hides the content root view
     */
    public void hideContentView() {
        if(contentView != null) {
            contentView.setVisibility(View.GONE);
        }
    }

    /**
     * hides the error view
     */
    public void hideErrorView() {
        // errorContainer is nullable because not every layout has it, so every use of it is
        // null-checked.
        if(errorContainer != null) {
            errorContainer.setVisibility(View.GONE);
        }
        error_view.setVisibility(View.GONE);
    }

    /**
     * hides the loading view
     */
    public void hideLoadingView() {
        // The container also hosts the loading view (showLoadingView makes it visible), so hiding
        // the loading view hides the container as well.
        if(errorContainer != null) {
            errorContainer.setVisibility(View.GONE);
        }
        loading_view.setVisibility(View.GONE);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (needsInitialization) {
            showLoadedContent();
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // The page key is set before super.onCreate runs; without arguments it stays null.
        Bundle bundle = getArguments();
        if (bundle != null) {
            pageEnum = (MatchcenterPageEnum) bundle.getSerializable("pageEnum");
        }
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onPause() {
        super.onPause();
        // Pairs with the register call in onResume, so each resume and pause cycle registers and
        // unregisters once.
        BusProvider.getInstance().unregister(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        BusProvider.getInstance().register(this);
    }

    @Override
    public void sendTracking() {
        if (BackgroundHandler.getInstance().matchCenter != null) {
            // The report counts as live only for a MatchReportFragment bound to the PRE_REPORT
            // page; no tracking is sent while the handler has no matchCenter.
            boolean isFromLive = this instanceof MatchReportFragment && pageEnum == MatchcenterPageEnum.PRE_REPORT;
            FBEventHelper.sendMatchcenterTab(getActivity(), getClass().getName(), isFromLive);
        }
    }

    /**
     * shows the content root view
     */
    public void showContentView() {
        // The other two states are hidden first, so only the content remains visible.
        hideErrorView();
        hideLoadingView();
        if(contentView != null) {
            contentView.setVisibility(View.VISIBLE);
        }
    }

    /**
     * shows the error view
     */
    public final void showErrorView() {
        hideLoadingView();
        hideContentView();
        if(errorContainer != null) {
            errorContainer.setVisibility(View.VISIBLE);
        }
        error_view.setVisibility(View.VISIBLE);
        // Tapping the error view retries: it switches to the loading view and calls loadContent.
        // The listener is replaced each time the error view is shown.
        error_view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showLoadingView();
                loadContent();
            }
        });
    }

    /**
     * shows the loading view
     */
    public void showLoadingView() {
        hideErrorView();
        hideContentView();
        if(errorContainer != null) {
            errorContainer.setVisibility(View.VISIBLE);
        }
        loading_view.setVisibility(View.VISIBLE);
        // Starts the parent's loading animation on the image each time the loading view is shown.
        setLoadingAnimation(loadingImage);
    }

    /**
     * displays the actual content of the fragment as soon as it's loaded
     */
    public abstract void showLoadedContent();

    /**
     * shows the network error view
     */
    public void showNetworkErrorView() {
        showErrorView();
    }

    public void showNoDataErrorView(@Nullable String text) {
        showErrorView();
        // With a null text the existing error_text is kept, but the title is always replaced with
        // the no-data title.
        TextView errorText = error_view.findViewById(R.id.error_text);
        if (text != null) {
            errorText.setText(text);
        }
        TextView errorTitle = error_view.findViewById(R.id.error_title);
        errorTitle.setText(getString(R.string.error_title_no_data));
    }

    /**
     * shows a toast to inform the user of a missing network
     */
    public void showNoNetworkToast() {
        ToastHandler.showToast(getContext(), getString(R.string.network_timeout_alert), Toast.LENGTH_SHORT);
    }
}
