/*
 * Shows the header above a match: venue, competition title, matchday subtitle and kick-off date.
 * Like the team view, it inflates a layout chosen by the customLayout attribute, defaulting to
 * match_info_top_custom_view, and binds its children in onFinishInflate. setup fills each text
 * from the given match, using a default stadium string or empty text when data is missing. It
 * reads the current competition from the BackgroundHandler singleton's match center. Both
 * navigation arrows are hidden on every setup call.
 */
package velvorio.ms.werder_app_android.ui.matchcenter.matchinfo;

import android.content.Context;
import android.content.res.TypedArray;
import android.os.Build;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;

import velvorio.ms.werder_app_android.R;
import velvorio.ms.werder_app_android.data.enums.CompetitionType;
import velvorio.ms.werder_app_android.data.matchcenter.match.MatchDto;
import velvorio.ms.werder_app_android.data.team.ManagedCompetitionSeasonRelationDto;
import velvorio.ms.werder_app_android.ui.matchcenter.background.BackgroundHandler;
import velvorio.ms.werder_app_android.ui.matchcenter.background.MatchCenter;
import velvorio.ms.werder_app_android.util.data_utils.DateHelper;
import velvorio.ms.werder_app_android.util.logic_utils.LogicUtils;

/**
 * The view displays top information (stadium, begin, competition, season)
 * for a match.
 */
public class MatchInfoTopView extends RelativeLayout {

    @BindView(R.id.game_info_text_begin)
    public TextView beginText;
    @BindView(R.id.game_info_location_text)
    public TextView locationText;
    @BindView(R.id.match_info_title)
    public TextView title;
    @BindView(R.id.match_info_subtitle)
    public TextView subTitle;

    /**
     * The arrows have click listeners attached by the binding, but setup hides them with GONE.
     */
    @BindView(R.id.match_info_arrow_back)
    public ImageView backArrow;
    
    @BindView(R.id.match_info_arrow_forward)
    public ImageView forwardArrow;

    public MatchInfoTopView(Context context) {
        super(context);
    }

    public MatchInfoTopView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        inflateLayout(attrs);
    }

    public MatchInfoTopView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        inflateLayout(attrs);
    }

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    public MatchInfoTopView(Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        inflateLayout(attrs);
    }

    /**
     * Reads attributes from Xml to get given layout.
     */
    public final void inflateLayout(AttributeSet attrs) {
        TypedArray a = getContext().getTheme().obtainStyledAttributes(
                attrs, R.styleable.CustomViewLayout, 0, 0);
        int layout;
        try {
            // Uses match_info_top_custom_view when no customLayout attribute is given.
            layout = a.getResourceId(R.styleable.CustomViewLayout_customLayout, R.layout.match_info_top_custom_view);
        } finally {
            a.recycle();
        }
        // Attaches the layout's children to this view so the bind in onFinishInflate can find
        // them.
        RelativeLayout.inflate(getContext(), layout, this);
    }

    @Override
    public void onFinishInflate() {
        super.onFinishInflate();
        ButterKnife.bind(this, this);
    }

    /**
     * Needs a non-null match and a set match center. Every text is overwritten on each call, so a
     * reused view keeps no stale values.
     */
    public void setup(MatchDto matchData) {

        // The match center is dereferenced below, so it must exist before setup runs.
        MatchCenter matchCenter = BackgroundHandler.getInstance().matchCenter;

        backArrow.setVisibility(GONE);
        forwardArrow.setVisibility(GONE);

        // An empty or null place falls back to the default stadium string.
        if (!TextUtils.isEmpty(matchData.getPlace())) {
            locationText.setText(matchData.getPlace());
        } else {
            locationText.setText(getContext().getString(R.string.match_info_stadion_default_title));
        }


        // Maps the competition id to an enum value; an unknown id gives null and an empty title.
        CompetitionType competitionType = CompetitionType.getCompetitionType(matchData.getCompetitionId());

        if (competitionType != null) {
            title.setText(getContext().getString(competitionType.getCompetitionStringResource()));
        } else {
            title.setText("");
        }


        ManagedCompetitionSeasonRelationDto competition = matchCenter.currentCompetition;

        // The matchday subtitle needs the current competition from the shared match center;
        // without it the subtitle is empty.
        if (competition != null) {
            subTitle.setText(LogicUtils.getMatchDayString(getContext(), competition, matchData));
        } else {
            subTitle.setText("");
        }

        if (matchData.getStartDate() != null) {
            String dateText = "";
            // A formatting failure is caught, leaving dateText empty while the text still gets the
            // dark colour.
            try {
                dateText = DateHelper.matchDtoDateFormat.format(matchData.getStartDate());
            } catch (Exception e) {
                e.printStackTrace();
            }
            // A known start date uses the dark text colour; a missing date uses the light gray
            // colour with empty text.
            beginText.setTextColor(ContextCompat.getColor(getContext(), R.color.secondary_dark_text));
            beginText.setText(dateText);
        } else {
            beginText.setTextColor(ContextCompat.getColor(getContext(), R.color.secondary_gray_light_text));
            beginText.setText("");
        }

    }
}
