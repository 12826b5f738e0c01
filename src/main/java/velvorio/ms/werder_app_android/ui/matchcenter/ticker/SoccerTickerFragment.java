/*
 * Shows a live match ticker: a vertical list of every ticker event, plus a horizontal bottom strip
 * of selected events that slides up and down. Data is read from the BackgroundHandler page for
 * pageEnum. Otto events trigger checkContent and toggle the refresh indicator, and
 * showLoadedContent fills both adapters or refreshes them in place. A running sum of scroll deltas
 * decides whether pull-to-refresh is enabled, and scroll direction fades the floating button out
 * or in. The showAnimation and hideAnimation fields act as a lock, so only one slide runs at a
 * time.
 */
package velvorio.ms.werder_app_android.ui.matchcenter.ticker;

import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.TranslateAnimation;
import android.widget.ImageButton;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.getbase.floatingactionbutton.FloatingActionButton;
import com.squareup.otto.Subscribe;

import java.util.ArrayList;

import velvorio.ms.werder_app_android.R;
import velvorio.ms.werder_app_android.data.enums.RequestStatus;
import velvorio.ms.werder_app_android.data.enums.TickerEventType;
import velvorio.ms.werder_app_android.data.matchcenter.Ticker.LiveTicker;
import velvorio.ms.werder_app_android.data.matchcenter.Ticker.LiveTickerEvent;
import velvorio.ms.werder_app_android.ui.matchcenter.background.BackgroundHandler;
import velvorio.ms.werder_app_android.ui.matchcenter.background.OttoEvent;
import velvorio.ms.werder_app_android.ui.matchcenter.base.MatchcenterBaseActivity;
import velvorio.ms.werder_app_android.ui.matchcenter.base.MatchcenterBaseFragment;

public class SoccerTickerFragment extends MatchcenterBaseFragment implements SwipeRefreshLayout.OnRefreshListener,SoccerTickerHorizontalAdapter.OnItemClickListener {

    /**
     * Running sum of every dy the main list reports, restored from the saved state; above zero
     * means the list has moved down from where the sum started.
     */
    public int scrollOffset = 0;
    @BindView(R.id.recyclerView)
    public RecyclerView recyclerView;
    @BindView(R.id.bottomRecyclerView)
    public RecyclerView bottomRecyclerView;
    @BindView(R.id.bottomRecyclerViewHolder)
    public RelativeLayout bottomRecyclerViewHolder;
    public LiveTicker ticker;
    public SoccerTickerAdapter eventAdapter;
    public SoccerTickerHorizontalAdapter horizontalAdapter;

    @BindView(R.id.bottom_rec_close_btn)
    public ImageButton closeButton;
    /**
     * Slide distance in pixels for the bottom strip, read from a dimension resource in
     * onViewCreated.
     */
    public float bottomRecyclerViewHeight;

    /**
     * Each is non-null only while its slide runs; both click handlers start a slide only when both
     * are null, and each onAnimationEnd resets its own field.
     */
    public TranslateAnimation showAnimation;
    public TranslateAnimation hideAnimation;

    @BindView(R.id.fab_flip_field)
    public FloatingActionButton fab_flip_field;
    /**
     * Negated pixel offset from a dimension resource; onScrolled compares it with the absolute dy
     * of each scroll event.
     */
    public int fabScrollThreshold;

    /**
     * The page events shown in the bottom strip; onClick maps a strip position back to a main-list
     * position through this list.
     */
    public ArrayList<LiveTickerEvent> filteredEvents;


    public static MatchcenterBaseFragment newInstance() {
        Bundle args = new Bundle();
        SoccerTickerFragment fragment = new SoccerTickerFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getLayoutResource() {
        return R.layout.fragment_ticker;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity().getBaseContext());
        if (savedInstanceState != null) {
            // Restored before addScrollListener runs at the end of this method, so pull-to-refresh
            // starts disabled if the saved sum was above zero.
            scrollOffset = savedInstanceState.getInt("recyclerScroll");
        }
        bottomRecyclerViewHeight = getResources().getDimension(R.dimen.recycler_view_bottom);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setHasFixedSize(false);
      // Only a MatchcenterBaseActivity host receives the strip holder and the button;
      // onDestroyView hands back null under the same check.
      if(getActivity() instanceof MatchcenterBaseActivity) {
        ((MatchcenterBaseActivity) getActivity()).setBottomRecyclerViewHolder(bottomRecyclerViewHolder);
        ((MatchcenterBaseActivity) getActivity()).setTickerFab(fab_flip_field);
      }

      fabScrollThreshold = getResources().getDimensionPixelOffset(R.dimen.fab_scroll_threshold) * -1;

      LinearLayoutManager bottomLayout = new LinearLayoutManager(getActivity().getBaseContext());
        bottomLayout.setOrientation(LinearLayoutManager.HORIZONTAL);
        bottomRecyclerView.setLayoutManager(bottomLayout);

        // The strip list and its close button start hidden, and fabClick reveals them.
        closeButton.setVisibility(View.GONE);
        bottomRecyclerView.setVisibility(View.GONE);

        swipeRefreshLayout.setOnRefreshListener(this);
        checkContent();
        addScrollListener();
    }

    /**
     * Sets pull-to-refresh from the current scrollOffset, then swaps in a fresh scroll listener.
     * Clearing first keeps the repeated calls from showLoadedContent and onClick from stacking
     * listeners, each of which would add dy to scrollOffset again.
     */
    public final void addScrollListener() {
        if(scrollOffset > 0){
            swipeRefreshLayout.setEnabled(false);
        }
        else{
            swipeRefreshLayout.setEnabled(true);
        }
        recyclerView.clearOnScrollListeners();
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);

                boolean dyOverThreshold = Math.abs(dy) > fabScrollThreshold;

                // Example: scrolling down 120 px and back up 120 px returns the sum to 0, which
                // enables pull-to-refresh again.
                scrollOffset += dy;
                if(scrollOffset > 0){
                    swipeRefreshLayout.setEnabled(false);
                }
                else{
                    swipeRefreshLayout.setEnabled(true);
                }
                Log.d("dy: ", dy + " recyclerScroll: " + scrollOffset + " recyclerView.Scrolly: " + recyclerView.computeVerticalScrollRange());

                if(dyOverThreshold) {
                    // Scrolling down fades the button out; scrolling up brings it back only while
                    // the strip is not visible.
                    if (dy > 0) {
                        hideFab();
                    } else if (dy < 0 && bottomRecyclerView.getVisibility() != View.VISIBLE) {
                        showFab();
                    }
                }
            }

        });
    }


    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Only becoming visible triggers disableRotation; hiding the fragment leaves rotation as
        // it is.
        if (isVisibleToUser) {
            disableRotation();
        }
    }



    @Override public boolean hasContentInFragment() {
        // ticker is assigned only in showLoadedContent, so this reports whether that method has
        // set a ticker.
        return ticker != null;
    }

    @Override public boolean hasDataInMatchCenterContent() {
        return BackgroundHandler.getInstance().hasContentInPage(pageEnum);
    }

    @Override public void checkIfNeedToShowContent() {
        // Loads only when the fragment has no ticker yet and the background page already holds
        // data.
        if (!hasContentInFragment() && hasDataInMatchCenterContent()) {
            showLoadedContent();
        }
    }

    @Override public void loadContent() {
        BackgroundHandler.getInstance().loadPage(pageEnum);
    }

    @OnClick(R.id.bottom_rec_close_btn)
    public void closeBottomClick(ImageButton btn) {
        // Clicks are ignored while either slide is still running.
        if (hideAnimation == null && showAnimation == null) {
            // The slide is built and started later, from the holder's message queue, rather than
            // inside the click.
            bottomRecyclerViewHolder.post(new Runnable() {
                @Override public void run() {
                    // Moves down by bottomRecyclerViewHeight over 450 ms; setFillAfter keeps the
                    // views at the lowered position once it ends.
                    hideAnimation = new TranslateAnimation(0, 0, 0, bottomRecyclerViewHeight);
                    hideAnimation.setDuration(450);
                    hideAnimation.setFillAfter(true);
                    hideAnimation.setAnimationListener(new Animation.AnimationListener() {
                        // The views are made visible for the length of the slide, and the button
                        // returns as the strip leaves.
                        @Override public void onAnimationStart(Animation animation) {
                            bottomRecyclerView.setVisibility(View.VISIBLE);
                            closeButton.setVisibility(View.VISIBLE);
                            showFab();
                        }

                        @Override public void onAnimationEnd(Animation animation) {
                            // The list and close button go GONE once the slide ends; the holder
                            // stays at the lowered position kept by fill-after.
                            bottomRecyclerView.setVisibility(View.GONE);
                            closeButton.setVisibility(View.GONE);
                            hideAnimation = null;
                        }

                        @Override public void onAnimationRepeat(Animation animation) {

                        }
                    });

                    // One animation instance drives both views, so they move together and fire one
                    // set of listener calls.
                    closeButton.startAnimation(hideAnimation);
                    bottomRecyclerViewHolder.startAnimation(hideAnimation);
                }
            });
        }
    }

    @Override
    public void onRefresh() {
        ((MatchcenterBaseActivity)getActivity()).onRefreshByUser();
    }


    @Subscribe
    public void onTickerLoader(OttoEvent.TickerEvent message) {
        // Skips the event when the fragment has no activity or is not added.
        if (getActivity() != null && isAdded()) {
            checkContent();
        }
    }
    @Override public void showLoadedContent() {
        showContentView();
        if (getContext() != null) {
            SoccerTickerPage soccerTickerPage = (SoccerTickerPage) BackgroundHandler.getInstance()
              .getMatchcenterPageBy(pageEnum);
            ticker = soccerTickerPage.getTicker();

            ArrayList<LiveTickerEvent> keptEvents = new ArrayList<>();

            // Keeps events with a non-null DTO whose type is neither TEXT nor PENALTY_SHOOTOUT.
            // Example: five events, two of them TEXT and one without a DTO, leave two in
            // filteredEvents.
            for(LiveTickerEvent liveTickerEvent :soccerTickerPage.events) {
                if(liveTickerEvent.getEventDTO() != null  && liveTickerEvent.getEventDTO().getEventType() != TickerEventType.TEXT && liveTickerEvent.getEventDTO().getEventType() != TickerEventType.PENALTY_SHOOTOUT) {
                    keptEvents.add(liveTickerEvent);
                }
            }

            filteredEvents = keptEvents;

            // The main list gets the unfiltered page list. Each adapter is created once and
            // attached; later loads reuse it through setData and notifyDataSetChanged.
            ArrayList<LiveTickerEvent> events = soccerTickerPage.events;
            if (eventAdapter == null) {
                eventAdapter = new SoccerTickerAdapter(events);
                recyclerView.setAdapter(eventAdapter);
            } else {
                eventAdapter.setData(events);
                eventAdapter.notifyDataSetChanged();
            }

            addScrollListener();

            if (horizontalAdapter == null) {
                // This fragment is passed as the click listener, so taps in the strip reach
                // onClick.
                horizontalAdapter = new SoccerTickerHorizontalAdapter(filteredEvents, getContext(), this);
                bottomRecyclerView.setAdapter(horizontalAdapter);
            } else {
                horizontalAdapter.setData(getContext(), this,filteredEvents);
                horizontalAdapter.notifyDataSetChanged();
            }

        }
    }


    @Override
    public void onSaveInstanceState(Bundle outState) {
        // Stored before super so the key is in the bundle that onViewCreated reads back.
        outState.putInt("recyclerScroll", scrollOffset);
        super.onSaveInstanceState(outState);
    }

    @Subscribe
    public void onLoadedMatchcenterEvent(OttoEvent.MatchCenterEvent matchCenterEvent) {
        // Every status other than STATUS_RUNNING hides the indicator, whether the load succeeded
        // or not.
        if (matchCenterEvent.responseStatus != RequestStatus.STATUS_RUNNING) {
            hideRefreshingIndicator();
        } else {
            showRefreshingIndicator();
        }
    }

    @OnClick(R.id.fab_flip_field)
    public void fabClick(FloatingActionButton fab) {
        if (hideAnimation == null && showAnimation == null) {
            // The button fades out before the strip slides in, and closeBottomClick brings it
            // back.
            hideFab();
            bottomRecyclerView.post(new Runnable() {
                @Override
                public void run() {
                    // The reverse of the hide slide: starts bottomRecyclerViewHeight below the
                    // rest position and ends there, over 450 ms.
                    showAnimation = new TranslateAnimation(0, 0, bottomRecyclerViewHeight, 0);
                    showAnimation.setDuration(450);
                    showAnimation.setFillAfter(true);
                    showAnimation.setAnimationListener(new Animation.AnimationListener() {
                        @Override
                        public void onAnimationStart(Animation animation) {
                            // The holder, list and close button become visible as the slide
                            // starts, since the list and button were left GONE.
                            bottomRecyclerViewHolder.setVisibility(View.VISIBLE);
                            bottomRecyclerView.setVisibility(View.VISIBLE);
                            closeButton.setVisibility(View.VISIBLE);
                        }

                        @Override
                        public void onAnimationEnd(Animation animation) {
                            showAnimation = null;
                        }

                        @Override
                        public void onAnimationRepeat(Animation animation) {

                        }
                    });

                    closeButton.startAnimation(showAnimation);
                    bottomRecyclerViewHolder.startAnimation(showAnimation);
                }
            });
        }
    }

    public void hideFab(){
        // The visibility check turns repeated calls during one scroll into no-ops instead of
        // restarting the fade.
        if(fab_flip_field.getVisibility() != View.GONE) {
            Animation fadeOut = AnimationUtils.loadAnimation(getActivity(), R.anim.fade_out_fab);
            fab_flip_field.startAnimation(fadeOut);
            fab_flip_field.setVisibility(View.GONE);
        }
    }

    public void showFab(){
        // Fades in only from GONE, so calls made while the button is already visible do nothing.
        if(fab_flip_field.getVisibility() == View.GONE) {
            Animation fadeIn = AnimationUtils.loadAnimation(getActivity(), R.anim.fade_in_fab);
            fab_flip_field.startAnimation(fadeIn);
            fab_flip_field.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onClick(int pos) {
        // the bottom list shows the filtered events in reverse order
        int convertedPos = eventAdapter.goalCount + eventAdapter.events.indexOf(filteredEvents.get(pos));
        recyclerView.smoothScrollToPosition(convertedPos);
        // Swaps in a fresh listener; scrollOffset keeps its value and keeps tracking the dy that
        // the smooth scroll reports.
        addScrollListener();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
      // Clears the activity's references to this fragment's strip holder and button, so it holds
      // no views from the destroyed layout.
      if(getActivity() instanceof MatchcenterBaseActivity) {
        ((MatchcenterBaseActivity) getActivity()).setBottomRecyclerViewHolder(null);
        ((MatchcenterBaseActivity) getActivity()).setTickerFab(null);
      }
    }
}
