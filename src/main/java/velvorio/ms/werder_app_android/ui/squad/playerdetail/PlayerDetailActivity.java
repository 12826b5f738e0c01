/*
 * Shows one player's detail screen. It reads the player id and position from the launching intent,
 * sizes the content area to the screen, and requests the player from the backend with this
 * activity as the callback. A successful response fills the header views, builds the list of page
 * types, and hands that list, the player and a shared statistics list to a PlayerDetailAdapter on
 * the ViewPager. It then starts a second request for season statistics; when that ends,
 * refreshPager tells the adapter that loading is over, so the statistics page is rebuilt. Failures
 * switch to an error view, and a click on it repeats the player request.
 */
package velvorio.ms.werder_app_android.ui.squad.playerdetail;

import android.graphics.Color;
import android.graphics.Point;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Display;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.squareup.picasso.Picasso;
import com.viewpagerindicator.CirclePageIndicator;

import java.util.ArrayList;

import velvorio.ms.werder_app_android.R;
import velvorio.ms.werder_app_android.data.team.squad.player.Player;
import velvorio.ms.werder_app_android.data.team.squad.player.PlayerStatistics;
import velvorio.ms.werder_app_android.data.team.squad.player.PlayerWithStats;
import velvorio.ms.werder_app_android.ui.base.BaseActivity;
import velvorio.ms.werder_app_android.ui.matchcenter.background.TeamHandler;
import velvorio.ms.werder_app_android.util.data_utils.DataHelper;
import velvorio.ms.werder_app_android.util.ui_utils.BasePicassoImageHelper;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import unnamed.IndicatorPageChangeListener;
import unnamed.ToolbarNavigationListener;

/**
 * Acts as the Retrofit callback for the player request only; the statistics request uses its own
 * anonymous callback.
 */
public class PlayerDetailActivity extends BaseActivity implements Callback<Player> {

    @BindView(R.id.content_layout)
    public RelativeLayout contentLayout;

    @BindView(R.id.viewpager)
    public ViewPager viewPager;

    @BindView(R.id.indicator)
    public CirclePageIndicator indicator;

    @BindView(R.id.player_number)
    public TextView playerNumber;

    @BindView(R.id.player)
    public ImageView playerImage;

    @BindView(R.id.signature)
    public ImageView signature;

    @BindView(R.id.player_name)
    public TextView title;

    @BindView(R.id.error_view)
    public View errorView;

    @BindView(R.id.error_text)
    public TextView errorText;

    @BindView(R.id.error_title)
    public TextView errorTitle;

    @BindView(R.id.loading_view)
    public View loadingView;

    @BindView(R.id.loading_image)
    public ImageView loadingImage;

    @BindView(R.id.progressbar)
    public ProgressBar progressBar;

    /**
     * Set from the first successful response body; loadPlayerStats reads its id, so it must only
     * run after this is assigned.
     */
    public Player player;

    /**
     * The same list object is handed to the adapter, so a stat added by the stats callback is seen
     * there without passing it again; it stays empty until a stats response carries a player stat.
     */
    public ArrayList<PlayerStatistics> playerStats = new ArrayList<>();

    /**
     * Read from the intent in onCreate and reused by onErrorClick to retry the same player.
     */
    public String playerId;
    /**
     * Holds PlayerDetailType page ids in display order; the adapter reads this same list for its
     * page count and its choice of fragment.
     */
    public ArrayList<Integer> pageTypes = new ArrayList<>();

    public PlayerDetailAdapter pagerAdapter;

    /**
     * True only while a statistics request is in flight; it blocks a second request and is passed
     * to the adapter as its loading flag.
     */
    public boolean isRequestPending;

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_player_detail);

        setLoadingAnimation(loadingImage);

        // The launching intent must carry extras; a null bundle would throw on the next line.
        Bundle extras = getIntent().getExtras();

        playerId = extras.getString(PlayerDetailType.PLAYER_ID_FLAG);
        String playerPosition = extras.getString(PlayerDetailType.PLAYER_POSITION_FLAG);

        // Toolbar setup
        Toolbar toolbar = findViewById(R.id.player_details_toolbar);
        toolbar.setBackgroundColor(Color.TRANSPARENT);
        // The position string, not the name, becomes the toolbar title; the name goes into the
        // title text view once the response arrives.
        toolbar.setTitle(playerPosition);
        toolbar.setTitleTextColor(
                ContextCompat.getColor(this, R.color.text_color_primary));
        setSupportActionBar(toolbar);
        toolbar.setNavigationOnClickListener(new ToolbarNavigationListener(this));

        // Toolbar icon
        ActionBar mActionBar = getSupportActionBar();

        if (mActionBar != null) {
            mActionBar.setHomeAsUpIndicator(R.drawable.ic_arrow_back);
            mActionBar.setDisplayHomeAsUpEnabled(true);
        }

        // Layout params for content layout
        Display display = getWindowManager().getDefaultDisplay();

        Point size = new Point();

        display.getSize(size);

        int screenWidth = size.x;

        // Example: on a 1080 x 1920 display the content area gets width 1080 - 1080/9 = 960 and
        // height round(1920 * 0.55) = 1056, pinned to the parent's bottom.
        float screenHeight = (float) (size.y * 0.55);

        RelativeLayout.LayoutParams params =
                (RelativeLayout.LayoutParams) contentLayout.getLayoutParams();

        params.width = screenWidth - (screenWidth / 9);
        params.height = Math.round(screenHeight);
        params.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM, RelativeLayout.TRUE);

        // The params object is changed in place, so requestLayout is what makes the new size and
        // rule take effect.
        contentLayout.requestLayout();

        // The indicator stays hidden until the pager content is known
        indicator.setVisibility(View.INVISIBLE);

        String season = TeamHandler.getInstance().getSeasonFromSelectedTeam();
        // Results arrive in this activity's onResponse or onFailure.
        enqueue(getBackendApi().getPlayerDetail(season, playerId), this);
    }

    @Override
    public void onDestroy() {
        // Releases the view bindings before teardown; the null checks in the callbacks cover
        // responses that arrive after this.
        unbinder.unbind();
        super.onDestroy();
    }

    @Override
    public void onFailure(Call<Player> call, Throwable t) {
        t.printStackTrace();

        // errorTitle is null after unbinding, which keeps a late failure away from views; the
        // error texts keep whatever they showed before.
        if (errorTitle != null) {
            setErrorVisible(true);
        }
    }

    @Override
    public void onResponse(@NonNull Call<Player> call, @NonNull Response<Player> response) {

        // A response that arrives after the views were unbound stops here.
        if (loadingView == null) {
            return;
        }

        loadingView.setVisibility(View.GONE);

        if (response.isSuccessful()) {
            setErrorVisible(false);

            loadingView.setVisibility(View.GONE);
            // A successful status with no body falls through to the no-data error below.
            if (response.body() != null) {

                String playernumber = String.valueOf(response.body().getJerseyNum());

                player = response.body();

                playerNumber.setText(playernumber);

                String playername = DataHelper.getFormattedPlayerName(player);

                title.setText(playername);

                // The signature image is only requested when a URL is present.
                if (!TextUtils.isEmpty(player.getSignatureImage())) {
                    BasePicassoImageHelper.loadImageNoPlaceholder(
                            this, signature, null, player.getSignatureImage(), null, null);
                }

                if (!TextUtils.isEmpty(player.getImage())) {
                    // The silhouette serves both while loading and on failure; the last argument
                    // passes the helper a suffix asking for width 368 and height 610.
                    BasePicassoImageHelper.loadImageWithFailurePlaceholder(
                            this,
                            playerImage,
                            player.getImage(),
                            progressBar,
                            R.drawable.squad_player_silhouette,
                            R.drawable.squad_player_silhouette,
                            "&width=368&height=610");
                } else {
                    // Without an image URL the local silhouette is shown and the progress bar is
                    // hidden here, since no remote load starts.
                    Picasso.with(this).load(R.drawable.squad_player_silhouette).into(playerImage);
                    progressBar.setVisibility(View.GONE);
                }

                Player data = response.body();

                if (data != null) {
                    // true reverses the drawing order of the pages; the transformer scales and
                    // fades neighbouring pages as they move.
                    viewPager.setPageTransformer(true, new PageScaleTransformer());

                    // Personal data and season statistics are always added, so the adapter ends up
                    // with two or three pages.
                    pageTypes.add(PlayerDetailType.PLAYER_PERSONAL_DATA);
                    // Career is added when at least one of these six fields is non-null; for
                    // example, a player with only previous clubs set still gets it, giving three
                    // pages.
                    if (data.getAchievements() != null
                            || data.getPreviousClubs() != null
                            || data.getGoals() != null
                            || data.getGoalsOverall() != null
                            || data.getMissions() != null
                            || data.getMissionsOverall() != null) {
                        pageTypes.add(PlayerDetailType.PLAYER_CAREER);
                    }

                    pageTypes.add(PlayerDetailType.PLAYER_SEASON_STATISTICS);

                    pagerAdapter =
                            new PlayerDetailAdapter(
                                    getSupportFragmentManager(), pageTypes, data, playerStats, true);
                    viewPager.setAdapter(pagerAdapter);
                    // With two or three pages, the indicator becomes visible here.
                    updateIndicatorVisibility();
                    indicator.setViewPager(viewPager);
                    indicator.setOnPageChangeListener(new IndicatorPageChangeListener(this));

                    Animation anim =
                            AnimationUtils.loadAnimation(this, R.anim.fade_in);

                    // The indicator only fades in when it has more than one page to show.
                    if (viewPager.getAdapter() != null && viewPager.getAdapter().getCount() > 1) {
                        indicator.startAnimation(anim);
                    }

                    playerImage.startAnimation(anim);
                    playerNumber.startAnimation(anim);
                    title.startAnimation(anim);
                    viewPager.startAnimation(anim);
                    contentLayout.startAnimation(anim);

                    contentLayout.setAlpha(1);

                    // Because the adapter reports POSITION_NONE for every item, this rebuilds all
                    // page fragments.
                    pagerAdapter.notifyDataSetChanged();
                }

                // Statistics are fetched only after player is set, because the request uses its
                // id.
                loadPlayerStats();
            } else {
                if (errorTitle != null) {
                    setErrorVisible(true);

                    errorTitle.setText(getString(R.string.error_title_no_data));
                    errorText.setText(getString(R.string.error_message_no_data));
                }
            }
        } else if ((response.raw().code() >= 500) && (errorTitle != null)) {
            setErrorVisible(true);

            errorTitle.setText(getString(R.string.error_title_server));
            errorText.setText(getString(R.string.error_message_server));
        } else if (errorTitle != null) {
            setErrorVisible(true);

            errorTitle.setText(getString(R.string.error_title_no_data));
            errorText.setText(getString(R.string.error_message_no_data));
        }
    }

    @OnClick(R.id.error_view)
    void onErrorClick() {
        // Hides the error view, shows the loading view and repeats the player request with the
        // stored id and the season of the currently selected team.
        setErrorVisible(false);

        loadingView.setVisibility(View.VISIBLE);

        String season = TeamHandler.getInstance().getSeasonFromSelectedTeam();
        enqueue(getBackendApi().getPlayerDetail(season, playerId), this);
    }

    /**
     * Showing the error also hides the loading view; hiding it leaves the loading view as it is.
     * Returns quietly once the views are unbound.
     */
    public final void setErrorVisible(boolean isVisible) {

        if (errorView == null) {
            return;
        }

        if (isVisible) {
            errorView.setVisibility(View.VISIBLE);
            loadingView.setVisibility(View.GONE);
        } else {
            errorView.setVisibility(View.GONE);
        }
    }

    public final void loadPlayerStats() {
        // Skips when a request is already running or a stat is already present, so at most one
        // statistics request runs at a time.
        if (isRequestPending) {
            return;
        }

        if (playerStats.isEmpty()) {
            isRequestPending = true;
            String selectedSeason =
                    TeamHandler.getInstance().getSeasonFromSelectedTeam();
            // The statistics request is scoped to the selected team's current competition and
            // season as well as the player.
            String selectedCompetitionId = TeamHandler.getInstance().getCurrentCompetitionId();

            enqueue(
                    getBackendApi()
                            .getPlayerStats(selectedCompetitionId, selectedSeason, player.getId()),
                    new Callback<PlayerWithStats>() {
                        @Override
                        public void onFailure(
                                @NonNull Call<PlayerWithStats> call, @NonNull Throwable t) {
                            // On failure the list stays empty, so a later call to loadPlayerStats
                            // would request again.
                            isRequestPending = false;

                            refreshPager(PlayerDetailActivity.this);
                        }

                        @Override
                        public void onResponse(
                                @NonNull Call<PlayerWithStats> call,
                                @NonNull Response<PlayerWithStats> response) {
                            // A stat is added only for a successful response whose body carries
                            // one; either way the pager is refreshed with loading cleared.
                            if ((response.isSuccessful())
                                    && (response.body() != null)
                                    && (response.body().getRequestedPlayerStat() != null)) {
                                playerStats.add(response.body().getRequestedPlayerStat());
                            }

                            isRequestPending = false;

                            refreshPager(PlayerDetailActivity.this);
                        }
                    });
        }
    }

    /**
     * A static helper that takes the activity explicitly and is called from the anonymous stats
     * callback. It re-evaluates the indicator and passes the current pending flag, false at that
     * point, to the adapter, which then rebuilds its fragments.
     */
    public static void refreshPager(PlayerDetailActivity activity) {
        activity.updateIndicatorVisibility();

        if (activity.viewPager != null && activity.viewPager.getAdapter() != null) {
            PlayerDetailAdapter playerDetailAdapter =
                    (PlayerDetailAdapter) activity.viewPager.getAdapter();
            playerDetailAdapter.updateData(activity.isRequestPending);
        }
    }

    public final void updateIndicatorVisibility() {
        // Hides the indicator when there is one page or none; when no adapter is set, it is shown.
        if (viewPager.getAdapter() != null && viewPager.getAdapter().getCount() < 2) {
            indicator.setVisibility(View.INVISIBLE);
        } else {
            indicator.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Shrinks and fades the pages beside the centre one. Example: at position 0.1, scaleFactor is
     * max(0.85, 0.9) = 0.9 and alpha is 0.5 + (0.05 / 0.15) * 0.5 ≈ 0.67; from |position| 0.15
     * onward, scale stays at 0.85 and alpha at 0.5.
     */
    public class PageScaleTransformer implements ViewPager.PageTransformer {
        @Override
        public void transformPage(View view, float position) {

            int pageWidth = view.getWidth();
            int pageHeight = view.getHeight();

            if (position < -1) { // [-Infinity,-1)
                // This page is way off-screen to the left.
                view.setAlpha(0);

            } else if (position <= 1) { // [-1,1]
                // Modify the default slide transition to shrink the page as well
                float scaleFactor = Math.max(0.85f, 1 - Math.abs(position));
                // Example: a 1000 x 1600 page at scaleFactor 0.9 has vertMargin 80 and horzMargin
                // 50, so a page left of centre moves 50 - 40 = 10 pixels right, and one on the
                // right moves 10 pixels left.
                float vertMargin = pageHeight * (1 - scaleFactor) / 2;
                float horzMargin = pageWidth * (1 - scaleFactor) / 2;
                if (position < 0) {
                    view.setTranslationX(horzMargin - vertMargin / 2);
                } else {
                    view.setTranslationX(-horzMargin + vertMargin / 2);
                }

                // Scale the page down (between 0.85 and 1)
                view.setScaleX(scaleFactor);
                view.setScaleY(scaleFactor);

                // Fade the page relative to its size.
                view.setAlpha(
                        0.5f + (scaleFactor - 0.85f) / (1 - 0.85f) * (1 - 0.5f));
            } else { // (1,+Infinity]
                // This page is way off-screen to the right.
                view.setAlpha(0);
            }
        }
    }
}
