/*
 * Shows the pre- or post-match report of the match center as a vertical list of news items.
 * onViewCreated sets up the list, adds a scroll listener that lets the shared swipe-to-refresh
 * layout act only while the list is at its top, and then calls checkContent. When the matching
 * MatchReportMCPage held by BackgroundHandler has data, showLoadedContent copies its before or
 * after list into newsList and feeds the adapter. Pull-to-refresh is passed to the hosting
 * MatchcenterBaseActivity, and Otto events from the loader toggle the refresh indicator or start
 * another content check.
 */
package velvorio.ms.werder_app_android.ui.matchcenter.report;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.squareup.otto.Subscribe;

import java.util.ArrayList;

import velvorio.ms.werder_app_android.R;
import velvorio.ms.werder_app_android.data.enums.MatchcenterPageEnum;
import velvorio.ms.werder_app_android.data.enums.RequestStatus;
import velvorio.ms.werder_app_android.data.matchcenter.MatchReport;
import velvorio.ms.werder_app_android.data.news.News;
import velvorio.ms.werder_app_android.ui.base.BaseActivity;
import velvorio.ms.werder_app_android.ui.matchcenter.background.BackgroundHandler;
import velvorio.ms.werder_app_android.ui.matchcenter.background.OttoEvent;
import velvorio.ms.werder_app_android.ui.matchcenter.base.MatchcenterBaseActivity;
import velvorio.ms.werder_app_android.ui.matchcenter.base.MatchcenterBaseFragment;
import velvorio.ms.werder_app_android.ui.news.details.NewsDetailsAdapter;

/**
 * Items come from the report's news lists, and a click on one goes to the host activity's media
 * and gallery check.
 */
public class MatchReportFragment extends MatchcenterBaseFragment implements SwipeRefreshLayout.OnRefreshListener, NewsDetailsAdapter.OnNewsDetailItemClickListener {

    /**
     * Stays null until data arrives, and hasContentInFragment treats null as no content, so an
     * empty but non-null list still counts as content.
     */
    public ArrayList<News> newsList;
    public NewsDetailsAdapter newsAdapter;

    @BindView(R.id.recyclerView)
    public RecyclerView recyclerView;

    @Override
    public int getLayoutResource() {
        return R.layout.fragment_matchreport;
    }

    public static MatchReportFragment newInstance() {
        Bundle b = new Bundle();

        MatchReportFragment fragment = new MatchReportFragment();
        fragment.setArguments(b);

        return fragment;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        Bundle bundle = getArguments();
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
                // A list with no children counts as at the top. Otherwise the first child's top
                // edge must be at least -1 px: -1 enables refresh, while -20 (scrolled by 20 px)
                // disables it, so a pull mid-list scrolls instead of refreshing.
                boolean topOfList = recyclerView.getLayoutManager().getChildCount() == 0 || recyclerView.getLayoutManager().getChildAt(0).getTop() >= -1;
                if (topOfList) {
                    getRefreshLayout(MatchReportFragment.this).setEnabled(true);
                } else {
                    getRefreshLayout(MatchReportFragment.this).setEnabled(false);
                }
            }

        });
        // If the arguments carry no "newsList" entry, this stays null and the fragment reports no
        // content of its own.
        newsList = bundle.getParcelableArrayList("newsList");

        // Runs after newsList is set, because hasContentInFragment reads it.
        checkContent();

        swipeRefreshLayout.setOnRefreshListener(this);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if(isVisibleToUser){
            disableRotation();
        }
    }

    /**
     * Static accessor that lets the anonymous scroll listener reach the base fragment's
     * swipeRefreshLayout.
     */
    public static SwipeRefreshLayout getRefreshLayout(MatchReportFragment fragment) {
        return fragment.swipeRefreshLayout;
    }

    @Override
    public void onRefresh() {
        ((MatchcenterBaseActivity) getActivity()).onRefreshByUser();
    }

    @Override
    public void showLoadedContent() {
        // The cast needs BackgroundHandler to return a MatchReportMCPage for this pageEnum; any
        // other page type throws ClassCastException.
        MatchReport report = ((MatchReportMCPage) (BackgroundHandler.getInstance().getMatchcenterPageBy(pageEnum))).getReport();
        // PRE_REPORT reads the before list and every other enum reads the after list; with no
        // report, the previous newsList is kept.
        if (pageEnum == MatchcenterPageEnum.PRE_REPORT) {
            if (report != null) {
                newsList = report.getBefore();
            }
        } else {
            if (report != null) {
                newsList = report.getAfter();
            }
        }
        showContentView();

        // The adapter is created and attached once, and later loads only swap its data, so the
        // RecyclerView is not given a new adapter.
        if (newsAdapter == null) {
            newsAdapter = new NewsDetailsAdapter(newsList, getActivity(), this);
            recyclerView.setAdapter(newsAdapter);
        } else {
            newsAdapter.setNewsDetails(newsList);
        }
    }

    @Override
    public boolean hasContentInFragment() {
        if (newsList == null) {
            return false;
        }
        return true;
    }

    @Override
    public void checkIfNeedToShowContent() {
        // Loads from the shared page only when the fragment holds nothing yet and the match center
        // reports data, so a list already shown is not reloaded here.
        if (!hasContentInFragment() && hasDataInMatchCenterContent()) {
            showLoadedContent();
        }
    }

    @Override
    public void onNewsDetailItemClicked(News model) {
        ((BaseActivity) getActivity()).checkForMediaAndStartGallery(model);
    }

    @Override
    public void loadContent() {
        BackgroundHandler.getInstance().loadPage(pageEnum);
    }

    @Subscribe
    public void onLoadedMatchcenterEvent(OttoEvent.MatchCenterEvent matchCenterEvent) {
        // Any status other than STATUS_RUNNING, success or failure, ends the spinner.
        if (matchCenterEvent.responseStatus != RequestStatus.STATUS_RUNNING) {
            hideRefreshingIndicator();
        } else {
            showRefreshingIndicator();
        }
    }

    @Subscribe
    public void onLoadedMatchreport(OttoEvent.MatchReportEvent matchReportEvent) {
        // Events can arrive after the fragment is detached, and this guard skips the content check
        // in that case.
        if (getActivity() != null && isAdded()) {
            checkContent();
        }
    }
}
