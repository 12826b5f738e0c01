/*
 * Shows a news item's detail content as a vertical list built by NewsDetailsAdapter. The item
 * list, neighbouring segments and parent id come from the arguments, from saved state after
 * recreation, or from setters the host calls later. Each path that reaches a bound view ends by
 * setting a new adapter on the recycler view. Inside NewsDetailsActivity it uses the segment-aware
 * adapter and elsewhere the plain one. Item clicks go to the host activity to start the gallery.
 */
package velvorio.ms.werder_app_android.ui.news.details;

import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import java.util.ArrayList;

import velvorio.ms.werder_app_android.R;
import velvorio.ms.werder_app_android.data.news.News;
import velvorio.ms.werder_app_android.ui.base.BaseActivity;
import velvorio.ms.werder_app_android.ui.base.BaseFragment;
import velvorio.ms.werder_app_android.util.ui_utils.Memory;

public class ContentDetailFragment extends BaseFragment implements NewsDetailsAdapter.OnNewsDetailItemClickListener {

    public static final String TAG = "ContentDetailFragment";

    @BindView(R.id.recyclerView)
    public RecyclerView recyclerView;

    /**
     * The current data. onSaveInstanceState writes these fields, so a recreated fragment shows
     * what the setters last supplied rather than the original arguments.
     */
    public ArrayList<News> newsList, newsSegments;
    public String parentId;

    public NewsDetailsAdapter adapter;

    public ContentDetailFragment() {
        // Required empty public constructor
    }

    /**
     * @return A new instance of ContentDetailFragment.
     */
    public static ContentDetailFragment newInstance(ArrayList<News> news, String titleForGallery) {
        // This variant stores no segments or parent id, so onViewCreated reads both as null.
        ContentDetailFragment fragment = new ContentDetailFragment();
        Bundle args = new Bundle();
        args.putParcelableArrayList("newsList", news);
        args.putString("titleForGallery", titleForGallery);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Gets the adapter and loads the data into the recyclerview
     */
    public final void setupRecyclerView() {
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(getContext());
        recyclerView.setLayoutManager(mLayoutManager);
        recyclerView.setHasFixedSize(false);

        //Catch all types from NewsDetailsActivity
        if (getActivity() instanceof NewsDetailsActivity) {
            // Only NewsDetailsActivity gets the constructor that takes segments and parentId.
            adapter = new NewsDetailsAdapter(newsList, newsSegments, getContext(), parentId, this);
        } else {
            adapter = new NewsDetailsAdapter(newsList, getContext(), this);
        }

        recyclerView.setAdapter(adapter);
    }

    /**
     * The host must extend BaseActivity, or the cast throws.
     */
    @Override
    public void onNewsDetailItemClicked(News news) {
        ((BaseActivity) getActivity()).checkForMediaAndStartGallery(news);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        // Saves the live fields, not the arguments, so later setter calls survive recreation.
        outState.putParcelableArrayList("newsList", newsList);
        outState.putParcelableArrayList("newsSegments", newsSegments);
        outState.putString("parentId", parentId);
        super.onSaveInstanceState(outState);
    }

    @Override
    public int getLayoutResource() {
        return R.layout.squad_fragment_recyclerview;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        Bundle arguments = getArguments();
                
        // The cache size is 1.5 times the helper's value, truncated by the cast; for example, 5
        // becomes 7.
        recyclerView.setItemViewCacheSize((int)(Memory.getRecyclerCacheSize()*1.5));

        // Saved state takes priority over the arguments when both exist.
        if (savedInstanceState != null) {
            newsList = savedInstanceState.getParcelableArrayList("newsList");
            newsSegments = savedInstanceState.getParcelableArrayList("newsSegments");
            parentId = savedInstanceState.getString("parentId");
        } else {
            newsList = arguments.getParcelableArrayList("newsList");
            newsSegments = arguments.getParcelableArrayList("newsSegments");
            parentId = arguments.getString("parentId");
        }
        setupRecyclerView();
    }

    /**
     * Replaces all three values and rebuilds the list if the view is bound. If it is called before
     * the view exists, the values are only stored, and onViewCreated then overwrites them from the
     * arguments or saved state. Exceptions are logged at debug level and swallowed.
     */
    public void setNewsDetails(ArrayList<News> news, ArrayList<News> segments, String parentId) {
        try {
            this.parentId = parentId;
            newsSegments = segments;
            newsList = news;
            if (recyclerView != null) {
                setupRecyclerView();
            }
        } catch (Exception e){
            Log.d("NMS_LOG", "Excetion", e);
        }
    }

    /**
     * Swaps in new segments and a new parent id but keeps newsList. It always uses the
     * segment-aware adapter and sets the shared flag on it. With no view yet, only the fields are
     * stored and the shared flag is not kept.
     */
    public void setPrevNextNewsList(ArrayList<News> newsSegments, String parentId, boolean shared) {
        this.newsSegments = newsSegments;
        this.parentId = parentId;
        if (recyclerView != null){
            adapter = new NewsDetailsAdapter(newsList, newsSegments, getContext(), parentId, this);
            adapter.setIsSharedNews(shared);
            recyclerView.setAdapter(adapter);
        }
    }

    /**
     * Full variant for when segments and parent id are known up front; its keys match those read
     * in onViewCreated.
     */
    public static ContentDetailFragment newInstance(ArrayList<News> newsList, ArrayList<News> newsSegments, String titleForGallery, String parentId) {
        ContentDetailFragment fragment = new ContentDetailFragment();
        Bundle args = new Bundle();
        args.putParcelableArrayList("newsList", newsList);
        args.putParcelableArrayList("newsSegments", newsSegments);
        args.putString("titleForGallery", titleForGallery);
        args.putString("parentId", parentId);
        fragment.setArguments(args);
        return fragment;
    }
}
