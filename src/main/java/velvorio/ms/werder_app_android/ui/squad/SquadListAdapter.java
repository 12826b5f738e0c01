package velvorio.ms.werder_app_android.ui.squad;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.squareup.picasso.Picasso;

import java.util.List;

import velvorio.ms.werder_app_android.R;
import velvorio.ms.werder_app_android.data.team.squad.OLDPlayer;
import velvorio.ms.werder_app_android.util.ui_utils.BasePicassoImageHelper;

import unnamed.ViewUtils;

/**
 * Adapter which provides a data set aka of a list of players and used as data base for a
 * {@link SquadListFragment}
 *
 */
public class SquadListAdapter extends RecyclerView.Adapter<SquadListAdapter.SquadBaseViewHolder> {

    /* Member variables */
    public boolean      isTrainer;

    public Context                   context;
    public SquadListAdapter.OnPlayerClickedCallback clickCallback;

    /* Player list */
    public List<OLDPlayer> players;

    /**
     * Default constructor
     *
     * @param mPlayers              the list of players of a certain type
     * @param context               context necessary to load images
     * @param isCoach               flag if data set is about trainer
     * @param playerClickedCallback callback for clicks on a player
     * */
    public SquadListAdapter(List<OLDPlayer> mPlayers, Context context, boolean isCoach,
                            OnPlayerClickedCallback playerClickedCallback) {

        this.players = mPlayers;
        this.clickCallback = playerClickedCallback;
        this.context = context;
        this.isTrainer = isCoach;
    }

    @Override
    public int getItemCount() {
        return players.size();
    }

    @Override
    public void onBindViewHolder(final SquadBaseViewHolder baseHolder, int position) {
        // This cast holds because onCreateViewHolder only ever creates SquadViewHolder instances.
        final SquadViewHolder holder = (SquadViewHolder) baseHolder;
        // All player lookups below use this holder position, not the position parameter.
        final int viewHolderPosition = baseHolder.getAdapterPosition();

        if (players != null) {
            //check jersey number if it is not null for trainer it is needed
            String jerseyNumber = players.get(viewHolderPosition).getNumber() != null ? String.valueOf(players.get(viewHolderPosition).getNumber()) : "";
            holder.number.setText(jerseyNumber);
            holder.name.setText(players.get(viewHolderPosition).getName());
            // The tag carries the bound player object on the item view.
            baseHolder.itemView.setTag(players.get(viewHolderPosition));

            /* Player image if not empty */
            if(!TextUtils.isEmpty(players.get(viewHolderPosition).getImageUrl())) {
                if (!isTrainer) {

                    // The silhouette drawable is passed for both drawable arguments, and the
                    // progress bar is handed to the helper together with the image view.
                    BasePicassoImageHelper.loadImageWithFailurePlaceholder(
                            context,
                            holder.image,
                            players.get(viewHolderPosition).getImageUrl(),
                            holder.progressBar,
                            R.drawable.squad_player_silhouette,
                            R.drawable.squad_player_silhouette,
                            "&width=368&height=610");

                } else {
                    BasePicassoImageHelper.loadImageWithFailurePlaceholder(
                            context,
                            holder.image,
                            players.get(viewHolderPosition).getImageUrl(),
                            holder.progressBar,
                            R.drawable.squad_player_silhouette,
                            R.drawable.squad_player_silhouette,
                            "&width=368&height=610");
                }
            } else {

                /* Load placeholder */
                Picasso.with(context).load(R.drawable.squad_player_silhouette).into(holder
                        .image);

                // No remote load runs for this row, so the progress bar is hidden here.
                holder.progressBar.setVisibility(View.GONE);
            }

            /* Signature */
            if (!isTrainer && !TextUtils.isEmpty(players.get(viewHolderPosition).getSignature())) {
                // Trainer rows never load a signature. This load reuses the progress bar of the
                // player image.
                BasePicassoImageHelper.loadImageNoPlaceholder(
                        context,
                        holder.signature,
                        holder.progressBar,
                        players.get(viewHolderPosition).getSignature(),
                        null,
                        null);
            }

            // Only player rows get a click listener, so tapping a trainer row does nothing.
            if(!isTrainer) {
                // Set up clickView for card detail screen
                holder.clickView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // The position is read when the click happens, so it matches the row's
                        // current place in the adapter.
                        clickCallback.onPlayerClicked(baseHolder.getAdapterPosition());
                    }
                });
            }
        }
    }

    @Override
    public SquadBaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view;

        // isTrainer is fixed for the adapter's lifetime, so all rows of one list share a single
        // card layout.
        if (!isTrainer) {
            view = ViewUtils.inflate(parent, R.layout.squad_list_item_card_big, parent, false);
        } else {
            view = ViewUtils.inflate(parent, R.layout.squad_list_item_card_trainer, parent, false);
        }

        return new SquadViewHolder(view);
    }

    @Override
    public int getItemViewType(int position) {
        // Returning the position makes every row its own view type, so a holder is only reused for
        // the same position.
        return position;
    }

    /* ViewHolder for player but also suitable for trainer too */
    public class SquadViewHolder extends SquadBaseViewHolder {

        @BindView(R.id.player_image)
        public ImageView image;

        @BindView(R.id.player_number)
        public TextView  number;

        @BindView(R.id.player_name)
        public TextView  name;

        @Nullable
        @BindView(R.id.signature)
        public ImageView signature;

        @BindView(R.id.progressbar)
        public ProgressBar progressBar;

        @BindView(R.id.clickView)
        public View clickView;

        /**
         * Constructor
         * @param itemView the item view to get bindings
         * */
        public SquadViewHolder(View itemView) {
            super(itemView);
        }
    }

    /* Base ViewHolder for player but also suitable for trainer too
     * in this case the part which they do not have in common is excluded */
    public class SquadBaseViewHolder extends RecyclerView.ViewHolder {

        /**
         * Constructor
         * @param itemView the item view to get bindings
         * */
        public SquadBaseViewHolder(View itemView) {
            super(itemView);
            // Binding from the base constructor uses the runtime class, so the @BindView fields of
            // SquadViewHolder are filled here.
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Interface to communicate player clicks to {@link SquadListFragment}
     * */
    public interface OnPlayerClickedCallback {

        /**
         * Callback method for list item click
         *
         * @param position the position of the clicked item in the adapter
         * */
        void onPlayerClicked(int position);
    }
}
