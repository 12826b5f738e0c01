/*
 * Shows a match header: home and guest team names and logos, then either a postponed label, the
 * kick-off time, or the score with a result line and a per-period goals line. Construction reads a
 * customLayout attribute and inflates that layout into the view, falling back to
 * include_live_header. onFinishInflate then binds the child views, several of which are optional
 * because the possible layouts differ. setupMatch is the entry point: it fills both teams first,
 * then picks one branch by postponement and start time. Scores go to four split-flap digit views
 * when leftDigit1 exists, otherwise to two plain text views. The soccer overtime text comes from
 * shared state in the BackgroundHandler singleton's match center stage.
 */
package velvorio.ms.werder_app_android.ui.matchcenter.matchinfo;

import android.content.Context;
import android.content.res.TypedArray;
import android.os.Build;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;

import butterknife.BindView;
import butterknife.ButterKnife;

import velvorio.ms.werder_app_android.R;
import velvorio.ms.werder_app_android.data.enums.ResultType;
import velvorio.ms.werder_app_android.data.enums.SoccerMatchPeriod;
import velvorio.ms.werder_app_android.data.matchcenter.StageDto;
import velvorio.ms.werder_app_android.data.matchcenter.match.MatchDto;
import velvorio.ms.werder_app_android.data.matchcenter.match.SportType;
import velvorio.ms.werder_app_android.data.team.team.Team;
import velvorio.ms.werder_app_android.ui.matchcenter.BannerScaleBehavior;
import velvorio.ms.werder_app_android.ui.matchcenter.background.BackgroundHandler;
import velvorio.ms.werder_app_android.ui.matchcenter.background.TeamHandler;
import velvorio.ms.werder_app_android.ui.view.SplitFlapView;
import velvorio.ms.werder_app_android.util.data_utils.DateHelper;
import velvorio.ms.werder_app_android.util.logic_utils.LogicUtils;
import velvorio.ms.werder_app_android.util.ui_utils.BasePicassoImageHelper;
import velvorio.ms.werder_app_android.util.ui_utils.UIUtils;

/**
 * The view displays information (Team names, scores, result type)
 * about a match.
 */
public class MatchInfoTeamView extends RelativeLayout {

    /**
     * Optional split-flap digits. leftDigit1 and leftDigit2 show the left value (home score or
     * start hour), and rightDigit1 and rightDigit2 show the right one. They are null in layouts
     * without flaps, and setupMatch checks only leftDigit1 to choose the flap path.
     */
    @Nullable
    @BindView(R.id.leftDigit1)
    public SplitFlapView leftDigit1;
    @Nullable
    @BindView(R.id.leftDigit2)
    public SplitFlapView leftDigit2;
    @Nullable
    @BindView(R.id.rightDigit1)
    public SplitFlapView rightDigit1;
    @Nullable
    @BindView(R.id.rightDigit2)
    public SplitFlapView rightDigit2;

    /**
     * Plain text score views used when there are no flaps; optional, so null when the layout has
     * none.
     */
    @Nullable
    @BindView(R.id.team1_goals)
    public TextView team1_goals;
    @Nullable
    @BindView(R.id.team2_goals)
    public TextView team2_goals;
    @BindView(R.id.homeTeamImage)
    public ImageView homeTeamImage;
    @BindView(R.id.guestTeamImage)
    public ImageView guestTeamImage;
    @BindView(R.id.homeTeamName)
    public TextView homeTeamName;
    /**
     * Used by setTeamNames only to measure how many lines the full team name wraps to.
     */
    @BindView(R.id.hiddenHomeTeamName)
    public TextView hiddenHomeTeamName;
    @BindView(R.id.guestTeamName)
    public TextView guestTeamName;
    @BindView(R.id.hiddenGuestTeamName)
    public TextView hiddenGuestTeamName;
    /**
     * Optional per-period goals line under the score; every use of it first checks for null.
     */
    @Nullable
    @BindView(R.id.matchPeriodGoals)
    public TextView matchPeriodGoals;
    /**
     * Required; shows the result type or overtime text, or the view is hidden.
     */
    @BindView(R.id.minute)
    public TextView minute;
    @Nullable
    @BindView(R.id.score_holder)
    public RelativeLayout scoreHolder;
    @Nullable
    @BindView(R.id.tv_postponed_label)
    public TextView postponedLabel;
    /**
     * The layout height of matchPeriodGoals, captured on the first setupMatchPeriodGoals call
     * before hideMatchPeriodGoals can set it to 0, so a later call can restore it. Null until that
     * first call.
     */
    public Integer matchPeriodGoalsHeight;

    public MatchInfoTeamView(Context context) {
        super(context);
    }

    public MatchInfoTeamView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        inflateLayout(attrs);
    }

    public MatchInfoTeamView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        inflateLayout(attrs);
    }

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    public MatchInfoTeamView(Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        inflateLayout(attrs);
    }

    /**
     * Reads attributes from Xml to get given layout.
     */
    public final void inflateLayout(AttributeSet attrs) {
        // The default style values of 0 mean only the XML attrs and the theme can supply
        // customLayout.
        TypedArray a = getContext().getTheme().obtainStyledAttributes(
                attrs, R.styleable.CustomViewLayout, 0, 0);
        int layout;
        try {
            // Falls back to include_live_header when the attribute is absent.
            layout = a.getResourceId(R.styleable.CustomViewLayout_customLayout, R.layout.include_live_header);
        } finally {
            // Recycled in finally so the TypedArray is released even if the lookup throws.
            a.recycle();
        }
        // Attaches the chosen layout's views as children of this view, where the ButterKnife bind
        // in onFinishInflate finds them by id.
        RelativeLayout.inflate(getContext(), layout, this);
    }

    /**
     * Hides match period goals that are not set
     */
    public void hideMatchPeriodGoals() {
        // Collapses the view by clearing its text and setting its height to 0 instead of changing
        // visibility. Visibility is left to setupMatchPeriodGoals, which later restores the
        // height.
        matchPeriodGoals.setText("");
        ViewGroup.LayoutParams params = matchPeriodGoals.getLayoutParams();
        params.height = 0;
        matchPeriodGoals.setLayoutParams(params);
    }

    @Override
    public void onFinishInflate() {
        super.onFinishInflate();
        // Binds the annotated fields from this view's own children. A required id missing from the
        // inflated layout makes binding fail here.
        ButterKnife.bind(this, this);
    }

    /**
     * Set the left split flap digits
     */
    public void setLeftDigits(String digitvals) {
        // Null or empty becomes "0", so a missing value shows a single zero flap.
        if (digitvals == null || digitvals.isEmpty()) {
            digitvals = "0";
        }
        // One character hides leftDigit1 and writes to leftDigit2. For example, "7" shows only 7
        // in leftDigit2, while "12" shows 1 and 2. Characters after the second are ignored.
        // INVISIBLE keeps the hidden flap's space so the other flap does not move.
        if (digitvals.length() == 1) {
            leftDigit1.setVisibility(INVISIBLE);
            leftDigit2.setDigitChar(digitvals.charAt(0));
        } else {
            leftDigit1.setVisibility(VISIBLE);
            leftDigit1.setDigitChar(digitvals.charAt(0));
            leftDigit2.setDigitChar(digitvals.charAt(1));
        }

    }

    /**
     * Set the right split flap digits
     */
    public void setRightDigits(String digitvals) {
        // Null or empty becomes "0", as on the left side.
        if (digitvals == null || digitvals.isEmpty()) {
            digitvals = "0";
        }
        // The mirror of setLeftDigits: a single character stays in rightDigit1 and rightDigit2 is
        // hidden. For example, "3" shows 3 in rightDigit1 only, while "45" shows 4 and 5.
        if (digitvals.length() == 1) {
            rightDigit2.setVisibility(INVISIBLE);
            rightDigit1.setDigitChar(digitvals.charAt(0));
        } else {
            rightDigit2.setVisibility(VISIBLE);
            rightDigit1.setDigitChar(digitvals.charAt(0));
            rightDigit2.setDigitChar(digitvals.charAt(1));
        }

    }

    /**
     * Set the data for guest team to the component
     * @param awayOrGuestTeam away or guest team
     * @param useBasketProperties use basketball specific properties
     */
    public void setUpAwayTeam(Team awayOrGuestTeam, boolean useBasketProperties) {
        //Set the name of the guest team
        setTeamNames(hiddenGuestTeamName, guestTeamName, awayOrGuestTeam, useBasketProperties);
        //Load the symbol of the guest team
        BasePicassoImageHelper.loadImage(getContext(), guestTeamImage, null, awayOrGuestTeam.getPngLogo(), "&width=200&height=200&ratio=1");
    }

    /**
     * Set the data for home team to the component
     * @param homeTeam home team
     * @param useBasketProperties use basketball specific properties
     */
    public void setUpHomeTeam(Team homeTeam, boolean useBasketProperties) {
        //Set the name of the home team
        setTeamNames(hiddenHomeTeamName,homeTeamName, homeTeam, useBasketProperties);
        //Load the symbol of the home team
        BasePicassoImageHelper.loadImage(getContext(), homeTeamImage, null, homeTeam.getPngLogo(), "&width=200&height=200&ratio=1");
    }

    /**
     * Main method to set the contet (labels, images)
     * if a match (ready) is available.
     * Components are filled with the data of the given match.
     * @param match match for the displayed data
     * @param useBasketProperties use properties for basketball
     */
    public void setupMatch(@NonNull MatchDto match, boolean useBasketProperties) {
        // The view itself is made visible first, because the branches below only toggle its child
        // views.
        this.setVisibility(VISIBLE);

        /** Set team data*/
        setUpHomeTeam(match.getHomeTeam(), useBasketProperties);
        // Both teams are filled before branching, so names and logos appear in every case,
        // including postponed matches.
        setUpAwayTeam(match.getAwayOrGuestTeam(), useBasketProperties);

        // A match counts as postponed if its period string maps to POSTPONED or its result type is
        // POSTPONED.
        boolean isPostponed = SoccerMatchPeriod.POSTPONED == SoccerMatchPeriod.getPeriodByString(match.getPeriod()) || ResultType.POSTPONED == match.getResultType();
        /** Handle different types of matches (postponed, set score of running/ended match)*/
        if (isPostponed) {
            // The postponed path ends here: no score, time, result text or period goals are
            // written.
            showPostponedLabel();
        } else {
            /** Write teams scores */
            if (match.getStartDate().getTime() > System.currentTimeMillis()) {
                // A match that has not started shows its kick-off time in the score slots, hours
                // on the left and minutes on the right. For example, if the formats give "15" and
                // "30", the flaps read 15 and 30.
                String hoursText = DateHelper.hoursFormat.format(match.getStartDate());
                String minutesText = DateHelper.minutesFormat.format(match.getStartDate());

                // Only leftDigit1 decides between flaps and text; in the text path, team1_goals
                // and team2_goals are used directly.
                if(leftDigit1 != null){
                    setLeftDigits(hoursText);
                    setRightDigits(minutesText);
                }else {
                    team1_goals.setText(hoursText);
                    team2_goals.setText(minutesText);
                }

                // Hidden with GONE because no result text applies before kick-off.
                minute.setVisibility(View.GONE);
            } else {
                //Display common match informations (score values, result spec)

                String homeScore = "-";
                // Both scores stay "-" unless both totals are present, so one missing total blanks
                // both sides.
                String guestScore = "-";
                Integer homeTotalScore = match.getHomeTotalScore();
                Integer awayTotalScore = match.getAwayTotalScore();
                if (homeTotalScore != null && awayTotalScore != null) {
                    homeScore = String.valueOf(homeTotalScore);
                    guestScore = String.valueOf(awayTotalScore);
                }

                // The flaps show "-" when the scores are missing. The text views are written here
                // only when both totals exist.
                if(leftDigit1 != null){
                    setLeftDigits(homeScore);
                    setRightDigits(guestScore);
                }
                else if(team1_goals != null && homeTotalScore != null && awayTotalScore != null){
                    team1_goals.setText(String.valueOf(homeTotalScore));
                    team2_goals.setText(String.valueOf(awayTotalScore));
                }

                // This runs after the branch above, so whenever team1_goals exists, its final text
                // comes from setTextOrSetEmptyText applied to the raw totals.
                if (team1_goals != null) {
                    UIUtils.setTextOrSetEmptyText(team1_goals, match.getHomeTotalScore());
                    UIUtils.setTextOrSetEmptyText(team2_goals, match.getAwayTotalScore());
                }

                String resultText;
                // Result text order: first the string resource of an explicit result type;
                // otherwise, for soccer, an overtime value from the shared stage's real match time
                // and the match period; otherwise empty.
                if (match.getResultType() != null) {
                    resultText = getContext().getString(match.getResultType().resIdString);
                } else if (match.getSportType() == SportType.SOCCER) {
                    // Reads shared singleton state. A null stage or real match time gives empty
                    // text, which hides the minute view.
                    StageDto stage = BackgroundHandler.getInstance().matchCenter.stage;
                    if (stage != null && stage.getRealMatchTime() != null) {
                        SoccerMatchPeriod soccerMatchPeriod = SoccerMatchPeriod.getPeriodByString(match.getPeriod());
                        resultText = LogicUtils.getSoccerOvertimeValue(getContext(), stage.getRealMatchTime(), soccerMatchPeriod);
                    } else resultText = "";
                } else {
                    resultText = "";
                }

                // Empty text hides minute with GONE, which collapses its space.
                if (!TextUtils.isEmpty(resultText)) {
                    minute.setVisibility(View.VISIBLE);
                    minute.setText(resultText);
                } else minute.setVisibility(View.GONE);

                // Period goals are updated only for started matches that are not postponed. The
                // other branches leave the view as it was.
                setupMatchPeriodGoals(match);
            }
        }
    }

    /**
     * Updates the match period label under the match result
     */
    public void setupMatchPeriodGoals(MatchDto mMatchData) {
        // Does nothing when the layout has no matchPeriodGoals view.
        if (matchPeriodGoals != null) {

            // The height is captured once, before any collapse, so it holds the layout's original
            // height and not the 0 set by hideMatchPeriodGoals.
            if (matchPeriodGoalsHeight == null) {
                matchPeriodGoalsHeight = matchPeriodGoals.getLayoutParams().height;
            }

            String result = null;
            // A match without a period gets a null result and the line is collapsed.
            if (mMatchData.getPeriod() != null) {
                result = LogicUtils.getGameStandingResultString(mMatchData);
            }

            if (TextUtils.isEmpty(result)) {
                hideMatchPeriodGoals();
            } else {
                matchPeriodGoals.setText(result);
                // Visibility is switched on only when the tag is BannerScaleBehavior.TAG_VISIBLE,
                // compared by reference. Otherwise visibility stays as set elsewhere, while the
                // text and height are still restored.
                if (matchPeriodGoals.getTag() == BannerScaleBehavior.TAG_VISIBLE) {
                    matchPeriodGoals.setVisibility(VISIBLE);
                }
                ViewGroup.LayoutParams params = matchPeriodGoals.getLayoutParams();
                // Restores the captured height, undoing the zero height set by
                // hideMatchPeriodGoals.
                params.height = matchPeriodGoalsHeight;
                matchPeriodGoals.setLayoutParams(params);
            }
        }
    }

    /**
     * Display the information about a
     * postponed match.
     */
    public void showPostponedLabel() {
        // INVISIBLE rather than GONE keeps minute, the score holder and period goals in their
        // places, so the layout around the label does not shift.
        postponedLabel.setVisibility(VISIBLE);
        minute.setVisibility(INVISIBLE);
        scoreHolder.setVisibility(INVISIBLE);
        if (matchPeriodGoals != null) {
            matchPeriodGoals.setVisibility(INVISIBLE);
        }
    }

    /**
     * Sets the desired team names for the text view in a given view.
     * As much are shown as possible.
     *
     * @param hiddenTeamName Hidden view to define the right/maximal text
     * @param teamNameView view with the final team name
     */
    public final void setTeamNames(final TextView hiddenTeamName, TextView teamNameView, Team team, boolean useBasketProperties) {
        // Basketball shows only the symbol id; the hidden measuring view is not used.
        if(useBasketProperties){
            teamNameView.setText(team.getSymId());
        }else{
            String teamName = team.getName();
            // A null or empty name becomes "" for the measurement only; the visible view still
            // receives team.getName().
            if (TextUtils.isEmpty(teamName)) {
                teamName = "";
            }

            // Only teams for which TeamHandler.isAppTeam returns true get the measured treatment.
            // Their full name goes into the hidden view, and if it wraps to more than two lines
            // the short name is shown instead. For example, 3 lines gives the short name and 2
            // lines gives the full name.
            if (TeamHandler.getInstance().isAppTeam(team.getId())) {
                hiddenTeamName.setText(teamName);
                hiddenTeamName.invalidate();
                int count = hiddenTeamName.getLineCount();
                if (count > 2) {
                    teamNameView.setText(team.getShortName());
                } else {
                    teamNameView.setText(team.getName());
                }
            } else {
                // Other teams always show the full name, however long it is.
                teamNameView.setText(team.getName());
            }
        }

    }
}
