/*
 * Holds the views of one match row and loads its team logos. For soccer competitions the
 * constructor shows the goals container and creates a MatchGoalViewEnhancer. A row click is passed
 * back to the adapter as a position, and the adapter flips that row's expanded flag.
 */
package velvorio.ms.werder_app_android.ui.matchcenter.matchday.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;

import com.squareup.picasso.Picasso;

import velvorio.ms.werder_app_android.R;
import velvorio.ms.werder_app_android.data.matchcenter.match.SportType;
import velvorio.ms.werder_app_android.ui.view.MatchView;
import velvorio.ms.werder_app_android.util.ui_utils.BasePicassoImageHelper;

import unnamed.LayoutViewHolder;

public class MatchViewHolder extends LayoutViewHolder {

    @BindView(R.id.included_match_layout)
    public MatchView matchView;

    @BindView(R.id.disclosure_icon)
    public ImageView disclosure_icon;

    @BindView(R.id.weekDayShortText)
    public TextView weekDayShort;

    @BindView(R.id.date_text_year)
    public TextView date_text_year;

    @BindView(R.id.dateText_day_month)
    public TextView dateText_day_month;

    @BindView(R.id.match_row_root)
    public View clickView;

    @BindView(R.id.match_goals_container)
    public LinearLayout match_goals_container;

    @BindView(R.id.match_home_goals)
    public LinearLayout home_goals_linear_layout;

    @BindView(R.id.match_guest_goals)
    public LinearLayout guest_goals_linear_layout;

    /**
     * Drawables for the two disclosure states are loaded once per holder; the adapter picks one on
     * each bind.
     */
    public Drawable expandedIndicator;
    public Drawable collapsedIndicator;

    /**
     * Stays null for sports other than soccer, which tells the adapter to skip all goal handling
     * for the row.
     */
    public MatchGoalViewEnhancer goalViewEnhancer;

    public final SportType sportType;
    public Context context;

    public ListAdapterMatches adapter;

    public boolean highlightTeams;

    /**
     * Any pending request for this ImageView is cancelled first, so a late load for a match the
     * recycled row showed before cannot overwrite the new logo. A non-empty URL is requested at
     * 200x200; an empty one shows the small placeholder.
     */
    public final void loadLogo(String pngLogo, ImageView image) {
        if (!TextUtils.isEmpty(pngLogo)) {
            Picasso.with(image.getContext()).cancelRequest(image);
            BasePicassoImageHelper.loadImage(context, image, null, pngLogo,"&width=200&height=200&ratio=1");
        } else {
            BasePicassoImageHelper.getImageLoader(context, true).cancelRequest(image);
            image.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_image_placeholder_small));
        }
    }

    public MatchViewHolder(ListAdapterMatches adapter, ViewGroup viewGroup, int layoutRes, boolean highlightTeams) {
        super(viewGroup, layoutRes);

        this.highlightTeams = highlightTeams;
        this.adapter = adapter;

        expandedIndicator = ContextCompat.getDrawable(viewGroup.getContext(), R.drawable.expander_open_holo_light);
        collapsedIndicator = ContextCompat.getDrawable(viewGroup.getContext(), R.drawable.expander_close_holo_light);
        // This needs the adapter's competition already set by setData; the sport type decides
        // whether goal lines are supported.
        sportType = adapter.getCompetition().getManagedCompetition().getManagedSport().getSportType();

        if (sportType == SportType.SOCCER) {
            // The goals container is used right after super, so its views have to be bound by
            // then.
            match_goals_container.setVisibility(View.VISIBLE);
            goalViewEnhancer = new MatchGoalViewEnhancer(this);
        }

        // Assigned after the enhancer is created, so the enhancer takes its context from the
        // adapter fallback.
        context = adapter.getContext();
    }

    /**
     * The clicked view is ignored; only the position reaches setClick.
     */
    public void onRowClick(int position, View clickView) {
        adapter.setClick(position);
    }
}
