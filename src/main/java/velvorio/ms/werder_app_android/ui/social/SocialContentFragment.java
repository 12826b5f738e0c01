package velvorio.ms.werder_app_android.ui.social;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration;

import java.util.ArrayList;
import java.util.EnumSet;
import java.util.List;

import velvorio.ms.werder_app_android.R;
import velvorio.ms.werder_app_android.data.social.SocialCategory;
import velvorio.ms.werder_app_android.data.social.SocialItem;
import velvorio.ms.werder_app_android.data.social.SocialType;
import velvorio.ms.werder_app_android.util.analytics.FBEventHelper;
import velvorio.ms.werder_app_android.util.logic_utils.SocialFilterHelper;
import velvorio.ms.werder_app_android.util.ui_utils.ToastHandler;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Content Fragment displaying the tab content for the social stream (facebook, twitter, ...)
 * <p>
 * Is displaying various infos of the social stream item (title, date, author, text, ...)
 */
public class SocialContentFragment extends BaseSocialContentFragment implements SwipeRefreshLayout.OnRefreshListener,
        SocialListAdapter.SocialItemClickListener {

    /**
     * Written on save but never read back; onViewCreated rebuilds the filtered list from the full
     * list instead.
     */
    private static final String KEY_SOCIAL_LIST = "velvorio.ms.werder_app_android.ui.social.SOCIAL_LIST";
    private static final String KEY_ALL_SOCIAL_LIST = "list";
    private static final String KEY_CATEGORY = "velvorio.ms.werder_app_android.ui.social.CATEGORY";
    private static final String KEY_FILTER_TYPES = "filter";

    /**
     * Paging state: lastItemCount is the adapter row count at which the last page was accepted.
     * isLoading stays true from a page request until the adapter reports more rows than that. It
     * starts true, so no later page is requested before the first one has arrived.
     */
    public int lastItemCount = 0;
    public boolean isLoading = true;

    public ArrayList<SocialItem> items;
    public ArrayList<SocialItem> filteredItems;

    public LinearLayoutManager layoutManager;
    public SocialListAdapter adapter;
    public EnumSet<SocialType> filterTypes;

    /**
     * Category and filter types travel in the arguments so they survive fragment recreation;
     * onViewCreated reads them back under the same keys.
     */
    public static SocialContentFragment newInstance(SocialCategory category, EnumSet<SocialType> filterTypes) {
        SocialContentFragment fragment = new SocialContentFragment();

        Bundle args = new Bundle();
        args.putSerializable(KEY_CATEGORY, category);
        args.putSerializable(KEY_FILTER_TYPES, filterTypes);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * This method will be called, when the Fragment View is created.
     * The Method does the following actions:
     * -Setup of the Layout manager with Divider
     * -Setup of the Recyclerview on scroll listener
     * @param view The created View view
     * @param savedInstanceState the saved state, which may hold the unfiltered list of items
     */
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // Expects the arguments set by newInstance.
        filterTypes = (EnumSet<SocialType>) getArguments().getSerializable(KEY_FILTER_TYPES);
        category = (SocialCategory) getArguments().get(KEY_CATEGORY);
        layoutManager = new LinearLayoutManager(getActivity().getBaseContext());
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setHasFixedSize(false);
        HorizontalDividerItemDecoration horizontalDivider = new HorizontalDividerItemDecoration.Builder(getActivity())
                .color(ContextCompat.getColor(getContext(), R.color.black_alpha_30))
                .sizeResId(R.dimen.divider_height)
                .margin(32,32)
                .build();
        recyclerView.addItemDecoration(horizontalDivider);

        // Every scroll event re-checks paging and whether pull-to-refresh may start.
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);

                // Pull-to-refresh is only allowed while the first row is fully in view; the block
                // below then decides again by the first child's top edge.
                swipeRefreshLayout.setEnabled(layoutManager.
                        findFirstCompletelyVisibleItemPosition() == 0);

                // loadContent reads the last filtered item, so it must not run on an empty list.
                if (filteredItems != null && !filteredItems.isEmpty()) {
                    loadContent();
                }
                try {
                    // getChildAt(0) is null while no rows are laid out, which the catch below
                    // absorbs. A top of -1 still counts as at the top, allowing one pixel of
                    // rounding.
                    boolean enable = recyclerView.getLayoutManager().getChildAt(0).
                            getTop() >= -1;
                    if (enable) {
                        swipeRefreshLayout.setEnabled(true);
                    } else {
                        swipeRefreshLayout.setEnabled(false);
                    }
                } catch (NullPointerException e) {
                    e.printStackTrace();
                    Log.w("Social Stream", "Recyclerview might be empty.");
                }
            }
        });

        swipeRefreshLayout.setOnRefreshListener(this);

        // Only the full list is restored; the filtered list is rebuilt from it with the current
        // filterTypes.
        if (savedInstanceState != null) {
            items = savedInstanceState.getParcelableArrayList(KEY_ALL_SOCIAL_LIST);
        }

        filteredItems = SocialFilterHelper.createFilteredListFrom(items, filterTypes);
        // Nothing to show, so a first start or an empty restore fetches the first page.
        if (filteredItems.isEmpty()) {
            showLoadingView();
            fetchData("0");
        } else {
            showContentView();
            adapter = new SocialListAdapter(filteredItems, getActivity(), this);
            recyclerView.setAdapter(adapter);
        }
        super.onViewCreated(view, savedInstanceState);
    }

    /**
     * This method fetches the data from the API. Before the call, the source (facebook, twitter, ...)
     * will be resolved depending on the category.
     * After the API call, the data (thumbnail, date, title, ...) will be parsed in a list.
     * In case of a network error -> show toast if data is already shown, else show the error view.
     * In case of an empty list -> show corresponding message.
     * @param page String passed to the API call for pagination, "0" for the first page.
     */

    public void fetchData(String page) {
        // resolveSource casts the host activity, so nothing is requested while detached.
        if (getActivity() == null) {
            return;
        }
        // page is "0" for the first page; loadMoreData passes the id of the last shown item
        // instead.
        Call<List<SocialItem>> socialCall = getApi().getSocial("json", resolveSource(category), category.toString(), "created",
                1, 20, page);

        enqueue(socialCall, new Callback<List<SocialItem>>() {
            @Override
            public void onResponse(Call<List<SocialItem>> call, Response<List<SocialItem>> response) {

                FragmentActivity activity = getActivity();

                // The callback can arrive after the fragment was detached, when views and
                // resources must not be touched.
                if (isAdded() && activity != null) {
                    swipeRefreshLayout.setRefreshing(false);

                    // A server error while items are shown leaves them in place; only an empty
                    // screen switches to the error view.
                    if (response.isSuccessful()) {

                        if (response.body().isEmpty()) {
                            // No items for this category
                            try {
                                // A failure while resolving the title is logged and leaves the
                                // current view unchanged.
                                showNoContent(category.getResolvedTitle(getResources()));
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        } else {
                            showContentView();
                            // A first-page response replaces everything held so far rather than
                            // appending to it.
                            if (items == null) {
                                items = new ArrayList<>();
                            } else {
                                items.clear();
                            }

                            if (filteredItems == null) {
                                filteredItems = new ArrayList<>();
                            } else {
                                filteredItems.clear();
                            }
                            items.addAll(response.body());
                            filteredItems.addAll(SocialFilterHelper.createFilteredListFrom(items, filterTypes));

                            if (filteredItems != null && !filteredItems.isEmpty()) {
                                loadContent();
                            }

                            lastItemCount = 0; // a fresh first page: the paging counts its rows anew
                            adapter = new SocialListAdapter(filteredItems, getActivity(), SocialContentFragment.this);
                            recyclerView.setAdapter(adapter);
                        }
                    } else if (filteredItems == null || filteredItems.isEmpty()) {
                        // the server answered with an error and there is no data to show
                        showErrorView();
                        ((TextView) errorView.findViewById(R.id.error_title)).setText(R.string.error_title_server);
                        ((TextView) errorView.findViewById(R.id.error_text)).setText(R.string.error_message_server);
                    }
                }
            }

            @Override
            public void onFailure(Call<List<SocialItem>> call, Throwable t) {
                FragmentActivity activity = getActivity();

                if (isAdded() && activity != null) {
                    // refreshing failed but we have data
                    if (filteredItems != null && !filteredItems.isEmpty()) {
                        ToastHandler.showToast(getContext(), getString(R.string.network_timeout_alert), Toast.LENGTH_SHORT);
                    } else { // refreshing failed but we have no data
                        showNoNetworkErrorView();
                    }
                    swipeRefreshLayout.setRefreshing(false);
                    t.printStackTrace();
                }
            }
        });
    }

    /**
     * Reports whether filtered items exist. As a side effect, it switches back to the content view
     * when the error or loading view is still covering them.
     */
    public boolean hasContent() {
        boolean contentAvailable = false;
        if(filteredItems != null && !filteredItems.isEmpty()) {
            contentAvailable = true;
        }

        if(contentAvailable && (errorView.getVisibility() == View.VISIBLE ||
                loadingView.getVisibility() == View.VISIBLE)) {
            showContentView();
        }

        return contentAvailable;
    }

    /**
     * Resolving shown content of views depending on the scroll position.
     * New items will be loaded in this method, when the end of the list is reached.
     */
    public void loadContent() {
        // Requests the next page when the rows above the screen plus the visible rows come within
        // 2 of the total. Example: 20 rows, 6 visible, first visible at 12: 20 - 6 = 14 <= 12 + 2,
        // so a page is requested.
        int visibleTotalCount = recyclerView.getChildCount();
        int totalItemCount = layoutManager.getItemCount();
        int pastVisibleItems = layoutManager.findFirstVisibleItemPosition();
        // Precondition: filteredItems is not empty. Its last id is the cursor for the next page.
        String lastItemId = filteredItems.get(filteredItems.size() - 1).getId();
        // A grown list means the last requested page has been applied, so paging is allowed again.
        if(isLoading && totalItemCount > lastItemCount) {
            isLoading = false;
            lastItemCount = totalItemCount;
        }
        if (!isLoading && ((totalItemCount - visibleTotalCount) <= (pastVisibleItems + 2))) {
            try {
                // Set before the request so further scroll events do not request the same page
                // twice.
                isLoading = true;
                loadMoreData(lastItemId);
            } catch(NullPointerException | ArrayIndexOutOfBoundsException e) {
                e.printStackTrace();
            }
        } else if (!isLoading && findLastCompletelyVisibleItemPosition() == filteredItems.size() - 1) {
            isLoading = true;
            loadMoreData(lastItemId);
        }
    }

    /**
     * YouTube is fixed; every other category takes its source from the host, which must be a
     * SocialStreamActivity or the cast throws.
     */
    public final String resolveSource(SocialCategory category) {
        String source;

        // The YouTube category is always fetched from youtube
        if (category == SocialCategory.YOUTUBE) {
            source = "youtube";
        } else {
            source = ((SocialStreamActivity) getActivity()).setupSocialMediaQuery();
        }

        return source;
    }

    /**
     * Calling the fetch data method
     */
    @Override
    public void onRefresh() {
        if (getActivity() == null) {
            return;
        }
        fetchData("0");
    }

    /**
     * Saving the lists of SocialItems to the instance state bundle
     * @param outState a Bundle that has data stored inside via putParcelableArrayList
     */
    @Override
    public void onSaveInstanceState(Bundle outState) {
        // Both lists are stored, but only the full list under KEY_ALL_SOCIAL_LIST is read back in
        // onViewCreated.
        outState.putParcelableArrayList(KEY_SOCIAL_LIST, filteredItems);
        outState.putParcelableArrayList(KEY_ALL_SOCIAL_LIST, items);
        super.onSaveInstanceState(outState);
    }

    /**
     * Loading more Items from the API
     * This method requests more items from the API for pagination.
     * It filters items already in the filtered items list
     * @param page a String id representing the last position for the pagination
     */
    public final void loadMoreData(String page) {
        // On success, isLoading stays set; loadContent clears it once the adapter reports more
        // rows than lastItemCount.
        Call<List<SocialItem>> socialCall = getApi().getSocial("json", resolveSource(category), category.toString(), "created",
                1, 20, page);
        enqueue(socialCall, new Callback<List<SocialItem>>() {
            @Override
            public void onResponse(Call<List<SocialItem>> call, Response<List<SocialItem>> response) {
                FragmentActivity activity = getActivity();

                if (isAdded() && activity != null) {
                    swipeRefreshLayout.setRefreshing(false);
                    if (response.isSuccessful()) {
                        ArrayList<SocialItem> newItems = new ArrayList<>();
                        if (filteredItems == null) {
                            filteredItems = new ArrayList<>();
                        }
                        // Items already shown are dropped, relying on SocialItem equality.
                        for (SocialItem item : response.body()) {
                            if (!filteredItems.contains(item)) {
                                newItems.add(item);
                            }
                        }
                        if (items == null) {
                            items = new ArrayList<>();
                        }
                        items.addAll(newItems);
                        // Only the new items are filtered and appended. The whole data set is then
                        // invalidated, because rows are sorted after appending.
                        filteredItems.addAll(SocialFilterHelper.createFilteredListFrom(newItems, filterTypes));

                        adapter.sort();
                        recyclerView.requestLayout();
                        adapter.notifyDataSetChanged();
                    } else {
                        isLoading = false; // no page came: scrolling to the end asks again
                    }
                }
            }

            @Override
            public void onFailure(Call<List<SocialItem>> call, Throwable t) {
                isLoading = false; // no page came: scrolling to the end asks again
                if (isAdded() && getActivity() != null) {
                    swipeRefreshLayout.setRefreshing(false);
                }
            }
        });
    }

    @Override
    public void onSocialItemClick(int position) {
        // position indexes filteredItems, the list the adapter displays.
        SocialItem item = filteredItems.get(position);

        // Ignore items without URL
        if (item == null || item.getUrl() == null) {
            return;
        }

        String url = item.getUrl();
        if (!url.startsWith("http://") && !url.startsWith("https://")) {
            url = "http://" + url;
        }
        FBEventHelper.sendSocialLinkClick(getActivity(), item);
        Uri uri = Uri.parse(url);
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setData(uri);
        // The chooser lets the user pick the app for each link.
        startActivity(Intent.createChooser(intent, getString(R.string.chooser_link)));
    }
}
