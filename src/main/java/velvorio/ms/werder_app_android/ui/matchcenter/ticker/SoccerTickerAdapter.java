/*
 * Turns the ticker events of the match selected in BackgroundHandler into RecyclerView rows: one
 * summary row per goal, sorted, then one row per event in list order. setData extracts each side's
 * goals and stores the counts that getItemCount and getItemViewType use to map a position into
 * goalData or, after subtracting goalData.size(), into events. getItemViewType picks row type 0
 * (goal summary), 1 (player event) or 2 and 3 (simple event), onCreateViewHolder inflates the
 * matching layout, and onBindViewHolder fills it through the holders' colorize and setUpPlayerName
 * helpers.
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
import velvorio.ms.werder_app_android.data.enums.CardType;
import velvorio.ms.werder_app_android.data.enums.GoalType;
import velvorio.ms.werder_app_android.data.enums.TickerEventType;
import velvorio.ms.werder_app_android.data.matchcenter.Ticker.EventDetail;
import velvorio.ms.werder_app_android.data.matchcenter.Ticker.EventSubType;
import velvorio.ms.werder_app_android.data.matchcenter.Ticker.LiveTickerEvent;
import velvorio.ms.werder_app_android.data.matchcenter.match.ActionGraphic;
import velvorio.ms.werder_app_android.data.matchcenter.match.MatchDto;
import velvorio.ms.werder_app_android.data.team.squad.player.Player;
import velvorio.ms.werder_app_android.data.team.team.Team;
import velvorio.ms.werder_app_android.ui.matchcenter.background.BackgroundHandler;
import velvorio.ms.werder_app_android.ui.matchcenter.background.TeamHandler;
import velvorio.ms.werder_app_android.util.data_utils.DataHelper;
import velvorio.ms.werder_app_android.util.logic_utils.LogicUtils;
import velvorio.ms.werder_app_android.util.ui_utils.BasePicassoImageHelper;
import velvorio.ms.werder_app_android.util.ui_utils.UIUtils;

import org.apache.commons.collections4.comparators.ComparatorChain;
import org.jetbrains.annotations.NotNull;

import unnamed.ViewUtils;

/**
 * Recycler view adapter for ticker container
 */
public class SoccerTickerAdapter extends RecyclerView.Adapter<SoccerTickerAdapter.BaseTickerViewHolder> {
    /**
     * Match whose home and away teams decide goal sides and team logos; setData assigns it only
     * when the event list is non-empty.
     */
    public MatchDto match;
    /**
     * Row counts set by setData; goal rows come first, so positions 0 to goalCount-1 are goal rows
     * and the rest are events.
     */
    public int eventCount = 0, goalCount = 0;
    /**
     * One entry per goal event of either side, kept sorted; its size is the offset subtracted from
     * a position to find the event index.
     */
    public ArrayList<TickerGoalData> goalData;
    public ArrayList<LiveTickerEvent> events;

    public LayoutInflater layoutInflater;

    /**
     * Builds all row data at once; the list must not be null, since setData calls size() on it.
     */
    public SoccerTickerAdapter(ArrayList<LiveTickerEvent> liveTickerEvents) {
        setData(liveTickerEvents);
    }

    @Override
    public int getItemCount() {
        // Example: 3 goals and 10 events give 13 rows, positions 0 to 2 for goals and 3 to 12 for
        // events.
        return eventCount + goalCount;
    }

    @Override
    public int getItemViewType(int position) {
        // if position smaller than goalcount => score data row view otherwise event row view
        if (position < goalCount) {
            // Timeline score row view
            return 0;
        } else {
            // if event type correct event specific row view found then load specific else load default
            LiveTickerEvent event = events.get(position - goalData.size()); // subtract goal row count

            // if teamid == null set to simple event type
            if (event.getTeamId() == null) {
                // Events without a team id always use the simple row type 3, whatever their event
                // type.
                return 3;
            }

            // With a team id, events with no event DTO or no event type fall through to type 2.
            if (event.getEventDTO() != null && event.getEventDTO().getEventType() != null) {
                switch (event.getEventDTO().getEventType()) {
                    case GOAL:
                    case CARD:
                    case SUBSTITUTION:
                        // Goal, card and substitution events get the full player row (type 1) only
                        // when they carry an event detail; otherwise the simple team row (type 2).
                        return event.getEventDTO().getEventDetail() != null ? 1 : 2;
                    default:
                        // Every other event type with a team id, such as start or end, uses the
                        // plain highlighted simple row.
                        return 3;
                }
            } else return 2;
        }
    }


    /**
     * Replaces the events and rebuilds the goal rows; no notify call is made here.
     */
    public void setData(ArrayList<LiveTickerEvent> liveTickerEvents) {
        this.events = liveTickerEvents;
        this.eventCount = liveTickerEvents.size();
        // An empty list yields zero goal rows and returns before reading the selected match, so
        // match keeps its earlier value.
        if (liveTickerEvents.size() <= 0) { goalData = new ArrayList<>(); goalCount = 0; return; }

        // Reads the match from the BackgroundHandler singleton; it must be set before setData gets
        // a non-empty list.
        this.match = BackgroundHandler.getInstance().matchCenter.selectedMatch;

        this.goalData = new ArrayList<>();

        // filter goals by side
        ArrayList<LiveTickerEvent> goalsHome = LogicUtils.getGoals(this.match.getHomeTeam(), this.events);
        // Goals are gathered per team, so the same event list is scanned once for the home team
        // and once for the away team.
        ArrayList<LiveTickerEvent> goalsGuest = LogicUtils.getGoals(this.match.getAwayOrGuestTeam(), this.events);

        // Generate data object for goals for ticker data
        for (LiveTickerEvent goalEvent : goalsHome) {
            // The app-team flag is looked up per goal and later decides the highlight color of the
            // minute text.
            boolean isAppMainTeam = TeamHandler.getInstance().isAppTeam(goalEvent.getTeamId());
            // The second argument records the side: true for goals from the home list, false for
            // the guest list below.
            goalData.add(new TickerGoalData(goalEvent, true, isAppMainTeam));
        }

        for (LiveTickerEvent goalEvent : goalsGuest) {
            boolean isAppMainTeam = TeamHandler.getInstance().isAppTeam(goalEvent.getTeamId());
            goalData.add(new TickerGoalData(goalEvent, false, isAppMainTeam));
        }


        // Sort goal data
        ComparatorChain chain = new ComparatorChain();
        // Goals are ordered first by period; only when that comparator returns a tie is
        // GoalComparator consulted.
        chain.addComparator(TickerGoalData.PeriodComparator);
        chain.addComparator(TickerGoalData.GoalComparator);

        // Collections.sort is stable, so goals that both comparators rank equal keep
        // home-before-guest order from the loops above.
        Collections.sort(goalData, chain);


        // goalCount is set last so it matches the sorted list size used as the event offset.
        goalCount = goalData.size();
    }

    @Override
    public void onBindViewHolder(@NotNull BaseTickerViewHolder holder, int position) {
        // get context
        final Context context = holder.itemView.getContext();

        // Bind default event view data
        if (holder instanceof EventViewViewHolder) {
            // Example: with 3 goal rows, position 5 reads events index 2. Player and simple
            // holders both extend EventViewViewHolder, so this block runs before their own blocks
            // below.
            LiveTickerEvent event = this.events.get(position - goalData.size()); // subtract goal row count
            EventViewViewHolder eventViewHolder = (EventViewViewHolder) holder;

            // action graphic

            ActionGraphic action = event.getActionGraphic();
            String actionThumbnailUrl = null;
            if (action != null) {
                actionThumbnailUrl = action.getMobileImageUrl();
                if (!TextUtils.isEmpty(actionThumbnailUrl)) {
                    BasePicassoImageHelper.loadImageNoPlaceholder(context, eventViewHolder.eventGraphicImage, null, actionThumbnailUrl, null, null);
                }
            }

            // The image stays hidden when there is no action graphic or its mobile URL is null or
            // empty.
            boolean showEventGraphicImage = !TextUtils.isEmpty(actionThumbnailUrl);

            eventViewHolder.eventGraphicImage.setVisibility(showEventGraphicImage ? View.VISIBLE : View.GONE);
            // The bottom spacer is visible only on the adapter's very last row.
            eventViewHolder.bottom_spacer.setVisibility(position == getItemCount() - 1 ? View.VISIBLE : View.GONE);
        }

        // Title for card events
        String cardTitle = "";

        // Bind score data view
        if (holder instanceof GoalRowViewHolder && holder.getItemViewType() == 0) {
            // Cast holder to goal row holder
            GoalRowViewHolder goalHolder = (GoalRowViewHolder) holder;

            // If position is first add margin else dont draw it
            if (position == 0) {
                // Only the first goal row gets the top spacer.
                goalHolder.top_spacer.setVisibility(View.VISIBLE);
            } else {
                goalHolder.top_spacer.setVisibility(View.GONE);
            }

            // Goal rows sit at the start of the list, so the position indexes goalData directly.
            TickerGoalData dataItem = goalData.get(position);
            // The event DTO is read without a null check; goal rows come from LogicUtils.getGoals,
            // whose results this code treats as having one.
            EventDetail eventDetail = dataItem.liveTickerEvent.getEventDTO().getEventDetail();

            // Clear row for events without eventDetail
            if (eventDetail == null) {
                // Rows are recycled, so without detail all text is cleared before returning;
                // colors, spacer and standing keep their previous values.
                goalHolder.ticker_goal_guest_player.setText("");
                goalHolder.ticker_goal_minute_guest.setText("");
                goalHolder.ticker_goal_minute_guest.setText("");
                goalHolder.ticker_goal_home_player.setText("");
                goalHolder.ticker_goal_guest_player.setText("");
                goalHolder.ticker_goal_minute_home.setText("");
                return;
            }
            // A null subtype is treated as a regular goal below.
            EventSubType eventSubType = eventDetail.getEventSubType();

            // Get minute string
            String minuteString = LogicUtils.getMinuteStringByLiveTickerEvent(context, dataItem.liveTickerEvent);

            // Get goal type (e.g. own goal)
            GoalType goalType = eventSubType == null ? GoalType.REGULAR : GoalType.getGoalType(eventSubType.toString());
            // The short goal-type label is prefixed to the scorer name, with a space between them.
            String typeShort = context.getString(goalType.resIdString);
            // Home goal
            if (dataItem.isHomeGoal) {
                // Only the first listed player is shown; a null or empty list gives an empty name
                // after the prefix.
                Player player = eventDetail.getPlayers() != null && eventDetail.getPlayers().size() > 0 ? eventDetail.getPlayers().get(0) : null;
                String playerName = ViewUtils.concat(typeShort, " ", player != null ? player.getLastName() : "");

                // A home own goal is written in the guest column, and the home column is cleared.
                if (goalType == GoalType.OWN) {
                    goalHolder.ticker_goal_guest_player.setText(playerName);
                    goalHolder.ticker_goal_home_player.setText("");
                    goalHolder.ticker_goal_minute_guest.setText(minuteString);
                    goalHolder.ticker_goal_minute_home.setText("");
                } else {
                    // A regular home goal fills the home column and clears the guest column, so no
                    // stale text from a recycled row remains.
                    goalHolder.ticker_goal_home_player.setText(playerName);
                    goalHolder.ticker_goal_guest_player.setText("");
                    goalHolder.ticker_goal_minute_guest.setText("");
                    goalHolder.ticker_goal_minute_home.setText(minuteString);
                }

                // highlight main team
                if (dataItem.isAppMainTeam) {
                    // App-team goals show their minute in the primary color; other teams use the
                    // normal text color.
                    goalHolder.ticker_goal_minute_home.setTextColor(ContextCompat.getColor(context, R.color.primary));
                } else
                    goalHolder.ticker_goal_minute_home.setTextColor(ContextCompat.getColor(context, R.color.text_color_primary));
                goalHolder.ticker_goal_minute_guest.setTextColor(goalHolder.ticker_goal_minute_home.getCurrentTextColor()); // an own goal's minute stands in the guest column

            } else {
                // highlight main team
                if (dataItem.isAppMainTeam) {
                    // For guest goals the guest minute is colored first, since a regular guest
                    // goal shows its minute in that column.
                    goalHolder.ticker_goal_minute_guest.setTextColor(ContextCompat.getColor(context, R.color.primary));
                } else
                    goalHolder.ticker_goal_minute_guest.setTextColor(ContextCompat.getColor(context, R.color.text_color_primary));

                // Guest goal
                Player player = eventDetail.getPlayers() != null && eventDetail.getPlayers().size() > 0 ? eventDetail.getPlayers().get(0) : null;
                String playerName = ViewUtils.concat(typeShort, " ", player != null ? player.getLastName() : "");

                // A guest own goal moves to the home column, mirroring the home own-goal case.
                if (goalType == GoalType.OWN) {
                    goalHolder.ticker_goal_home_player.setText(playerName);
                    goalHolder.ticker_goal_minute_home.setText(minuteString);
                    goalHolder.ticker_goal_minute_guest.setText("");
                    goalHolder.ticker_goal_guest_player.setText("");
                } else {
                    goalHolder.ticker_goal_guest_player.setText(playerName);
                    goalHolder.ticker_goal_home_player.setText("");
                    goalHolder.ticker_goal_minute_guest.setText(minuteString);
                    goalHolder.ticker_goal_minute_home.setText("");
                }

                // The home minute gets the same color so that an own goal shown in the home column
                // is highlighted alike.
                if (dataItem.isAppMainTeam) {
                    goalHolder.ticker_goal_minute_home.setTextColor(ContextCompat.getColor(context, R.color.primary));
                } else
                    goalHolder.ticker_goal_minute_home.setTextColor(ContextCompat.getColor(context, R.color.text_color_primary));

            }

            // If position is last add bottom divider
            if (position == goalData.size() - 1) {
                // Only the last goal row draws the divider that separates the goal block from the
                // event rows.
                goalHolder.bottom_divider.setVisibility(View.VISIBLE);
            } else {
                goalHolder.bottom_divider.setVisibility(View.GONE);
            }

            // Set temp result content
            String standing = eventDetail.getHomeScore() + ":" + eventDetail.getAwayScore();
            // Shows the score after this goal as home:away, e.g. home 2 and away 1 give "2:1".
            goalHolder.ticker_temporary_goal_standing.setText(standing);


            // bind player event data view
        } else if (holder instanceof TickerPlayerEventViewHolder && holder.getItemViewType() == 1) {
            // Cast holder to player event holder
            TickerPlayerEventViewHolder playerEventHolder = (TickerPlayerEventViewHolder) holder;

            // Type 1 is only given to events with a team id, an event DTO, a goal, card or
            // substitution type and a detail, so the lookups below rely on those.
            LiveTickerEvent event = this.events.get(position - goalData.size()); // subtract goal row count

            // Get event detail
            EventDetail eventDetail = event.getEventDTO().getEventDetail();
            EventSubType eventSubType = eventDetail.getEventSubType();

            // Set minute
            String minute = LogicUtils.getMinuteStringByOvertime(context, event.getGameTime(), event.getGameOverTime());
            // The minute text is built from the game time and any overtime part.
            playerEventHolder.minute.setText(minute);

            // Get current team for player event
            Team currentTeam = !this.match.getHomeTeam().getId().equals(event.getTeamId()) ? this.match.getAwayOrGuestTeam() : this.match.getHomeTeam();
            // Any team id that differs from the home team id is treated as the away team.
            boolean isAppMainTeam = TeamHandler.getInstance().isAppTeam(event.getTeamId());

            // get players
            Player player = eventDetail.getPlayers() != null && eventDetail.getPlayers().size() > 0 ? eventDetail.getPlayers().get(0) : null;

            // Set default properties
            String playerNumber = player != null ? player.getJerseyNum() : "";
            // The jersey number and description are set first so they show even when the row stops
            // early below.
            UIUtils.setHtmlTextOrEmptyText(playerEventHolder.playerNumber, playerNumber);
            UIUtils.setHtmlTextOrEmptyText(playerEventHolder.eventText, event.getDescription());

            // Without a first player the row stops after number and description; logo, title,
            // names and images are not set.
            if (player == null) return;

            // set team logo visibility
            String teamLogo = currentTeam.getPngLogo();
            // The logo is hidden when the team has no PNG logo URL.
            if (teamLogo != null) {
                playerEventHolder.ticker_team_img.setVisibility(View.VISIBLE);
                BasePicassoImageHelper.loadImageNoPlaceholder(holder.itemView.getContext(), playerEventHolder.ticker_team_img, null, currentTeam.getPngLogo(), null, null);
            } else {
                playerEventHolder.ticker_team_img.setVisibility(View.GONE);
            }

            // perform event based view build up
            switch (event.getEventDTO().getEventType()) {
                // Substitution: headline if present, otherwise the default substitution title, in
                // the non-highlighted style.
                case SUBSTITUTION:
                    // Format title
                    if (!TextUtils.isEmpty(event.getHeadline())) {
                        playerEventHolder.title.setText(event.getHeadline());
                    } else {
                        playerEventHolder.title.setText(context.getString(R.string.ticker_title_substitution));
                    }

                    // Apply styling
                    playerEventHolder.colorize(isAppMainTeam, false);
                    Player playerOut = null;

                    // Pick outgoing and incoming player
                    if (eventDetail.getPlayers() != null && eventDetail.getPlayers().size() > 1) {
                        // With at least two players, index 0 is the player going off and index 1
                        // the one coming on; with one player, that player is shown as incoming and
                        // the meta line is hidden.
                        playerOut = eventDetail.getPlayers().get(0); // out = first player
                        player = eventDetail.getPlayers().get(1); // in = second player
                    }

                    // set meta message
                    if (playerOut != null) {
                        String formatPlayerName = DataHelper.getFormattedPlayerName(playerOut);
                        // Meta line reads the substitution prefix, a space and the outgoing
                        // player's formatted name.
                        String substitutionOutText = context.getString(R.string.event_substitution_prefix) + " " + formatPlayerName;
                        playerEventHolder.playerMetaText.setText(substitutionOutText);
                        playerEventHolder.playerMetaText.setVisibility(View.VISIBLE);
                    } else {
                        playerEventHolder.playerMetaText.setVisibility(View.GONE);
                    }

                    // Join in player on ui
                    playerEventHolder.setUpPlayerName(player);

                    Picasso.with(playerEventHolder.itemView.getContext()).load(R.drawable.ic_event_substitute).into(playerEventHolder.indicatorImage);
                    break;
                // Goal: headline or default goal title, with the highlighted style that inverts
                // colors for the app team.
                case GOAL:
                    // Format title
                    if (!TextUtils.isEmpty(event.getHeadline())) {
                        playerEventHolder.title.setText(event.getHeadline());
                    } else {
                        String goalTypeText = context.getString(R.string.ticker_title_goal);
                        playerEventHolder.title.setText(goalTypeText);
                    }

                    playerEventHolder.colorize(isAppMainTeam, true);
                    playerEventHolder.setUpPlayerName(player);

                    // Set meta text for goal
                    String assistingName = null;
                    // Only the first assist is named, by last name.
                    if (eventDetail.getAssists() != null && eventDetail.getAssists().size() > 0) {
                        assistingName = (eventDetail.getAssists().get(0)).getLastName();
                    }

                    // Apply meta text
                    if (!TextUtils.isEmpty(assistingName)) {
                        // The assist prefix is joined to the name with no separator, so any
                        // spacing must come from the prefix string.
                        String assistText = context.getString(R.string.event_goal_assisted_by_prefix) + assistingName;
                        playerEventHolder.playerMetaText.setText(assistText);
                        playerEventHolder.playerMetaText.setVisibility(View.VISIBLE);
                    } else {
                        playerEventHolder.playerMetaText.setVisibility(View.GONE);
                    }

                    Picasso.with(context).load(R.drawable.ic_event_goal).into(playerEventHolder.indicatorImage);
                    break;
                // Card: the subtype picks both the default title and the card icon.
                case CARD:
                    playerEventHolder.colorize(isAppMainTeam, false);

                    // With no subtype neither a default title nor an icon is loaded here, so the
                    // title stays empty unless a headline exists.
                    if (eventSubType != null) {
                        switch (eventSubType) {
                            case YELLOW:
                                cardTitle = context.getString(R.string.ticker_title_yellow_card);
                                Picasso.with(context).load(CardType.YELLOW_CARD.eventResId).into(playerEventHolder.indicatorImage);
                                break;
                            case SECOND_YELLOW:
                                cardTitle = context.getString(R.string.ticker_title_second_yellow_card);
                                Picasso.with(context).load(CardType.SECOND_YELLOW.eventResId).into(playerEventHolder.indicatorImage);
                                break;
                            // Red and straight red cards share the red title and icon.
                            case RED:
                            case STRAIGHT_RED:
                                cardTitle = context.getString(R.string.ticker_title_red_card);
                                Picasso.with(context).load(CardType.RED_CARD.eventResId).into(playerEventHolder.indicatorImage);
                                break;
                            // Unknown subtypes show the yellow icon but keep an empty default
                            // title.
                            default:
                                Picasso.with(context).load(CardType.YELLOW_CARD.eventResId).into(playerEventHolder.indicatorImage);
                        }
                    }

                    // A non-empty headline always overrides the subtype title.
                    if (!TextUtils.isEmpty(event.getHeadline())) {
                        playerEventHolder.title.setText(event.getHeadline());
                    } else {
                        playerEventHolder.title.setText(cardTitle);
                    }

                    playerEventHolder.playerMetaText.setVisibility(View.GONE);
                    // Join player name on ui
                    playerEventHolder.setUpPlayerName(player);
                    playerEventHolder.indicatorImage.setVisibility(View.VISIBLE);
                    break;
            }

            // Set cache player thumbnail url
            String playerThumbNailUrl = player.getMatchcenterImage();
            // Shows the player's match-center image when a URL exists, otherwise the small
            // placeholder drawable.
            if (playerThumbNailUrl != null) {
                // set player image
                BasePicassoImageHelper.loadImageNoPlaceholder(holder.itemView.getContext(), playerEventHolder.playerImage, null, playerThumbNailUrl, null, playerThumbNailUrl);
            } else {
                // Else set to placeholder
                Picasso.with(context).load(R.drawable.ic_ticker_placeholder_small).into(playerEventHolder.playerImage);
            }
        } else if (holder instanceof TickerSimpleEventViewHolder) {
            // Types 2 and 3 share this holder; the view type chooses how it is styled below.
            TickerSimpleEventViewHolder simpleEventViewHolder = (TickerSimpleEventViewHolder) holder;

            // Get current live ticker event
            LiveTickerEvent event = this.events.get(position - goalData.size()); // subtract goal row count
            // The headline is the title; type 3 rows may replace a null headline with a default
            // below.
            String title = event.getHeadline();

            // Bind data
            if (holder.getItemViewType() == 2) {
                String minute = LogicUtils.getMinuteStringByOvertime(context, event.getGameTime(), event.getGameOverTime());
                simpleEventViewHolder.minute.setText(minute);
                // Type 2 rows always carry a team id, since a null id yields type 3, and they use
                // the non-highlighted style.
                boolean isAppMainTeam = event.getTeamId() != null ? TeamHandler.getInstance().isAppTeam(event.getTeamId()) : false;
                simpleEventViewHolder.colorize(isAppMainTeam, false);

                // Get current team for player event
                Team currentTeam = !this.match.getHomeTeam().getId().equals(event.getTeamId()) ? this.match.getAwayOrGuestTeam() : this.match.getHomeTeam();

                // set team logo visibility
                String teamLogo = currentTeam.getPngLogo();
                // Same side rule as player rows: any team id other than the home team's selects
                // the away team logo.
                if (teamLogo != null) {
                    simpleEventViewHolder.ticker_team_img.setVisibility(View.VISIBLE);
                    BasePicassoImageHelper.loadImageNoPlaceholder(holder.itemView.getContext(), simpleEventViewHolder.ticker_team_img, null, currentTeam.getPngLogo(), null, null);
                } else {
                    simpleEventViewHolder.ticker_team_img.setVisibility(View.GONE);
                }
            } else if (holder.getItemViewType() == 3) {
                // Set minute
                String minute = LogicUtils.getMinuteStringByOvertime(context, event.getGameTime(), event.getGameOverTime());
                // Type 3 rows have no team, so they take the highlighted style and hide the team
                // logo.
                simpleEventViewHolder.minute.setText(minute);
                simpleEventViewHolder.colorize(false, true);
                simpleEventViewHolder.ticker_team_img.setVisibility(View.GONE);

                // format title
                if (title == null && event.getEventDTO() != null) {
                    // Only a null headline is replaced; an empty string is kept. Start, end and
                    // substitution events get default titles, others keep none.
                    if (event.getEventDTO().getEventType() == TickerEventType.START) {
                        title = context.getString(R.string.start_event_title);
                    } else if (event.getEventDTO().getEventType() == TickerEventType.END) {
                        title = context.getString(R.string.end_event_title);
                    } else if (event.getEventDTO().getEventType() == TickerEventType.SUBSTITUTION) {
                        title = context.getString(R.string.ticker_title_substitution);
                    }
                }
            }
            // Title and description are written for both simple types.
            UIUtils.setHtmlTextOrEmptyText(simpleEventViewHolder.title, title);
            UIUtils.setHtmlTextOrEmptyText(simpleEventViewHolder.eventText, event.getDescription());
        }
    }

    @Override
    public BaseTickerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Init inflater
        if (layoutInflater == null) {
            // The inflater comes from the first parent's context and is reused for all later rows.
            layoutInflater = LayoutInflater.from(parent.getContext());
        }

        // Create instance of holder for row view
        switch (viewType) {
            // Each type inflates its own layout and holder; the holder class must match the type,
            // since onBindViewHolder checks both.
            case 0:
                // Return goal row view
                View goalRowView = layoutInflater.inflate(R.layout.row_ticker_goal, parent, false);
                return new GoalRowViewHolder(goalRowView);
            case 1:
                // goal and sub and card event view player view
                View playerEventView = layoutInflater.inflate(R.layout.row_ticker_view_player, parent, false);
                return new TickerPlayerEventViewHolder(playerEventView);
            // Types 2 and 3 share the simple row layout.
            case 2:
            case 3:
                // normal event view holder
                View logView = layoutInflater.inflate(R.layout.row_ticker_simple, parent, false);
                return new TickerSimpleEventViewHolder(logView);
            // No type outside 0 to 3 is produced by getItemViewType.
            default:
                View defaultView = layoutInflater.inflate(R.layout.row_ticker_goal, parent);
                return new BaseTickerViewHolder(defaultView);
        }
    }

    /**
     * Base for event rows: minute, bottom spacer and action graphic, filled by
     * SoccerTickerAdapter$EventViewViewHolder_ViewBinding. Its constructor makes no bind call, so
     * each subclass binds in its own constructor.
     */
    public class EventViewViewHolder extends BaseTickerViewHolder {
        @BindView(R.id.ticker_event_minute)
        public TextView minute;

        @BindView(R.id.bottom_spacer)
        public View bottom_spacer;

        @BindView(R.id.ticker_event_action_graphic)
        public ImageView eventGraphicImage;

        public EventViewViewHolder(View itemView) {
            super(itemView);
        }
    }

    /**
     * Player event row view (layout row_ticker_view_player)
     */
    public class TickerPlayerEventViewHolder extends EventViewViewHolder {

        @BindView(R.id.ticker_text)
        public TextView eventText;

        @BindView(R.id.ticker_event_title)
        public TextView title;

        @BindView(R.id.ticker_player_number)
        public TextView playerNumber;

        @BindView(R.id.ticker_player_firstname)
        public TextView firstName;

        @BindView(R.id.ticker_player_lastname)
        public TextView lastName;

        @BindView(R.id.ticker_player_image)
        public ImageView playerImage;

        @BindView(R.id.ticker_indicator_image)
        public ImageView indicatorImage;

        @BindView(R.id.ticker_event_player_name_meta_text)
        public TextView playerMetaText;

        @BindView(R.id.left_edgge)
        public View leftEdge;

        @BindView(R.id.top_divider)
        public View divider;

        @BindView(R.id.ticker_team_img)
        public ImageView ticker_team_img;


        public TickerPlayerEventViewHolder(View itemView) {
            super(itemView);
            // Binds every annotated field of this holder to views in its row.
            ButterKnife.bind(this, itemView);
        }

        /**
         * Colorize player event by owner team and highlight state
         *
         * @param isAppTeam      Set to true when selected team is current app team
         * @param isHighLighted  Set to true to use the highlighted style for app team events
         */
        public void colorize(boolean isAppTeam, boolean isHighLighted) {
            // Colorize
            // get colors
            int background = ContextCompat.getColor(this.itemView.getContext(), R.color.prim_background);
            // Colors are resolved from the row's context on each call, so they follow the current
            // theme resources.
            int text = ContextCompat.getColor(this.itemView.getContext(), R.color.text_color_primary);

            int textDark = ContextCompat.getColor(this.itemView.getContext(), R.color.secondary_dark_text);
            int accent = ContextCompat.getColor(this.itemView.getContext(), R.color.accent);
            int primary = ContextCompat.getColor(this.itemView.getContext(), R.color.primary);

            // For non-app teams isHighLighted has no effect.
            if (isAppTeam) {
                if (isHighLighted) {
                    // Highlighted app-team rows invert: primary background with background-colored
                    // text, title and divider.
                    eventText.setBackgroundColor(primary);
                    eventText.setTextColor(background);
                    playerMetaText.setTextColor(background);
                    divider.setBackgroundColor(background);
                    title.setTextColor(background);
                } else {
                    eventText.setBackgroundColor(background);
                    eventText.setTextColor(text);
                    playerMetaText.setTextColor(textDark);
                    divider.setBackgroundColor(text);
                    title.setTextColor(primary);
                }

                // App-team rows always get the primary-colored left edge, highlighted or not.
                leftEdge.setBackgroundColor(primary);

            } else {
                eventText.setBackgroundColor(background);
                eventText.setTextColor(text);
                playerMetaText.setTextColor(textDark);
                divider.setBackgroundColor(text);
                title.setTextColor(accent);
                leftEdge.setBackgroundColor(text);
            }
        }

        /**
         * Shows the player's first and last name
         *
         * @param player player to show, may be null
         */
        public void setUpPlayerName(Player player) {
            // A null player clears both name fields, so a recycled row does not keep old names.
            String firstNameText = "", lastNameText = "";
            if (player != null) {
                firstNameText = player.getFirstName();
                lastNameText = player.getLastName();
            }
            firstName.setText(firstNameText);
            lastName.setText(lastNameText);
        }
    }

    /**
     * Ticker event view (layout row_ticker_simple)
     */
    public class TickerSimpleEventViewHolder extends EventViewViewHolder {
        @BindView(R.id.ticker_event_title)
        public TextView title;

        @BindView(R.id.ticker_text)
        public TextView eventText;

        @BindView(R.id.left_edgge)
        public View leftEdge;

        @BindView(R.id.ticker_team_img)
        public ImageView ticker_team_img;

        public TickerSimpleEventViewHolder(View itemView) {
            super(itemView);
            // Binds every annotated field of this holder to views in its row.
            ButterKnife.bind(this, this.itemView);
        }

        /**
         * Non-highlighted rows show the team in the title color (primary for the app team, accent
         * otherwise); highlighted rows ignore isAppTeam and show an accent edge.
         */
        public void colorize(boolean isAppTeam, boolean isHighlighted) {
            int accent = ContextCompat.getColor(this.itemView.getContext(), R.color.accent);
            int app_main_color = ContextCompat.getColor(this.itemView.getContext(), R.color.primary);

            int textColor = ContextCompat.getColor(this.itemView.getContext(), R.color.text_color_primary);

            // Colorize text
            if (!isHighlighted) {
                if (isAppTeam) {
                    leftEdge.setBackgroundColor(textColor);
                    title.setTextColor(app_main_color);
                } else {
                    leftEdge.setBackgroundColor(textColor);
                    title.setTextColor(accent);
                }
            } else {
                // Highlighted rows use normal text color for the title and move the accent to the
                // left edge.
                title.setTextColor(textColor);
                leftEdge.setBackgroundColor(accent);
            }

        }
    }

    /**
     * Ticker goal row view holder (layout row_ticker_goal)
     */
    public class GoalRowViewHolder extends BaseTickerViewHolder {

        @BindView(R.id.ticker_goal_home_player)
        public TextView ticker_goal_home_player;

        @BindView(R.id.ticker_goal_guest_player)
        public TextView ticker_goal_guest_player;

        @BindView(R.id.ticker_goal_minute_home)
        public TextView ticker_goal_minute_home;

        @BindView(R.id.ticker_goal_minute_guest)
        public TextView ticker_goal_minute_guest;

        @BindView(R.id.bottom_divider)
        public View bottom_divider;

        @BindView(R.id.top_spacer)
        public View top_spacer;

        @BindView(R.id.ticker_goal_tempory_game_standing)
        public TextView ticker_temporary_goal_standing;

        /**
         * Holder for one goal summary row, with home and guest columns for scorer and minute plus
         * the score after the goal.
         */
        public GoalRowViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Common type for all row holders so a single adapter handles every row type; it adds nothing
     * itself.
     */
    public class BaseTickerViewHolder extends RecyclerView.ViewHolder {
        public BaseTickerViewHolder(View itemView) {
            super(itemView);
        }
    }

}
