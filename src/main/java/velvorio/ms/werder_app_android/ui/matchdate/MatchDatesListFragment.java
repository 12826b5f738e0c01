/*
 * Shows one list of matches in a vertical recycler view, with dividers drawn as the adapter
 * decides. The list is passed as a parcelable list in the fragment's arguments, so create the
 * fragment with newInstance: onViewCreated reads the list back from those arguments. The hosting
 * activity must implement MatchDatesListAdapter.OnDateClicked, because it is cast to that
 * listener.
 */
package velvorio.ms.werder_app_android.ui.matchdate;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration;

import java.util.ArrayList;

import velvorio.ms.werder_app_android.R;
import velvorio.ms.werder_app_android.data.matchcenter.match.MatchDto;
import velvorio.ms.werder_app_android.ui.base.BaseFragment;

/**
 * One tab of the match dates: the matches of one competition, a tap is passed to the hosting activity.
 */
public class MatchDatesListFragment extends BaseFragment {

    /**
     * Bundle key of the match list; newInstance writes it and onViewCreated reads it.
     */
    private static final String KEY_MATCHES = "velvorio.ms.werder_app_android.ui.matchdate.MATCHES";

    @BindView(R.id.recyclerView) public RecyclerView recyclerView;

    public MatchDatesListAdapter adapter;

    public static MatchDatesListFragment newInstance(ArrayList<MatchDto> matches) {
        MatchDatesListFragment fragment = new MatchDatesListFragment();
        Bundle args = new Bundle();
        args.putParcelableArrayList(KEY_MATCHES, matches);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getLayoutResource() {
        return R.layout.fragment_match_dates_list;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The list is read back from the arguments each time the view is created; requireArguments
        // throws when the fragment was made without arguments.
        ArrayList<MatchDto> matches = requireArguments().getParcelableArrayList(KEY_MATCHES);

        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        // The cast throws a ClassCastException when the hosting activity does not implement
        // OnDateClicked.
        adapter = new MatchDatesListAdapter(getContext(), matches, (MatchDatesListAdapter.OnDateClicked) getActivity());
        // The adapter serves as both paint and visibility provider, so it decides per row how a
        // divider looks and whether one is drawn.
        recyclerView.addItemDecoration(new HorizontalDividerItemDecoration.Builder(getContext())
                .paintProvider(adapter)
                .visibilityProvider(adapter)
                .build());
        recyclerView.setAdapter(adapter);
    }
}
