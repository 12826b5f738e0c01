/*
 * Feeds live-ticker events into a horizontal RecyclerView in the reverse of the order they were
 * given, using three row kinds. getItemViewType sorts each event into a player row (0) for
 * non-penalty goals with players, a simple row (1) for kick-off, final whistle, penalty goals,
 * cards and substitutions, or an empty hidden row (2) for anything else. onCreateViewHolder builds
 * the matching view, and onBindViewHolder reads the same event fields to fill minute, title, text
 * and icon. The minute badge is colored by whether the event's team is the app's own team. Taps go
 * to OnItemClickListener with the bound position.
 */
package velvorio.ms.werder_app_android.ui.matchcenter.ticker;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.Collections;

import velvorio.ms.werder_app_android.R;
import velvorio.ms.werder_app_android.data.enums.GoalType;
import velvorio.ms.werder_app_android.data.enums.SoccerMatchPeriod;
import velvorio.ms.werder_app_android.data.enums.TickerEventType;
import velvorio.ms.werder_app_android.data.matchcenter.Ticker.EventDetail;
import velvorio.ms.werder_app_android.data.matchcenter.Ticker.EventSubType;
import velvorio.ms.werder_app_android.data.matchcenter.Ticker.LiveTickerEvent;
import velvorio.ms.werder_app_android.data.team.squad.Person;
import velvorio.ms.werder_app_android.data.team.squad.player.Player;
import velvorio.ms.werder_app_android.ui.matchcenter.background.TeamHandler;
import velvorio.ms.werder_app_android.util.logic_utils.LogicUtils;
import velvorio.ms.werder_app_android.util.ui_utils.BasePicassoImageHelper;
import velvorio.ms.werder_app_android.util.ui_utils.UIUtils;

import unnamed.ViewUtils;

public class SoccerTickerHorizontalAdapter extends RecyclerView.Adapter<SoccerTickerHorizontalAdapter.BaseEventViewHolder>{

    /**
     * Set by setData and used for the minute badge colors and for the empty row view, while
     * strings and images use each row's own context.
     */
    public Context context;
    public OnItemClickListener listener;
    public ArrayList<LiveTickerEvent> events;
    /**
     * Created lazily from the first parent seen in onCreateViewHolder and reused for every later
     * row.
     */
    public LayoutInflater inflater;

    public SoccerTickerHorizontalAdapter(ArrayList<LiveTickerEvent> newEvents, Context context, OnItemClickListener listener) {
        setData(context, listener, newEvents);
    }

    /**
     * Keeps the given list itself, not a copy, and reverses it in place with Collections.reverse,
     * so the caller's list changes order too and passing the same list again flips it back. A null
     * list becomes an empty one, so getItemCount returns 0. No notify call is made here.
     */
    public void setData(Context context, OnItemClickListener listener, ArrayList<LiveTickerEvent> newEvents) {
        this.context = context;
        this.listener = listener;
        if(newEvents != null) {
            this.events = newEvents;
            Collections.reverse(this.events);
        } else {
            this.events = new ArrayList<>();
        }
    }

    @Override
    public BaseEventViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (inflater == null) {
            inflater = LayoutInflater.from(parent.getContext());
        }
        // View types come only from getItemViewType: 0 inflates the player row, 1 the simple row,
        // and 2 is a bare View with no content.
        switch (viewType){
            case 0:
                View viewPlayer = inflater.inflate(R.layout.row_ticker_hor_player, parent, false);
                return new TickerHorizontalPlayerEventViewHolder(viewPlayer);
            case 1:
                View viewSimple = inflater.inflate(R.layout.row_ticker_hor_simple, parent, false);
                return new TickerHorizontalSimpleEventViewHolder(viewSimple);
            case 2:
                View emptyView = new View(context);
                return new BaseEventViewHolder(emptyView);
            default:
                View view = inflater.inflate(R.layout.row_ticker_goal, parent);
                return new BaseEventViewHolder(view);
        }
    }

    @Override
    public void onBindViewHolder(BaseEventViewHolder holder, final int position) {
        // Strings and images below use the row's own context, while the badge colors use the
        // adapter's stored context.
        Context context = holder.itemView.getContext();
        final LiveTickerEvent liveTickerEvent = events.get(position);
        TickerEventType type;
        GoalType goalType;
        String url;
        Player player;

        // Picks the minute badge color later on: primary for the app's team, black_alpha_80 for
        // the other side.
        boolean isAppTeam = TeamHandler.getInstance().isAppTeam(liveTickerEvent.getTeamId());

        // The lambda captures the position at bind time, so if rows move without a rebind the
        // listener still receives the old index.
        holder.itemView.setOnClickListener(view -> {
            listener.onClick(position);
        });

        // Only non-penalty goals with at least one player get type 0, so get(0) on the player list
        // below is within range.
        if (holder.getItemViewType() == 0) {

            TickerHorizontalPlayerEventViewHolder holderVH = (TickerHorizontalPlayerEventViewHolder) holder;

            //Event
            holderVH.minute.setText(LogicUtils.getMinuteStringByOvertime(context, liveTickerEvent.getGameTime(), liveTickerEvent.getGameOverTime()));

            //Event Type
            EventSubType eventSubType = liveTickerEvent.getEventDTO().getEventDetail().getEventSubType();
            // The goal title comes from the GoalType found for the subtype, and this step is
            // skipped when there is no subtype.
            if (eventSubType != null) {
                goalType = GoalType.getGoalType(eventSubType.toString());
                holderVH.title.setText(context.getString(goalType.horizontalTickerTitleResid));
            }

            if (isAppTeam) {
                holderVH.minute.setBackgroundColor(ContextCompat.getColor(this.context, R.color.primary));
            } else {
                holderVH.minute.setBackgroundColor(ContextCompat.getColor(this.context, R.color.black_alpha_80));
            }

            // The first player is the one shown. The last name follows a "// " prefix, and an
            // empty name clears the text so a recycled row shows nothing from its earlier event.
            player = liveTickerEvent.getEventDTO().getEventDetail().getPlayers().get(0);
            if (!TextUtils.isEmpty(player.getLastName())) {
                String text = ViewUtils.newStringBuilder("// ").append(player.getLastName()).toString();
                holderVH.text.setText(text);
            } else {
                holderVH.text.setText("");
            }


            //Player Image
            url = player.getMatchcenterImage();
            // A non-null URL loads the player picture with no placeholder. Without one, the white
            // player placeholder drawable is loaded instead.
            if (url != null) {
                BasePicassoImageHelper.loadImageNoPlaceholder(holder.itemView.getContext(), holderVH.playerImage, null, url, null, url);
            } else {
                Picasso.with(context).load(R.drawable.ic_ticker_placeholder_player_white).into(holderVH.playerImage);
            }
        } else if (holder.getItemViewType() == 1) {

            // The event type picks the title, icon and text below. The indicator is made visible
            // first, so CARD is the only branch that can hide it again.
            type = liveTickerEvent.getEventDTO().getEventType();
            TickerHorizontalSimpleEventViewHolder holderVH = (TickerHorizontalSimpleEventViewHolder) holder;

            //Event
            if (isAppTeam) {
                holderVH.minute.setBackgroundColor(ContextCompat.getColor(this.context, R.color.primary));
            } else {
                holderVH.minute.setBackgroundColor(ContextCompat.getColor(this.context, R.color.black_alpha_80));
            }
            holderVH.minute.setText(LogicUtils.getMinuteStringByOvertime(context, liveTickerEvent.getGameTime(), liveTickerEvent.getGameOverTime()));
            holderVH.indicatorImage.setVisibility(View.VISIBLE);


            // Only START, END, GOAL, CARD and SUBSTITUTION events get view type 1, so these cases
            // cover every event that reaches this row.
            switch (type) {
                case START:
                    String title = context.getResources().getString(R.string.start_event_title);
                    Picasso.with(context)
                            .load(R.drawable.ic_ticker_kickoff_whistle)
                            .into(holderVH.indicatorImage);
                    holderVH.title.setText(title);

                    // The period arrives as a string. A non-numeric value, or any exception from
                    // the period lookup or getStartText, is caught and leaves the text empty.
                    try {
                        SoccerMatchPeriod period = SoccerMatchPeriod.getPeriodByInteger(Integer.parseInt(liveTickerEvent.getPeriod()));
                        holderVH.text.setText(getStartText(context, period));
                    }
                    catch (Exception e) {
                        holderVH.text.setText("");
                    }

                    break;

                case END:
                    String endTitle = context.getResources().getString(R.string.end_event_title);
                    holderVH.title.setText(endTitle);
                    Picasso.with(context)
                            .load(R.drawable.ic_ticker_final_whistle)
                            .into(holderVH.indicatorImage);

                    // Uses the same guarded lookup as START, but getEndText also maps the
                    // full-time and penalty periods to the end-of-game string.
                    try {
                        SoccerMatchPeriod period = SoccerMatchPeriod.getPeriodByInteger(Integer.parseInt(liveTickerEvent.getPeriod()));
                        holderVH.text.setText(getEndText(context, period));
                    }
                    catch (Exception e) {
                        holderVH.text.setText("");
                    }


                    break;

                // Only goals with subtype PENALTY get view type 1, so the subtype is non-null here
                // and the penalty icon and penalty appendix fit every goal that reaches this case.
                case GOAL:
                    goalType = GoalType.getGoalType(liveTickerEvent.getEventDTO().getEventDetail().getEventSubType().toString());
                    if (goalType != null) {
                        UIUtils.setHtmlTextOrEmptyText(holderVH.title, context.getString(goalType.horizontalTickerTitleResid));
                    }
                    Picasso.with(context).load(R.drawable.ic_ticker_penalty_goal).into(holderVH.indicatorImage);
                    // Takes the first player if the list has any. With no player, or no last name,
                    // the text is cleared.
                    player = liveTickerEvent.getEventDTO().getEventDetail().getPlayers() != null && liveTickerEvent.getEventDTO().getEventDetail().getPlayers().size() > 0 ? liveTickerEvent.getEventDTO().getEventDetail().getPlayers().get(0) : null;
                    String penaltyPlayerText = (player != null && !TextUtils.isEmpty(player.getLastName())) ? ViewUtils.concatBuilder("", "// ").append(player.getLastName()).append(context.getString(R.string.event_penalty_goal_appendix)).toString() : "";
                    holderVH.text.setText(penaltyPlayerText);
                    break;

                case CARD:
                    // Card rows show the first player's last name after "// ", or nothing when
                    // there is no player or name.
                    player = liveTickerEvent.getEventDTO().getEventDetail().getPlayers() != null && liveTickerEvent.getEventDTO().getEventDetail().getPlayers().size() > 0 ? liveTickerEvent.getEventDTO().getEventDetail().getPlayers().get(0) : null;
                    String playerText = (player != null && !TextUtils.isEmpty(player.getLastName()))? ViewUtils.concatBuilder("", "// ").append(player.getLastName()).toString() : "";
                    holderVH.text.setText(playerText);

                    String cardTitle = null;
                    // Yellow is the default icon. RED and STRAIGHT_RED share the red title and
                    // icon, and SECOND_YELLOW uses the yellow-red ones. Any other subtype, or
                    // none, leaves cardTitle null, which clears the title and hides the indicator.
                    int cardImageRessource = R.drawable.ic_ticker_card_yellow;
                    if (liveTickerEvent.getEventDTO().getEventDetail().getEventSubType() != null) switch (liveTickerEvent.getEventDTO().getEventDetail().getEventSubType()) {
                        case YELLOW:
                            cardTitle = context.getString(R.string.event_horizontal_yellow_card_title);
                            break;
                        case RED:
                            cardTitle = context.getString(R.string.event_horizontal_red_card_title);
                            cardImageRessource = R.drawable.ic_ticker_card_red;
                            break;
                        case STRAIGHT_RED:
                            cardTitle = context.getString(R.string.event_horizontal_red_card_title);
                            cardImageRessource = R.drawable.ic_ticker_card_red;
                            break;
                        case SECOND_YELLOW:
                            cardTitle = context.getString(R.string.event_horizontal_yellow_red_card_title);
                            cardImageRessource = R.drawable.ic_ticker_card_second_yellow;
                            break;
                    }
                    if (cardTitle != null) {
                        holderVH.title.setText(cardTitle);
                        Picasso.with(context)
                                .load(cardImageRessource)
                                .into(holderVH.indicatorImage);
                        holderVH.indicatorImage.setVisibility(View.VISIBLE);
                    } else {
                        holderVH.title.setText("");
                        holderVH.indicatorImage.setVisibility(View.INVISIBLE);
                    }


                    break;

                case SUBSTITUTION:
                    // Index 0 is read as the player coming on and index 1 as the player going off.
                    // With both present, the text is "// " and the off player's name, then a
                    // space, the substitution prefix string and the on player's name. With one
                    // player or no off name, a "//" marker starts the text before the same suffix.
                    String titleName = "";
                    Person outPlayer;
                    // The title and substitution icon are set only when an outgoing player is in
                    // the list.
                    if (liveTickerEvent.getEventDTO().getEventDetail().getPlayers() != null && liveTickerEvent.getEventDTO().getEventDetail().getPlayers().size() > 1) {
                        outPlayer = liveTickerEvent.getEventDTO().getEventDetail().getPlayers().get(1);
                        Picasso.with(context)
                                .load(R.drawable.ic_ticker_substitution)
                                .into(holderVH.indicatorImage);
                        holderVH.title.setText(context.getString(R.string.event_horizontal_substitution_title));

                        if (!TextUtils.isEmpty(outPlayer.getLastName()))
                            titleName = ViewUtils.concatBuilder("", "// ")
                                    .append(outPlayer.getLastName()).toString();
                    }
                    if (liveTickerEvent.getEventDTO().getEventDetail().getPlayers() != null && liveTickerEvent.getEventDTO().getEventDetail().getPlayers().size() > 0) {
                        Player inPlayer = liveTickerEvent.getEventDTO().getEventDetail().getPlayers().get(0);
                        if (titleName.equals(""))
                            titleName = ViewUtils.concat(titleName, "//");
                        titleName = ViewUtils.concatBuilder(titleName, " ")
                                .append(context.getString(R.string.event_substitution_prefix))
                                .append(" ")
                                .append(inPlayer.getLastName()).toString();
                    }

                    holderVH.text.setText(titleName);
                    break;

            }

        } else if (holder.getItemViewType() == 2) {
            // Type 2 rows are hidden with GONE, so events that are incomplete or of other types
            // take up no space in the strip.
            holder.itemView.setVisibility(View.GONE);
        }
    }

    /**
     * Builds "// " followed by the end string for the period. FULLTIME, FullTimePens and
     * PENALTY_SHOOTOUT all give the end-of-game text, and any other period returns an empty
     * string. A null period throws from the switch, which the caller catches.
     */
    public final String getEndText(Context context, SoccerMatchPeriod period) {
        switch (period) {
            case FIRST_HALF:
                return ViewUtils.appendStringResource(context, R.string.ticker_hor_end_first_half, ViewUtils.newStringBuilder("// "));
            case SECOND_HALF:
                return ViewUtils.appendStringResource(context, R.string.ticker_hor_end_second_half, ViewUtils.newStringBuilder("// "));
            case EXTRA_FIRST_HALF:
                return ViewUtils.appendStringResource(context, R.string.ticker_hor_end_exra_first_half, ViewUtils.newStringBuilder("// "));
            case EXTRA_SECOND_HALF:
                return ViewUtils.appendStringResource(context, R.string.ticker_hor_end_exra_second_half, ViewUtils.newStringBuilder("// "));
            case PENALTY_SHOOTOUT:
            case FullTimePens:
            case FULLTIME:
                return ViewUtils.appendStringResource(context, R.string.ticker_hor_end_of_game, ViewUtils.newStringBuilder("// "));

        }
        return "";
    }

    /**
     * Works like getEndText, but only the four playing periods have a start text, and every other
     * period returns an empty string.
     */
    public final String getStartText(Context context, SoccerMatchPeriod period) {
        switch (period) {
            case FIRST_HALF:
                return ViewUtils.appendStringResource(context, R.string.ticker_hor_start_first_half, ViewUtils.newStringBuilder("// "));
            case SECOND_HALF:
                return ViewUtils.appendStringResource(context, R.string.ticker_hor_start_second_half, ViewUtils.newStringBuilder("// "));
            case EXTRA_FIRST_HALF:
                return ViewUtils.appendStringResource(context, R.string.ticker_hor_start_extra_first_half, ViewUtils.newStringBuilder("// "));
            case EXTRA_SECOND_HALF:
                return ViewUtils.appendStringResource(context, R.string.ticker_hor_start_extra_second_half, ViewUtils.newStringBuilder("// "));
        }
        return "";
    }

    @Override
    public int getItemCount() {
        return events.size();
    }

    @Override
    public int getItemViewType(int position) {
        LiveTickerEvent event = events.get(position);

        if (event != null && event.getEventDTO() != null && event.getEventDTO().getEventType() != null) {

            int type = 2;

            switch (event.getEventDTO().getEventType()) {
                case START:
                case END:
                    type = 1;
                    break;

                case GOAL:
                    type = 2;

                    if (event != null && event.getEventDTO() != null && event.getEventDTO().getEventDetail() != null) {
                        EventDetail detail = event.getEventDTO().getEventDetail();
                        if (detail.getEventSubType() == EventSubType.PENALTY) {
                            type = 1;
                        } else if (detail.getPlayers() != null && detail.getPlayers().size() > 0) {
                            type = 0;
                        }
                    }
                    break;

                case CARD:
                case SUBSTITUTION:
                    type = event.getEventDTO().getEventDetail() != null ? 1 : 2;
                    break;
            }
            return type;
        } else {
            return 2;
        }
    }

    /**
     * Plain holder used for the empty row; the two subclasses add their bound views.
     */
    public class BaseEventViewHolder extends RecyclerView.ViewHolder {

        public BaseEventViewHolder(View itemView) {
            super(itemView);
        }
    }

    /**
     * These fields are set directly by the matching _ViewBinding class when the constructor binds.
     */
    public class TickerHorizontalPlayerEventViewHolder extends BaseEventViewHolder {
        @BindView(R.id.ticker_hor_minute)
        public TextView minute;
        @BindView(R.id.ticker_hor_player_img)
        public ImageView playerImage;
        @BindView(R.id.ticker_hor_text)
        public TextView text;
        @BindView(R.id.ticker_event_hor_title)
        public TextView title;

        public TickerHorizontalPlayerEventViewHolder(View itemView) {
            super(itemView);
            // ButterKnife.bind finds the _ViewBinding class for this holder, which fills the four
            // fields or throws if a view is missing.
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Follows the same pattern as the player holder, with an indicator icon instead of a player
     * picture and a different title id.
     */
    public class TickerHorizontalSimpleEventViewHolder extends BaseEventViewHolder {
        @BindView(R.id.ticker_hor_minute)
        public TextView minute;
        @BindView(R.id.ticker_hor_title)
        public TextView title;
        @BindView(R.id.ticker_hor_text)
        public TextView text;
        @BindView(R.id.ticker_hor_indicator_image)
        public ImageView indicatorImage;

        public TickerHorizontalSimpleEventViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Receives the adapter position captured when the row was bound.
     */
    public interface OnItemClickListener{
        void onClick(int position);
    }
}
