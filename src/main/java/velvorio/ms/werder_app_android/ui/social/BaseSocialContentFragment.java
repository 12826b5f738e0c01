/*
 * Base fragment for a social tab that shows a RecyclerView list or, in its place, a loading or
 * error panel. Both panels sit in errorContainerView, and the show methods switch visibility so
 * that the list, the loading panel or the error panel appears. The error variants first call
 * showErrorView and then set their own title and text. category names the tab in tracking, and
 * findLastCompletelyVisibleItemPosition reads the list's current layout to find the last item
 * shown in full.
 */
package velvorio.ms.werder_app_android.ui.social;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.OrientationHelper;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import velvorio.ms.werder_app_android.R;
import velvorio.ms.werder_app_android.data.social.SocialCategory;
import velvorio.ms.werder_app_android.ui.base.SwipeBaseFragment;
import velvorio.ms.werder_app_android.util.analytics.FBEventHelper;
import velvorio.ms.werder_app_android.util.font.TypefaceTextView;
import velvorio.ms.werder_app_android.util.ui_utils.Memory;

public class BaseSocialContentFragment extends SwipeBaseFragment {
    /**
     * Used by sendTracking to name the tab; YOUTUBE unless reassigned.
     */
    public SocialCategory category = SocialCategory.YOUTUBE;
    @BindView(R.id.recyclerView)
    public RecyclerView recyclerView;
    @BindView(R.id.error_view)
    public View errorView;
    @BindView(R.id.loading_view)
    public View loadingView;
    @BindView(R.id.loading_image)
    public ImageView loadingImage;
    @BindView(R.id.errorContainerView)
    public View errorContainerView;

    @Override
    public int getLayoutResource() {
        return R.layout.fragment_social_tab;
    }

    @Override
    public void onDestroyView() {
        // Releases the view bindings before the base class tears down its view.
        unbinder.unbind();
        super.onDestroyView();
    }

    /**
     * Returns the adapter position of the last child lying wholly inside the padded bounds, or -1
     * if none does; the helper is chosen by canScrollVertically, so vertical and horizontal lists
     * both work.
     */
    public int findLastCompletelyVisibleItemPosition() {
        final int childCount = recyclerView.getLayoutManager().getChildCount();
        int lastCompletelyVisiblePosition = -1;
        final RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
        final OrientationHelper helper = layoutManager.canScrollVertically() ? OrientationHelper.createVerticalHelper(layoutManager) : OrientationHelper.createHorizontalHelper(layoutManager);
        View lastCompletelyVisibleChild = null;
        final int boundsStart = helper.getStartAfterPadding();
        final int boundsEnd = helper.getEndAfterPadding();
        // With at least one child, i starts above -1, so increment is -1 and the loop walks from
        // the last child down to index 0, e.g. 3 children visit 2, 1, 0; with no children i starts
        // at -1 and the body never runs.
        for (int i = childCount - 1, increment = i > lastCompletelyVisiblePosition ? -1 : 1; i != -1; i += increment) {
            final View child = layoutManager.getChildAt(i);
            final int childStart = helper.getDecoratedStart(child);
            final int childEnd = helper.getDecoratedEnd(child);
            if (childStart >= boundsEnd || childEnd <= boundsStart) {
                // No overlap.
                continue;
            }
            // A child that only partly overlaps fails both tests, e.g. bounds 0 to 1000 and a
            // child spanning 950 to 1100, so the loop moves on to the previous child.
            if (childStart >= boundsStart && childEnd <= boundsEnd) {
                // The item is fully visible.
                lastCompletelyVisibleChild = child;
                break;
            }
        }
        if (lastCompletelyVisibleChild != null) {
            // RecyclerView returns NO_POSITION, which is -1, for a child without an adapter
            // position, so that case also yields -1.
            lastCompletelyVisiblePosition = recyclerView.getChildAdapterPosition(lastCompletelyVisibleChild);
        }

        return lastCompletelyVisiblePosition;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        recyclerView.setItemViewCacheSize(Memory.getRecyclerCacheSize());
    }

    @Override
    public void sendTracking() {
        String categoryName = category.getResolvedTitle(getResources());
        FBEventHelper.sendTabView(getActivity(), "social_tab", categoryName);
    }

    public void showLoadingView() {
        recyclerView.setVisibility(View.GONE);
        // The container stays visible for both the loading and error states, because it holds both
        // panels.
        errorContainerView.setVisibility(View.VISIBLE);
        errorView.setVisibility(View.GONE);
        loadingView.setVisibility(View.VISIBLE);
        setLoadingAnimation(loadingImage);
    }

    public void showNoNetworkErrorView() {
        showErrorView();
        TextView errorText = errorView.findViewById(R.id.error_text);
        errorText.setText(getString(R.string.error_message_no_internet));
        TypefaceTextView errorTitle = errorView.findViewById(R.id.error_title);
        errorTitle.setText(R.string.error_title_no_data);
    }

    public void showErrorView() {
        recyclerView.setVisibility(View.GONE);
        loadingView.setVisibility(View.GONE);
        errorView.setVisibility(View.VISIBLE);
        errorContainerView.setVisibility(View.VISIBLE);
    }

    public void showContentView() {
        // Stops the swipe-refresh indicator once content is shown.
        hideRefreshingIndicator();
        recyclerView.setVisibility(View.VISIBLE);
        loadingView.setVisibility(View.GONE);
        errorView.setVisibility(View.GONE);
        errorContainerView.setVisibility(View.GONE);
    }

    public void showNoContent(@Nullable String channelName) {
        loadingView.setVisibility(View.GONE);
        recyclerView.setVisibility(View.GONE);
        showErrorView();
        // With a null name, the error panel keeps whatever title and text it showed last.
        if (channelName != null) {
            TextView errorText = errorView.findViewById(R.id.error_text);
            errorText.setText(getString(R.string.error_message_no_entries, channelName));

            TypefaceTextView errorTitle = errorView.findViewById(R.id.error_title);
            errorTitle.setText(R.string.error_title_no_entries);
        }
    }
}
