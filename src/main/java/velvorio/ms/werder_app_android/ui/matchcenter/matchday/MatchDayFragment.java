/*
 * Shows the current match day's matches in a vertical list with pull-to-refresh, taking them from
 * the shared BackgroundHandler singleton instead of loading them itself. loadContent asks the
 * handler to load this fragment's page. Otto events then report whether that load is running,
 * which toggles the refresh spinner, and announce arrived match-day data, which triggers
 * checkContent. Data reaches the list only through showLoadedContent, which casts the handler's
 * page to MatchDayMCPage, keeps its items and creates or refreshes the adapter. A pull-down is
 * passed to the hosting activity, which must be a MatchcenterBaseActivity.
 */
package velvorio.ms.werder_app_android.ui.matchcenter.matchday;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.squareup.otto.Subscribe;
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration;

import java.util.List;

import velvorio.ms.werder_app_android.R;
import velvorio.ms.werder_app_android.data.enums.RequestStatus;
import velvorio.ms.werder_app_android.data.matchdate.MatchDayElement;
import velvorio.ms.werder_app_android.data.team.ManagedCompetitionSeasonRelationDto;
import velvorio.ms.werder_app_android.ui.matchcenter.background.BackgroundHandler;
import velvorio.ms.werder_app_android.ui.matchcenter.background.OttoEvent;
import velvorio.ms.werder_app_android.ui.matchcenter.base.MatchcenterBaseActivity;
import velvorio.ms.werder_app_android.ui.matchcenter.base.MatchcenterBaseFragment;
import velvorio.ms.werder_app_android.ui.matchcenter.matchday.adapter.ListAdapterMatches;

public class MatchDayFragment extends MatchcenterBaseFragment implements SwipeRefreshLayout.OnRefreshListener {

    public RecyclerView recyclerView;

    /**
     * Stays null until showLoadedContent runs, and hasContentInFragment tests only for null, so an
     * empty list still counts as content.
     */
    public List<MatchDayElement> matchDayElements;
    public ListAdapterMatches adapter;

    public MatchDayFragment() {
    }


    /**
     * The bundle starts empty; SoccerMatchDayMCPage adds the page enum to it after creating the
     * fragment.
     */
    public static MatchDayFragment newInstance() {
        Bundle args = new Bundle();

        MatchDayFragment fragment = new MatchDayFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void checkIfNeedToShowContent() {

        // Shows content only when the fragment holds none yet and the handler's page reports
        // content, so this method never replaces a list the fragment already holds.
        if (!hasContentInFragment() && BackgroundHandler.getInstance()
                .hasContentInPage(pageEnum)) {
            showLoadedContent();
        }
    }

    @Override
    public boolean hasContentInFragment() {
        return matchDayElements != null;
    }

    @Override
    public void loadContent() {
        BackgroundHandler.getInstance().loadPage(pageEnum);
    }

    @Subscribe
    public void onLoadedMatchcenterEvent(OttoEvent.MatchCenterEvent event) {

        // Every status other than STATUS_RUNNING hides the spinner.
        if (!(event.responseStatus == RequestStatus.STATUS_RUNNING)) {
            hideRefreshingIndicator();
        } else {
            showRefreshingIndicator();
        }
    }

    @Subscribe
    public void onLoadedMatchday(OttoEvent.MatchdayEvent event) {
        checkContent();
    }

    @Override
    public void onRefresh() {
        ((MatchcenterBaseActivity) getActivity()).onRefreshByUser();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // contentView comes from the base fragment, so the content view of fragment_matchday must
        // be a RecyclerView or this cast fails.
        recyclerView = (RecyclerView) contentView;

        RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(getActivity().getBaseContext());
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setHasFixedSize(false);
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                RecyclerView.LayoutManager manager = recyclerView.getLayoutManager();
                int position = 0;
                // Pull-to-refresh is only allowed while the first item is fully at the top
                if (manager != null && manager.getChildAt(position) != null) {
                    // For example, a top of 0 means the first row sits flush with the list's top,
                    // so refresh is enabled; a top of -40 after scrolling down disables it, so a
                    // pull scrolls the list back instead of refreshing.
                    int offset = manager.getChildAt(position).getTop();
                    if (offset >= 0) {
                        MatchDayFragment.getSwipeRefreshLayout(MatchDayFragment.this).setEnabled(true);
                    } else {
                        MatchDayFragment.getSwipeRefreshLayout(MatchDayFragment.this).setEnabled(false);
                    }
                }
            }
        });

        swipeRefreshLayout.setOnRefreshListener(this);

        // Checks for content once the layout manager, scroll listener and refresh listener are all
        // in place.
        checkContent();

    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser) {
            disableRotation();
        }
    }

    @Override
    public void showLoadedContent() {

        BackgroundHandler handler = BackgroundHandler.getInstance();

        // Assumes the handler's page for pageEnum implements MatchDayMCPage, as
        // SoccerMatchDayMCPage does; the item list is used unchecked as MatchDayElement items.
        MatchDayMCPage page = (MatchDayMCPage) handler.getMatchcenterPageBy(pageEnum);

        matchDayElements = (List<MatchDayElement>) page.getMatchDateItems();

        ManagedCompetitionSeasonRelationDto currentCompetition = handler.matchCenter.currentCompetition;

        showContentView();

        // The divider decoration is added only when the adapter is first created, so later loads
        // do not stack extra dividers; the adapter also supplies the divider paint and decides
        // which dividers are visible.
        if (adapter == null) {
            adapter = new ListAdapterMatches(getContext(), true);

            recyclerView.addItemDecoration(new HorizontalDividerItemDecoration.Builder(getContext())
                    .paintProvider(adapter)
                    .margin(16)
                    .visibilityProvider(adapter)
                    .build());
            adapter.setData(matchDayElements, currentCompetition, true);
            recyclerView.setAdapter(adapter);
        } else {
            // Later loads reuse the same adapter with the new list and competition, then redraw
            // every row.
            adapter.setData(matchDayElements, currentCompetition, true);
            adapter.notifyDataSetChanged();
        }


    }

    /**
     * Gives the anonymous scroll listener access to the base fragment's swipeRefreshLayout.
     */
    public static SwipeRefreshLayout getSwipeRefreshLayout(MatchDayFragment fragment) {
        return fragment.swipeRefreshLayout;
    }

    @Override
    public int getLayoutResource() {
        return R.layout.fragment_matchday;
    }
}
