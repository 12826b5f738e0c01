/*
 * Inflates a match layout, binds its team names, logos, minute and four split-flap score digits,
 * and offers setters that fill them from a match. The layout comes from the customLayout
 * attribute, or the default match layout when none is set. Team names prefer the short name. For
 * the app's own team, the name is first put on a hidden text view; once that view has laid out the
 * text, the visible label gets an alternate string if the name needs more than two lines. Each
 * score side shows one or two digit characters.
 */
package velvorio.ms.werder_app_android.ui.view;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.res.TypedArray;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.Log;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import velvorio.ms.werder_app_android.R;
import velvorio.ms.werder_app_android.data.matchdate.MatchDayElement;
import velvorio.ms.werder_app_android.data.team.team.Team;
import velvorio.ms.werder_app_android.ui.matchcenter.background.TeamHandler;

/**
 * Shows information about a match.
 */
public class MatchView extends RelativeLayout {
    /**
     * These fields are filled by ButterKnife binding from the inflated layout and stay null until
     * applyAttributes binds them.
     */
    @BindView(R.id.team_home_name)
    public TextView team_home_name;
    @BindView(R.id.team_guest_name)
    public TextView team_guest_name;
    @BindView(R.id.hidden_home_team_name)
    public TextView hidden_team_home_name;
    @BindView(R.id.hidden_guest_team_name)
    public TextView hidden_team_guest_name;
    @BindView(R.id.minute)
    public TextView minute;
    @BindView(R.id.homeTeamImage)
    public ImageView homeTeamImage;
    @BindView(R.id.guestTeamImage)
    public ImageView guestTeamImage;

    @BindView(R.id.leftDigit1)
    public SplitFlapView leftDigit1;
    @BindView(R.id.leftDigit2)
    public SplitFlapView leftDigit2;
    @BindView(R.id.rightDigit1)
    public SplitFlapView rightDigit1;
    @BindView(R.id.rightDigit2)
    public SplitFlapView rightDigit2;

    public MatchView(Context context) {
        super(context);
        applyAttributes(null);
    }

    public MatchView(Context context, AttributeSet attrs) {
        super(context, attrs);
        applyAttributes(attrs);
    }

    public MatchView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        applyAttributes(attrs);
    }

    @TargetApi(21)
    public MatchView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        applyAttributes(attrs);
    }

    /**
     * Runs from every constructor. It inflates the layout into this view and binds the fields at
     * once, so the setters work right after construction. The TypedArray is recycled in finally
     * before inflation, and a null attrs yields the default layout.
     */
    public final void applyAttributes(AttributeSet attrs) {
        TypedArray a = getContext().getTheme().obtainStyledAttributes(
                attrs,
                R.styleable.CustomViewLayout,
                0, 0);

        int layout;
        try {
            //Default view is used if no custom view layout is set.
            layout = a.getResourceId(R.styleable.CustomViewLayout_customLayout, R.layout.include_match_layout);
        } finally {
            a.recycle();
        }
        inflate(getContext(), layout, this);
        ButterKnife.bind(this, this);
    }

    @Override
    public void onFinishInflate() {
        super.onFinishInflate();
        // Binds again once inflation from XML has finished, which resolves the fields against the
        // full child hierarchy.
        ButterKnife.bind(this, this);
    }

    /**
     * Shows the guest team's short name, or its full name if no short name is set.
     * For the app's own team an alternate name is used when the name needs more than two lines.
     *
     * @param match match to take the guest team from
     */
    public void setGuestTeamName(MatchDayElement match) {
        try {
            // Stays empty when both names are empty, so the label is cleared.
            String teamNameToDisplay = "";
            // Any exception, such as a null team, is caught below and only logged, and the labels
            // are left as they were.
            final Team team = match.getAwayOrGuestTeam();
            if (TextUtils.isEmpty(team.getShortName())) {
                if (!TextUtils.isEmpty(team.getName())) {
                    teamNameToDisplay = team.getName();
                }
            } else {
                teamNameToDisplay = team.getShortName();
            }
            // For the app's own team, the line count is measured on the hidden view first, so the
            // visible label never shows a name that wraps past two lines.
            if (TeamHandler.getInstance().isAppTeam(team.getId())) {
                hidden_team_guest_name.setText(teamNameToDisplay);
                final String teamName = teamNameToDisplay;
                // post defers the check until after layout. getLineCount returns 0 before the text
                // has been laid out, so an immediate check would always keep the name.
                hidden_team_guest_name.post(new Runnable() {
                    @Override
                    public void run() {
                        // Three or more lines switch to the alternate name; one or two lines keep
                        // the name captured in teamName.
                        if(hidden_team_guest_name.getLineCount() > 2) {
                            team_guest_name.setText(getContext().getString(R.string.alternate_team_name));
                        }
                        else {
                            team_guest_name.setText(teamName);
                        }
                    }
                });
            } else {
                team_guest_name.setText(teamNameToDisplay);
            }
        }
        catch(Exception e)
        {
            // Failures are logged at debug level and swallowed, so a malformed match does not
            // propagate an exception to the caller.
            Log.d("NMS_LOG", "Exception", e);
        }
    }

    /**
     * Shows the home team's short name, or its full name if no short name is set.
     * For the app's own team an alternate name is used when the name needs more than two lines.
     *
     * @param match match to take the home team from
     */
    public void setHomeTeamName(MatchDayElement match) {
        // Same steps as setGuestTeamName, applied to the home team and the home label pair.
        try {
            String teamNameToDisplay = "";
            final Team team = match.getHomeTeam();
            if (TextUtils.isEmpty(team.getShortName())) {
                if (!TextUtils.isEmpty(team.getName())) {
                    teamNameToDisplay = team.getName();
                }
            } else {
                teamNameToDisplay = team.getShortName();
            }
            if (TeamHandler.getInstance().isAppTeam(team.getId())) {
                hidden_team_home_name.setText(teamNameToDisplay);
                final String teamName = teamNameToDisplay;
                hidden_team_home_name.post(new Runnable() {
                    @Override
                    public void run() {
                        if(hidden_team_home_name.getLineCount() > 2) {
                            team_home_name.setText(getContext().getString(R.string.alternate_team_name));
                        }
                        else {
                            team_home_name.setText(teamName);
                        }
                    }
                });
            } else {
                team_home_name.setText(teamNameToDisplay);
            }
        }
        catch(Exception e)
        {
            Log.d("NMS_LOG", "Exception", e);
        }
    }

    /**
     * Null or empty input shows 0. A single character goes in leftDigit2, and leftDigit1 is made
     * INVISIBLE, which keeps its space so the pair does not shift. For two or more characters only
     * the first two are shown: "12" puts '1' in leftDigit1 and '2' in leftDigit2.
     */
    public void setLeftDigits(String digits) {
        if (digits == null || digits.isEmpty()) {
            digits = "0";
        }

        if (digits.length() == 1) {
            leftDigit1.setVisibility(INVISIBLE);
            leftDigit2.setDigitChar(digits.charAt(0));
        } else {
            leftDigit1.setVisibility(VISIBLE);
            leftDigit1.setDigitChar(digits.charAt(0));
            leftDigit2.setDigitChar(digits.charAt(1));
        }
    }

    /**
     * Mirrors setLeftDigits, except that a single character goes in rightDigit1 and rightDigit2 is
     * hidden, so a lone digit sits in the first slot of the right pair.
     */
    public void setRightDigits(String digits) {
        if (digits == null || digits.isEmpty()) {
            digits = "0";
        }

        if (digits.length() == 1) {
            rightDigit2.setVisibility(INVISIBLE);
            rightDigit1.setDigitChar(digits.charAt(0));
        } else {
            rightDigit2.setVisibility(VISIBLE);
            rightDigit1.setDigitChar(digits.charAt(0));
            rightDigit2.setDigitChar(digits.charAt(1));
        }
    }
}
