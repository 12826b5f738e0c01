/*
 * Feeds a RecyclerView with one header row followed by one row per match in matchDates. Position 0
 * is the header, built from the first match's competition and the season name held by TeamHandler;
 * position p from 1 upward shows matchDates.get(p - 1). getItemCount adds one row for the header
 * and returns 0 for a null or empty list, so the header never reads from an empty list. The class
 * also supplies paint and visibility to a FlexibleDividerDecoration, and it reports row clicks
 * through OnDateClicked with the match stored on the row's tag.
 */
package velvorio.ms.werder_app_android.ui.matchdate;

import android.content.Context;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.squareup.picasso.Picasso;
import com.yqritc.recyclerviewflexibledivider.FlexibleDividerDecoration;

import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import velvorio.ms.werder_app_android.R;
import velvorio.ms.werder_app_android.data.enums.CompetitionType;
import velvorio.ms.werder_app_android.data.matchcenter.match.MatchDto;
import velvorio.ms.werder_app_android.data.team.ManagedCompetitionSeasonRelationDto;
import velvorio.ms.werder_app_android.ui.matchcenter.background.TeamHandler;
import velvorio.ms.werder_app_android.ui.view.MatchView;
import velvorio.ms.werder_app_android.util.data_utils.DateHelper;
import velvorio.ms.werder_app_android.util.logic_utils.LogicUtils;
import velvorio.ms.werder_app_android.util.ui_utils.BasePicassoImageHelper;

import unnamed.ViewUtils;

public class MatchDatesListAdapter extends RecyclerView.Adapter<MatchDatesListAdapter.BaseViewHolder> implements FlexibleDividerDecoration.PaintProvider, FlexibleDividerDecoration.VisibilityProvider{

    /**
     * Backing list. setMatchDateData can replace the whole list, and it may be null, which
     * getItemCount treats as no rows.
     */
    public List<MatchDto> matchDates;
    public Context context;
    public LayoutInflater inflater;
    public OnDateClicked listener;

    public interface OnDateClicked {
        void onDateClicked(MatchDto date);
    }

    public MatchDatesListAdapter(Context context, List<MatchDto> data, OnDateClicked clickHandler) {
        matchDates = data;
        this.context = context;
        listener = clickHandler;
    }

    /**
     * Builds a fresh Paint on each call, coloured with the primary text colour and with a stroke
     * width of 1, the same for every position.
     */
    @Override
    public Paint dividerPaint(int position, RecyclerView parent) {
        Paint p = new Paint();
        p.setColor(ContextCompat.getColor(context, R.color.text_color_primary));
        p.setStrokeWidth(1);
        return p;
    }

    /**
     * Returning false for every position keeps all dividers visible, the one below the header
     * included.
     */
    @Override
    public boolean shouldHideDivider(int position, RecyclerView parent) {
        return  false;
    }

    /**
     * Common holder base: it creates the item view from layoutRes under parent through
     * ViewUtils.inflate, then ButterKnife binds the annotated fields of the concrete subclass to
     * that itemView.
     */
    public class BaseViewHolder extends RecyclerView.ViewHolder {
        public BaseViewHolder(ViewGroup parent, int layoutRes) {
            super(ViewUtils.inflate(parent, layoutRes, parent, false));
            ButterKnife.bind(this, itemView);
        }
    }

    public class HeaderViewHolder extends BaseViewHolder {
        @BindView(R.id.title_spacer) public View spacer;
        @BindView(R.id.competition_image) public ImageView competition_image;
        @BindView(R.id.title_text) public TextView title_text;
        @BindView(R.id.subtitle_text) public TextView subtitle_text;

        public HeaderViewHolder(ViewGroup parent, int layoutRes) {
            super(parent, layoutRes);
        }
    }

    public class MatchDateViewHolder extends BaseViewHolder {
        @BindView(R.id.weekDayShortText) public TextView weekDayShort;
        @BindView(R.id.dateText_day_month) public TextView dayAndMonth;
        @BindView(R.id.date_text_year) public TextView year;
        @BindView(R.id.included_match_layout) public MatchView matchView;
        @BindView(R.id.match_row_root) public RelativeLayout rootView;
        @BindView(R.id.matchday_text) public TextView matchday_text;

        public MatchDateViewHolder(ViewGroup parent, int layoutRes) {
            super(parent, layoutRes);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Swaps the list reference and redraws every row. The header is rebuilt from the new first
     * element, and a null or empty list leaves no rows.
     */
    public void setMatchDateData(List<MatchDto> data) {
        matchDates = data;
        notifyDataSetChanged();
    }

    /**
     * Cancels any pending Picasso request for the view first, so a recycled row does not later
     * receive the logo of its previous match. A non-empty value is loaded with a query suffix
     * asking for a 200 by 200 image at ratio 1. A null or empty value shows the small placeholder
     * drawable instead.
     */
    public final void loadLogo(String teamPngLogo, ImageView logoImageView) {
        if(!TextUtils.isEmpty(teamPngLogo)) {
            Picasso.with(logoImageView.getContext()).cancelRequest(logoImageView);
            BasePicassoImageHelper.loadImage(context, logoImageView, null, teamPngLogo, "&width=" + 200 + "&height=" + 200 + "&ratio=1");
        } else {
            BasePicassoImageHelper.getImageLoader(context, true).cancelRequest(logoImageView);
            logoImageView.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_image_placeholder_small));
        }
    }

    /**
     * Only position 0 is the header (type 0), and every later position is a match row (type 1), so
     * three matches give the types 0, 1, 1, 1.
     */
    @Override
    public int getItemViewType(int position) {
        if(position == 0)
            return 0;
        else
            return 1;
    }

    @NonNull
    @Override
    public BaseViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (inflater == null)
            inflater = LayoutInflater.from(parent.getContext());

        // Type 0 inflates row_match_title into a HeaderViewHolder and type 1 inflates
        // row_matchdate into a MatchDateViewHolder.
        switch (viewType) {
            case 0: return new HeaderViewHolder(parent, R.layout.row_match_title);
            case 1: return new MatchDateViewHolder(parent, R.layout.row_matchdate);
            default: throw new IllegalArgumentException(ViewUtils.format("Unkown viewType ", viewType));
        }
    }

    @Override
    public void onBindViewHolder(@NonNull BaseViewHolder holder, int position) {
        // Branches on the same type that onCreateViewHolder used, so each cast below matches the
        // holder created for that position.
        switch (getItemViewType(position)) {
            case 0: {
                HeaderViewHolder viewHolder = (HeaderViewHolder) holder;
                // The copy takes the first match's competition and season, and only its
                // competition id is read below, so the header reflects the first match alone.
                MatchDto firstItem = new MatchDto();
                firstItem.setCompetitionId(matchDates.get(0).getCompetitionId());
                firstItem.setSeason(matchDates.get(0).getSeason());

                int competitionImageResId = CompetitionType.getCompetitionType(firstItem.getCompetitionId()).getCompetitionImageRessource();
                // -1 means the competition type has no image, so the image and its spacer are
                // hidden. Otherwise both are shown, which also restores them on a recycled header.
                if (competitionImageResId != -1) {
                    viewHolder.competition_image.setVisibility(View.VISIBLE);
                    viewHolder.spacer.setVisibility(View.VISIBLE);
                    viewHolder.competition_image.setImageDrawable(ContextCompat.getDrawable(context, competitionImageResId));
                } else {
                    viewHolder.competition_image.setVisibility(View.GONE);
                    viewHolder.spacer.setVisibility(View.GONE);
                }

                // The subtitle comes from TeamHandler's season name, not from the season copied
                // above.
                String seasonName = TeamHandler.getInstance().getSeasonName();
                viewHolder.subtitle_text.setText(LogicUtils.getSeasonString(context, seasonName));
                viewHolder.title_text.setText(LogicUtils.getCompetitionString(context, firstItem.getCompetitionId()));
            } break;
            case 1: {
                // Shifts by one for the header: position 1 shows matchDates.get(0) and position 4
                // shows matchDates.get(3).
                final MatchDto date = matchDates.get(position - 1);
                MatchDateViewHolder viewHolder = (MatchDateViewHolder) holder;
                Date timeForStartime = null;

                // A kick-off time is shown only when there is no end date or the end falls on the
                // start's day. For a match spanning several days timeForStartime stays null and
                // the clock shows four dashes.
                if(date.getEndDate() == null) {
                    timeForStartime = date.getStartDate();
                } else {
                    long startMillis = date.getStartDate().getTime();
                    long endMillis = date.getEndDate().getTime();

                    if (DateHelper.isSameDay(startMillis, endMillis)) {
                        timeForStartime = date.getStartDate();
                    }
                }

                if (timeForStartime == null) {
                    viewHolder.matchView.leftDigit1.setDigitChar('-');
                    viewHolder.matchView.leftDigit2.setDigitChar('-');
                    viewHolder.matchView.rightDigit1.setDigitChar('-');
                    viewHolder.matchView.rightDigit2.setDigitChar('-');
                } else {
                    // The first two characters of each formatted part become the digits; if hours
                    // format as "19" and minutes as "05", the digits are 1, 9, 0, 5.
                    String hours = DateHelper.hoursFormat.format(timeForStartime);
                    String min = DateHelper.minutesFormat.format(timeForStartime);

                    viewHolder.matchView.leftDigit1.setDigitChar(hours.charAt(0));
                    viewHolder.matchView.leftDigit2.setDigitChar(hours.charAt(1));
                    viewHolder.matchView.rightDigit1.setDigitChar(min.charAt(0));
                    viewHolder.matchView.rightDigit2.setDigitChar(min.charAt(1));
                }

                viewHolder.matchView.setHomeTeamName(date);
                viewHolder.matchView.setGuestTeamName(date);

                Date startDate = date.getStartDate();
                Date endDate = date.getEndDate();

                // display day of week
                try {
                    // Builds a two-letter weekday from the locale's short name, so SAT becomes SA.
                    // Any exception in this block, such as a null startDate or a short name under
                    // two characters, blanks the three date texts but leaves their visibility as
                    // it was.
                    Calendar instance = Calendar.getInstance();
                    instance.setTime(startDate);
                    Locale locale = context.getResources().getConfiguration().locale;
                    String dayOfWeek = instance.getDisplayName(Calendar.DAY_OF_WEEK, Calendar.SHORT, locale).toUpperCase().substring(0,2);

                    if (endDate != null) {
                        // On different days the weekday reads start, dash, line break, end (SA-
                        // then SU). The day/month and year texts are hidden and the minute view
                        // shows the two dates as a range in bold 11sp.
                        if (DateHelper.isSameDay(endDate.getTime(), startDate.getTime()) == false) {
                            // if event takes place over multiple days, let's display the end day
                            instance.setTime(endDate);
                            dayOfWeek += "-" + '\n' + instance.getDisplayName(Calendar.DAY_OF_WEEK, Calendar.SHORT, locale).toUpperCase().substring(0,2);

                            viewHolder.dayAndMonth.setVisibility(View.GONE);
                            viewHolder.year.setVisibility(View.GONE);

                            viewHolder.matchView.minute.setTextSize(TypedValue.COMPLEX_UNIT_SP, 11);
                            viewHolder.matchView.minute.setVisibility(View.VISIBLE);
                            viewHolder.matchView.minute.setTypeface(null, Typeface.BOLD);

                            String startDateStr = DateHelper.getSimpleDate(startDate);
                            String endDateStr = DateHelper.getSimpleDate(endDate);

                            viewHolder.matchView.minute.setText(startDateStr + " - " + endDateStr);

                        } else {
                            // Each branch sets the visibility of dayAndMonth, year and minute,
                            // since a recycled holder may still carry the multi-day layout of its
                            // previous row.
                            viewHolder.dayAndMonth.setVisibility(View.VISIBLE);
                            viewHolder.year.setVisibility(View.VISIBLE);

                            viewHolder.dayAndMonth.setText(DateHelper.dayAndMonth.format(startDate));
                            viewHolder.year.setText(DateHelper.year.format(startDate));
                            viewHolder.matchView.minute.setVisibility(View.GONE);
                        }
                    } else {
                        viewHolder.dayAndMonth.setVisibility(View.VISIBLE);
                        viewHolder.year.setVisibility(View.VISIBLE);

                        viewHolder.dayAndMonth.setText(DateHelper.dayAndMonth.format(startDate));
                        viewHolder.year.setText(DateHelper.year.format(startDate));
                        viewHolder.matchView.minute.setVisibility(View.GONE);
                    }
                    viewHolder.weekDayShort.setText(dayOfWeek);

                } catch (Exception e) {
                    viewHolder.weekDayShort.setText("");
                    viewHolder.dayAndMonth.setText("");
                    viewHolder.year.setText("");
                }

                String homeTeamImage = date.getHomeTeam() != null && date.getHomeTeam().getPngLogo() != null ?
                        date.getHomeTeam().getPngLogo() : null;
                String guestTeamImage = date.getAwayOrGuestTeam() != null && date.getAwayOrGuestTeam().getPngLogo() != null ?
                        date.getAwayOrGuestTeam().getPngLogo() : null;

                loadLogo(homeTeamImage, viewHolder.matchView.homeTeamImage);
                loadLogo(guestTeamImage, viewHolder.matchView.guestTeamImage);

                try {
                    // A match day of zero or less hides the label, and a failed lookup or
                    // formatting hides it too instead of breaking the bind.
                    if(date.getMatchDay() > 0) {
                        ManagedCompetitionSeasonRelationDto competition = TeamHandler.getInstance().getCompetitionFromId(date.getCompetitionId());
                        String matchday = LogicUtils.getMatchDayString(context, competition, date);
                        viewHolder.matchday_text.setText(matchday);
                        viewHolder.matchday_text.setVisibility(View.VISIBLE);
                    } else {
                        viewHolder.matchday_text.setVisibility(View.GONE);
                    }
                } catch (Exception ex) {
                    viewHolder.matchday_text.setVisibility(View.GONE);
                }

                // Clears the inner root's background and puts the selectable card background on
                // the whole item instead.
                viewHolder.rootView.setBackgroundResource(0);
                viewHolder.itemView.setBackgroundResource(R.drawable.selectable_cardview_background);
                // The listener reads the tag only at click time, so it reports the match bound
                // last to this holder; the tag is set again on every bind.
                viewHolder.itemView.setOnClickListener(v -> listener.onDateClicked((MatchDto) v.getTag()));
                viewHolder.itemView.setTag(date);

            } break;
        }
    }

    @Override
    public int getItemCount() {
        // Adds one row for the header when there is at least one match, so 5 matches give 6 rows,
        // while a null or empty list gives 0.
        return matchDates != null && matchDates.size() != 0 ? matchDates.size() + 1 : 0;
    }
}
