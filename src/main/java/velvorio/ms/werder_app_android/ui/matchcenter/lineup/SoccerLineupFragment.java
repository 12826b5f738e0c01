/*
 * Shows a soccer lineup for two teams in two stacked scroll views, one visible at a time, with a
 * floating button that flips between them using a card-rotation animation. Content comes from the
 * background handler's page for pageEnum. showLoadedContent puts the app's team in the first
 * layout and the opponent in the second, and populateTeamLayout builds for each a pitch of
 * positioned players, then rows of substitutions and the remaining squad. Otto events recheck
 * content and toggle the refresh indicator. The scroll listeners hide the button past a threshold;
 * animateFlip detaches them during a flip and reattaches them when it ends.
 */
package velvorio.ms.werder_app_android.ui.matchcenter.lineup;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.BindViews;

import com.getbase.floatingactionbutton.FloatingActionButton;
import com.squareup.otto.Subscribe;

import java.util.ArrayList;

import velvorio.ms.werder_app_android.R;
import velvorio.ms.werder_app_android.data.enums.RequestStatus;
import velvorio.ms.werder_app_android.data.lineup.LineupPlayer;
import velvorio.ms.werder_app_android.data.lineup.LineupTeam;
import velvorio.ms.werder_app_android.data.lineup.OldLineup;
import velvorio.ms.werder_app_android.ui.matchcenter.background.BackgroundHandler;
import velvorio.ms.werder_app_android.ui.matchcenter.background.OttoEvent;
import velvorio.ms.werder_app_android.ui.matchcenter.background.TeamHandler;
import velvorio.ms.werder_app_android.ui.matchcenter.base.MatchcenterBaseActivity;
import velvorio.ms.werder_app_android.ui.matchcenter.base.MatchcenterBaseFragment;
import velvorio.ms.werder_app_android.util.logic_utils.LogicUtils;
import velvorio.ms.werder_app_android.util.ui_utils.BasePicassoImageHelper;
import velvorio.ms.werder_app_android.util.ui_utils.UIUtils;

public class SoccerLineupFragment extends MatchcenterBaseFragment implements SwipeRefreshLayout.OnRefreshListener {

    /**
     * Also handed to the hosting activity in onViewCreated and cleared from it in onDestroyView.
     */
    @BindView(R.id.fab_flip_field)
    public FloatingActionButton fab_flip_field;
    /**
     * After showLoadedContent, index 0 holds the app's team and index 1 the opponent; currentSide
     * indexes this array.
     */
    @BindViews({ R.id.teamOneScroll, R.id.teamTwoScroll })
    public NestedScrollView[] scrollViews;
    @BindViews({ R.id.team_one_frame_layout, R.id.team_two_frame_layout })
    public LinearLayout[] teamLinearLayouts;
    /**
     * Both are non-null only while a flip runs; animateFlip starts a flip only when both are null,
     * so repeated taps during a flip are ignored.
     */
    public ObjectAnimator flipInAnimator, flipOutAnimator;
    public LayoutInflater inflater;
    /**
     * Non-null means content is shown, which is what hasContentInFragment reports.
     */
    public OldLineup lineup;
    public float playerImageHeight;
    public float playerWidth;
    public int scrollThreshold;
    /**
     * Kept so animateFlip can reattach the same listeners once a flip finishes.
     */
    public NestedScrollView.OnScrollChangeListener[] scrollChangeListeners = new NestedScrollView.OnScrollChangeListener[2];
    /**
     * currentSide is 0 or 1, and a flip toggles it with 1 - currentSide; comparing it to frontSide
     * picks the flip direction.
     */
    public int frontSide = 0, currentSide;
    /**
     * When true, field players slide into place; populateTeamLayout turns it off for a rebuild and
     * on again after placing the field players.
     */
    public boolean animateEntrance = true;

    public SoccerLineupFragment() {
    }

    public static SoccerLineupFragment newInstance() {
        SoccerLineupFragment fragment = new SoccerLineupFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Rotates the visible view about the Y axis from 0 to angle1, swaps sides, then rotates the
     * other view from angle2 back to 0; for flipCardToLeft the outgoing view turns 0 to 90 and the
     * incoming one -90 to 0.
     */
    public final void animateFlip(final float angle1, final float angle2) {
        if (flipOutAnimator == null && flipInAnimator == null) {

            // Without this, scrolling during the rotation would show or hide the button and toggle
            // pull-to-refresh mid-flip.
            scrollViews[0].setOnScrollChangeListener((NestedScrollView.OnScrollChangeListener) null);
            scrollViews[1].setOnScrollChangeListener((NestedScrollView.OnScrollChangeListener) null);

            flipOutAnimator = ObjectAnimator.ofFloat(scrollViews[currentSide], "rotationY", 0.0f, angle1);
            flipInAnimator = ObjectAnimator.ofFloat(scrollViews[1 - currentSide], "rotationY", angle2, 0.0f);

            flipInAnimator.setDuration(350);
            flipInAnimator.setInterpolator(new DecelerateInterpolator());
            flipOutAnimator.setDuration(350);
            flipOutAnimator.setInterpolator(new AccelerateInterpolator());
            flipOutAnimator.addListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    super.onAnimationEnd(animation);
                    // The swap happens when the outgoing view is edge-on at plus or minus 90
                    // degrees, so the change in visibility is not seen.
                    currentSide = 1 - currentSide;
                    showOnlyActiveScrollView();
                    flipInAnimator.start();
                    flipInAnimator.addListener(new AnimatorListenerAdapter() {
                        @Override
                        public void onAnimationEnd(Animator animation) {
                            super.onAnimationEnd(animation);
                            // Clearing both reopens the guard at the top of animateFlip for the
                            // next flip.
                            flipOutAnimator = null;
                            flipInAnimator = null;
                            scrollViews[0].setOnScrollChangeListener(scrollChangeListeners[0]);
                            scrollViews[1].setOnScrollChangeListener(scrollChangeListeners[1]);
                            // Brings back the button that the click handler hid before the flip.
                            showFab(R.anim.fade_in_fab_faster);
                        }
                    });
                }
            });
            flipOutAnimator.start();
        }
    }

    @Override
    public void checkIfNeedToShowContent() {
        // The page for pageEnum is cast to LineUpMCPage.
        LineUpMCPage page = (LineUpMCPage) BackgroundHandler.getInstance().getMatchcenterPageBy(pageEnum);
        // Loads only when nothing is shown yet, so a lineup already on screen is not rebuilt here.
        if (!hasContentInFragment() && page.hasContent()) {
            this.lineup = page.getLineup();
            showLoadedContent();
        }
    }

    public void flipCardToLeft() {
        animateFlip(90, -90);
    }

    public void flipCardToRight() {
        animateFlip(-90, 90);
    }

    @Override
    public boolean hasContentInFragment() {
        return this.lineup != null;
    }

    public void hideFab() {
        // Animating only when not already gone keeps repeated scroll events from restarting the
        // fade.
        if (this.fab_flip_field.getVisibility() != View.GONE) {
            Animation anim = AnimationUtils.loadAnimation(getActivity(), R.anim.fade_out_fab);
            this.fab_flip_field.startAnimation(anim);
            this.fab_flip_field.setVisibility(View.GONE);
        }
    }

    @Override
    public void loadContent() {
        BackgroundHandler.getInstance().loadPage(pageEnum);
    }

    @Override
    public void onDestroyView() {
        // Drops the activity's reference to this view's button once the view is gone.
        super.onDestroyView();
        ((MatchcenterBaseActivity) getActivity()).setLineupFab(null);
    }

    @Subscribe
    public void onLoadedLineup(OttoEvent.LineupEvent event) {
        checkContent();
    }

    @Subscribe
    public void onLoadedMatchcenterEvent(OttoEvent.MatchCenterEvent mcEvent) {
        // Every status other than running, failures included, hides the indicator.
        if (mcEvent.responseStatus != RequestStatus.STATUS_RUNNING) {
            hideRefreshingIndicator();
        } else {
            showRefreshingIndicator();
        }
    }

    @Override
    public void onRefresh() {
        ((MatchcenterBaseActivity) getContext()).onRefreshByUser();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Pixel offset compared against the scroll position in ScrollChangeListener.
        this.scrollThreshold = getResources().getDimensionPixelOffset(R.dimen.fab_scroll_threshold);

        this.swipeRefreshLayout.setOnRefreshListener(this);

        this.playerWidth = getContext().getResources().getDimension(R.dimen.lineup_player_width);
        this.playerImageHeight = getContext().getResources().getDimension(R.dimen.lineup_player_image_height);
        this.inflater = LayoutInflater.from(getContext());

        ((MatchcenterBaseActivity) getActivity()).setLineupFab(this.fab_flip_field);

        // The lineup may already have loaded before the view existed, so content is checked here
        // as well as on each lineup event.
        checkContent();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser)
            disableRotation();
    }

    public void showFab(int animResId) {
        // Only acts when the button is gone; animResId selects the fade, the faster one being used
        // after a flip.
        if (this.fab_flip_field.getVisibility() == View.GONE) {
            Animation anim = AnimationUtils.loadAnimation(getActivity(), animResId);
            this.fab_flip_field.startAnimation(anim);
            this.fab_flip_field.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void showLoadedContent() {
        super.showContentView();
        // Reads the lineup from the page again, so this also works when called without
        // checkIfNeedToShowContent.
        this.lineup = ((LineUpMCPage) BackgroundHandler.getInstance().getMatchcenterPageBy(pageEnum)).getLineup();
        LineupTeam appLineup, opponent;
        // When the home team is not the app's team, the guest team goes into the first layout.
        if (TeamHandler.getInstance().isAppTeam(lineup.getHome_team().getId())) {
            appLineup = lineup.getHome_team();
            opponent = lineup.getGuest_team();
        } else {
            appLineup = lineup.getGuest_team();
            opponent = lineup.getHome_team();
        }

        this.fab_flip_field.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                hideFab();
                // From the front side the card turns left and from the other side it turns right,
                // so successive flips alternate direction.
                if (currentSide == frontSide) {
                    flipCardToLeft();
                } else {
                    flipCardToRight();
                }
            }
        });
        // A fresh pair of listeners on every load; the array keeps them for reattachment after a
        // flip.
        scrollChangeListeners[0] = new ScrollChangeListener();
        scrollChangeListeners[1] = new ScrollChangeListener();
        scrollViews[0].setOnScrollChangeListener(scrollChangeListeners[0]);
        scrollViews[1].setOnScrollChangeListener(scrollChangeListeners[1]);

        populateTeamLayout(teamLinearLayouts[0], appLineup);
        populateTeamLayout(teamLinearLayouts[1], opponent);

        showOnlyActiveScrollView();
    }

    @Override
    public int getLayoutResource() {
        return R.layout.fragment_lineup_soccer;
    }

    /**
     * Exactly one view is visible; INVISIBLE keeps the hidden one's layout space, so both views
     * stay in place for the flip.
     */
    public final void showOnlyActiveScrollView() {
        scrollViews[1 - currentSide].setVisibility(View.INVISIBLE);
        scrollViews[currentSide].setVisibility(View.VISIBLE);
    }

    public final void populateTeamLayout(ViewGroup frameLayout, LineupTeam current_team) {
        // Existing children mean a rebuild, so the entrance animation is skipped this time.
        if (frameLayout.getChildCount() > 0) {
            animateEntrance = false;
        }
        frameLayout.removeAllViews();
        float fieldWidth = UIUtils.getScreenSize(getContext()).x;
        // field height follows the pitch image's aspect ratio
        int fieldHeight = (int) (fieldWidth * 1.5441176471f);

        playerWidth = getContext().getResources().getDimension(R.dimen.lineup_player_width);
        playerImageHeight = getContext().getResources().getDimension(R.dimen.lineup_player_image_height);

        // The pitch layout's height is forced to the computed fieldHeight so player percentages
        // map onto it.
        RelativeLayout field = (RelativeLayout) inflater.inflate(R.layout.row_field, frameLayout, false);
        ViewGroup.LayoutParams params = field.getLayoutParams();
        params.height = fieldHeight;
        field.setLayoutParams(params);

        frameLayout.addView(field);

        View lineupHeader = inflater.inflate(R.layout.row_lineup_header, frameLayout, false);
        ImageView clubImage = lineupHeader.findViewById(R.id.club_image);
        // Without a logo the club image stays empty.
        if (!TextUtils.isEmpty(current_team.getLogo())) {
            BasePicassoImageHelper.loadImageNoPlaceholder(getContext(), clubImage, null, current_team.getLogo(), null, null);
        }
        frameLayout.addView(lineupHeader);
        LinearLayout bottomlayout = new LinearLayout(getContext());
        bottomlayout.setOrientation(LinearLayout.VERTICAL);
        int width = LinearLayout.LayoutParams.MATCH_PARENT;
        int height = LinearLayout.LayoutParams.MATCH_PARENT;
        bottomlayout.setLayoutParams(new LinearLayout.LayoutParams(width, height));
        frameLayout.addView(bottomlayout);
        ArrayList<LineupPlayer> containerKader = new ArrayList<>();
        ArrayList<LineupPlayer> substitutions = new ArrayList<>();
        ArrayList<LineupPlayer> fieldPlayers = new ArrayList<>();
        // Players with neither a bottom position nor an entry minute go to the squad list, those
        // with a bottom position go on the pitch, and the rest go to substitutions only if they
        // have a substitute player; anyone else is not shown.
        if (current_team.getPlayer() != null) {
            for (LineupPlayer player : current_team.getPlayer()) {
                if (player.getPositionBottom() == null && player.getMinute_entered_game() == null) {
                    containerKader.add(player);
                } else {
                    if (player.getPositionBottom() != null) {
                        fieldPlayers.add(player);
                    } else if (player.getSubstitutePlayer() != null) {
                        substitutions.add(player);
                    }

                }
            }
        }

        boolean isAppTeam = TeamHandler.getInstance().isAppTeam(current_team.getId());
        for (LineupPlayer lineupPlayer : fieldPlayers) {
            RelativeLayout.LayoutParams playerParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            final FieldPlayerLayout playerLayout = (FieldPlayerLayout) inflater.inflate(R.layout.lineup_holder_field_player, field, false);
            field.addView(playerLayout, playerParams);
            playerLayout.setVisibility(View.INVISIBLE);
            LineupPlayer currentPlayer = lineupPlayer;
            // When a field player has a substitute player, that substitute object is drawn instead
            // and its own position is used.
            if (currentPlayer.getSubstitutePlayer() != null) {
                currentPlayer = lineupPlayer.getSubstitutePlayer();
            }
            // The display position is computed once per player object and reused by later builds.
            if (currentPlayer.getConfiguredDisplayX() == null) {
                Float positionLeft = currentPlayer.getPositionLeft();
                Float positionBottom = currentPlayer.getPositionBottom();
                // The bottom percentage is turned into a distance from the top; for example 20
                // becomes 80.
                positionBottom = 100 - positionBottom;

                // Example: positionLeft 50, positionBottom 20 and fieldWidth 1000 give x = 500 -
                // playerWidth/2 and y = 0.8 * fieldHeight - 2 * playerImageHeight.
                currentPlayer.setConfiguredDisplayX(positionLeft / 100f * fieldWidth - playerWidth / 2);
                currentPlayer.setConfiguredDisplayY(positionBottom / 100f * fieldHeight - playerImageHeight * 2);
            }
            playerLayout.setPlayer(currentPlayer, isAppTeam);
            // The view slides from its origin to the target, fillAfter keeps it there, and it
            // stays invisible until the animation starts.
            if (animateEntrance) {
                final TranslateAnimation translateAnimation = new TranslateAnimation(0.0F, currentPlayer.getConfiguredDisplayX(), 0.0F, currentPlayer.getConfiguredDisplayY());
                translateAnimation.setDuration(500);
                translateAnimation.setFillAfter(true);

                translateAnimation.setAnimationListener(new Animation.AnimationListener() {
                    @Override
                    public void onAnimationStart(Animation animation) {
                        playerLayout.setVisibility(View.VISIBLE);
                    }

                    @Override
                    public void onAnimationEnd(Animation animation) {

                    }

                    @Override
                    public void onAnimationRepeat(Animation animation) {

                    }
                });
                playerLayout.startAnimation(translateAnimation);
            } else {
                // Without animation the view is placed directly by translation.
                playerLayout.setTranslationX(currentPlayer.getConfiguredDisplayX());
                playerLayout.setTranslationY(currentPlayer.getConfiguredDisplayY());
            }
        }
        FieldPlayerLayout playerLayout;
        // Restored so the next build animates unless it too finds existing children.
        animateEntrance = true;
        // Counts the squad players already placed into substitution rows.
        int j = 0;
        // Each substitution row takes up to two squad players in its outer slots; for example, 3
        // substitutions and 7 squad players fill squad entries 0 to 5 here, and entry 6 is placed
        // by the loop below.
        for (LineupPlayer lineupPlayer : substitutions) {
            View row = inflater.inflate(R.layout.lineup_bottom_row, frameLayout, false);
            bottomlayout.addView(row);

            if (j < containerKader.size()) {
                playerLayout = row.findViewById(R.id.playerKaderLeft);
                playerLayout.setPlayer(containerKader.get(j), isAppTeam);
                playerLayout.setVisibility(View.VISIBLE);
                j++;
            }
            if (j < containerKader.size()) {
                playerLayout = row.findViewById(R.id.playerKaderRight);
                playerLayout.setPlayer(containerKader.get(j), isAppTeam);
                playerLayout.setVisibility(View.VISIBLE);
                j++;
            }

            // The left slot shows the substitute player and the right slot shows the listed
            // player.
            playerLayout = row.findViewById(R.id.playerLeft);
            playerLayout.setPlayer(lineupPlayer.getSubstitutePlayer(), isAppTeam);

            playerLayout = row.findViewById(R.id.playerRight);
            playerLayout.setPlayer(lineupPlayer, isAppTeam);


            // The minute is shown only when an entry minute exists, formatted together with the
            // substitution period.
            if (lineupPlayer.getMinute_entered_game() != null) {
                TextView minuteTV = row.findViewById(R.id.minute);
                minuteTV.setText(LogicUtils.getSoccerMinuteStringByPeriodInteger(getContext(), lineupPlayer.getSubstitutePeriod(), lineupPlayer.getMinute_entered_game()));
            }
        }

        // Places the remaining squad players two per row, advancing i once in the body and once in
        // the loop header; with j = 6 and 7 players there is one row with only the left slot
        // filled.
        for (int i = j; i < containerKader.size(); i++) {
            View row = inflater.inflate(R.layout.lineup_bottom_row, frameLayout, false);
            bottomlayout.addView(row);

            playerLayout = row.findViewById(R.id.playerKaderLeft);
            playerLayout.setPlayer(containerKader.get(i), isAppTeam);
            playerLayout.setVisibility(View.VISIBLE);

            i++;
            if (i < containerKader.size()) {
                playerLayout = row.findViewById(R.id.playerKaderRight);
                playerLayout.setPlayer(containerKader.get(i), isAppTeam);
                playerLayout.setVisibility(View.VISIBLE);
            }

        }
    }

    /**
     * One instance per scroll view; at or beyond scrollThreshold it hides the button and disables
     * pull-to-refresh, and below it re-enables both.
     */
    public class ScrollChangeListener implements NestedScrollView.OnScrollChangeListener {

        @Override
        public void onScrollChange(NestedScrollView nestedScrollView, int x, int y, int oldX, int oldY) {
            Log.d("ScrolledY", "" + y);

            if (y >= scrollThreshold) {
                hideFab();
                swipeRefreshLayout.setEnabled(false);
            } else {
                swipeRefreshLayout.setEnabled(true);
                showFab(R.anim.fade_in_fab);
            }
        }
    }

}
