/*
 * Shows the details of the match selected in the shared BackgroundHandler: referee and attendance
 * rows, the team header views with logos, and a table of goals. The data is pulled in
 * showLoadedContent, which reads the selected match and, for soccer, the events of the ticker page
 * held by the same handler. It filters those events into per-team goal lists and hands them to
 * MatchInfoGoalsTable. Otto events drive the updates: a game-info event rechecks content, and a
 * match-center event toggles the refresh spinner. A swipe gesture asks the host activity to reload
 * everything.
 */
package velvorio.ms.werder_app_android.ui.matchcenter.matchinfo;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.squareup.otto.Subscribe;

import java.util.ArrayList;

import velvorio.ms.werder_app_android.R;
import velvorio.ms.werder_app_android.data.enums.MatchcenterPageEnum;
import velvorio.ms.werder_app_android.data.enums.RequestStatus;
import velvorio.ms.werder_app_android.data.matchcenter.Ticker.LiveTickerEvent;
import velvorio.ms.werder_app_android.data.matchcenter.match.MatchDto;
import velvorio.ms.werder_app_android.data.matchcenter.match.SportType;
import velvorio.ms.werder_app_android.data.team.team.Team;
import velvorio.ms.werder_app_android.ui.matchcenter.background.BackgroundHandler;
import velvorio.ms.werder_app_android.ui.matchcenter.background.OttoEvent;
import velvorio.ms.werder_app_android.ui.matchcenter.base.MatchcenterBaseActivity;
import velvorio.ms.werder_app_android.ui.matchcenter.base.MatchcenterBaseFragment;
import velvorio.ms.werder_app_android.ui.matchcenter.ticker.SoccerTickerPage;
import velvorio.ms.werder_app_android.util.logic_utils.LogicUtils;
import velvorio.ms.werder_app_android.util.ui_utils.BasePicassoImageHelper;

import unnamed.ViewUtils;

public class MatchInfoFragment extends MatchcenterBaseFragment implements SwipeRefreshLayout.OnRefreshListener {

    @BindView(R.id.game_info_row_referee)
    public View game_info_row_referee;
    @BindView(R.id.game_info_row_viewer)
    public View game_info_row_viewer;
    /**
     * Not bound by ButterKnife; showLoadedContent looks these up inside the two included rows, so
     * they stay null until that method has run with a context.
     */
    public TextView refereeText, refereeTitle, viewerText, viewerTitle;
    public ImageView refereeIcon, viewerIcon;
    @BindView(R.id.included_match_layout)
    public MatchInfoTeamView matchInfoTeamView;
    @BindView(R.id.include_match_info_top)
    public MatchInfoTopView matchInfoTopView;
    @BindView(R.id.goals_table_view)
    public MatchInfoGoalsTable goalsLayout;
    /**
     * Re-read from BackgroundHandler's selected match on each showLoadedContent call, so it always
     * reflects the latest loaded match.
     */
    public MatchDto match;

    public MatchInfoFragment() {
        // Required empty public constructor
    }

    /**
     * Creates a new instance of this fragment with an empty arguments bundle.
     *
     * @return A new instance of fragment MatchInfoFragment.
     */
    public static MatchInfoFragment newInstance() {
        MatchInfoFragment fragment = new MatchInfoFragment();
        // An empty bundle rather than none lets MatchInfoMCPage.newFragmentInst call getArguments
        // and add its pageEnum without creating another bundle.
        Bundle args = new Bundle();
        fragment.setArguments(args);

        return fragment;
    }

    @Override
    public int getLayoutResource() {
        return R.layout.fragment_match_info_live;
    }

    @Override
    public boolean hasContentInFragment() {
        return true;
    }

    @Override
    public void checkIfNeedToShowContent() {
        if (!hasContentInFragment() && BackgroundHandler.getInstance().hasContentInPage(pageEnum))
            showLoadedContent();
    }

    @Override
    public void loadContent() {
        // Loading is delegated to the singleton handler for the inherited pageEnum; results come
        // back through the Otto subscriptions below, not through a return value.
        BackgroundHandler.getInstance().loadPage(pageEnum);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);

        // Registered after super.onCreateView has returned the inflated view, so a pull gesture
        // reaches onRefresh in this fragment.
        swipeRefreshLayout.setOnRefreshListener(this);

        return view;
    }

    @Subscribe
    public void onLoadedGameInfo(OttoEvent.GameInfoEvent gameInfo) {
        // A finished game-info load only triggers the inherited content check; the data itself is
        // read later from BackgroundHandler.
        checkContent();
    }

    @Subscribe
    public void onLoadedMatchcenterEvent(OttoEvent.MatchCenterEvent ottoEvent) {
        // Any status other than STATUS_RUNNING, success or failure alike, stops the spinner; only
        // a running request shows it.
        if (ottoEvent.responseStatus != RequestStatus.STATUS_RUNNING) {
            hideRefreshingIndicator();
        } else {
            showRefreshingIndicator();


        }
    }

    @Override
    public void onRefresh() {
        ((MatchcenterBaseActivity) getActivity()).onRefreshByUser();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The content check runs only after the bound views exist, since showLoadedContent writes
        // into them.
        checkContent();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);

        // Rotation is disabled whenever the page becomes visible; nothing here turns it back on
        // when the page is hidden.
        if (isVisibleToUser) {
            disableRotation();
        }
    }

    @Override
    public void showLoadedContent() {
        // Without a context the drawables and strings below cannot be resolved, so it only sets
        // needsInitialization and returns before touching any view.
        if (getContext() == null) {
            needsInitialization = true;
            return;
        }

        showContentView();

        // Both rows come from the same row layout and share child ids, so each lookup is scoped to
        // its own row view rather than to the fragment root.
        refereeText = game_info_row_referee.findViewById(R.id.match_info_element_text);
        refereeIcon = game_info_row_referee.findViewById(R.id.match_info_element_image);
        refereeTitle = game_info_row_referee.findViewById(R.id.match_info_element_title);

        viewerText = game_info_row_viewer.findViewById(R.id.match_info_element_text);
        viewerIcon = game_info_row_viewer.findViewById(R.id.match_info_element_image);
        viewerTitle = game_info_row_viewer.findViewById(R.id.match_info_element_title);

        // Requires a non-null selected match; MatchInfoMCPage.hasContent reports content only in
        // that case.
        match = BackgroundHandler.getInstance().matchCenter.selectedMatch;

        refereeIcon.setImageDrawable(ContextCompat.getDrawable(getContext(), R.drawable.ic_info_referee));
        refereeTitle.setText(getString(R.string.match_info_item_title_referee));

        viewerIcon.setImageDrawable(ContextCompat.getDrawable(getContext(), R.drawable.ic_info_audience));
        viewerTitle.setText(getString(R.string.match_info_item_title_viewer));

        // The referee text is set only when a first referee exists; a second referee is then
        // appended after a comma. For example, first referee "A" and second "B" give the prefix,
        // then "A, B".
        if (!TextUtils.isEmpty(match.getReferee())) {
            String textRef = getString(R.string.match_info_item_content_prefix) + match.getReferee();

            if (!TextUtils.isEmpty(match.getReferee2())) {
                textRef = ViewUtils.concatBuilder(textRef, ", ").append(match.getReferee2()).toString();
            }

            refereeText.setText(textRef);
        }

        // As with the referee, an empty attendance leaves the row's text untouched.
        if (!TextUtils.isEmpty(match.getAttendance())) {
            String textAttendance = getString(R.string.match_info_item_content_prefix) + match.getAttendance();
            viewerText.setText(textAttendance);
        }


        // now setup team views
        matchInfoTopView.setup(match);

        matchInfoTeamView.setupMatch(match, true);
        Team homeTeam = match.getHomeTeam();
        Team guestTeam = match.getAwayOrGuestTeam();
        // The flag passed to both teams is true for every sport except soccer.
        matchInfoTeamView.setUpHomeTeam(homeTeam, match.getSportType() != SportType.SOCCER);
        matchInfoTeamView.setUpAwayTeam(guestTeam, match.getSportType() != SportType.SOCCER);
        // Logos load without a placeholder, so the image stays blank until the PNG arrives.
        BasePicassoImageHelper.loadImageNoPlaceholder(getContext(), matchInfoTeamView.homeTeamImage,
                null, homeTeam.getPngLogo(),
                null, null);
        BasePicassoImageHelper.loadImageNoPlaceholder(getContext(), matchInfoTeamView.guestTeamImage,
                null, guestTeam.getPngLogo(),
                null, null);

        // Starts empty, so non-soccer matches or a missing ticker give goal lists built from no
        // events.
        ArrayList<LiveTickerEvent> events = new ArrayList<>();
        BackgroundHandler backgroundHandler = BackgroundHandler.getInstance();
        // A live match reads goals from the LIVE_TICKER page, any other from the TICKER page.
        MatchcenterPageEnum tickerEnum = backgroundHandler.matchCenter.isLive ? MatchcenterPageEnum.LIVE_TICKER : MatchcenterPageEnum.TICKER;
        if (match.getSportType() == SportType.SOCCER) {
            SoccerTickerPage soccerTickerPage = (SoccerTickerPage) backgroundHandler.getMatchcenterPageBy(tickerEnum);
            if (soccerTickerPage != null) {
                // Ticker events are used only once the page has both been created and received its
                // ticker.
                if (soccerTickerPage.getTicker() != null) {
                    events = soccerTickerPage.events;
                }
            }
        }

        ArrayList<LiveTickerEvent> homeGoals = LogicUtils.getGoals(match.getHomeTeam(), events);
        ArrayList<LiveTickerEvent> guestGoals = LogicUtils.getGoals(match.getAwayOrGuestTeam(), events);
        // The soccer flag lets the table colour goals of the app's main team.
        goalsLayout.setupGoals(match.getSportType() == SportType.SOCCER, homeGoals, guestGoals);
    }

}
