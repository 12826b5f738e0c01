/*
 * Shows career entries as rows of three kinds, chosen from each item's name and text. An empty
 * name gives a header row showing the text, a name with empty text gives a section title with a
 * divider, and a name with text gives a two-column row. getItemViewType returns the position, so
 * onCreateViewHolder reads that position's item to pick the layout, and the casts in
 * onBindViewHolder match as long as the list is unchanged.
 */
package velvorio.ms.werder_app_android.ui.squad.playerdetail;

import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.List;

import velvorio.ms.werder_app_android.R;
import velvorio.ms.werder_app_android.data.team.squad.player.PlayerKeyValueItem;

import unnamed.ViewUtils;

/**
 * Adapter which provides a data set of player career items and their values
 *
 */
public class PlayerCareerAdapter extends RecyclerView.Adapter<PlayerCareerAdapter.MainViewHolder> {

    /**
     * This is the caller's own list, not a copy; the constructor appends to it.
     */
    public List<PlayerKeyValueItem> items;

    /**
     * Constructor
     *
     * @param context Context of the adapter instance
     * @param items   Data set of key value items to show in career tab
     */
    public PlayerCareerAdapter(Context context, List<PlayerKeyValueItem> items) {

        this.items = items;
        // Appends one blank item after the real ones, so getItemCount is one more than the size of
        // the list passed in; using the same list in two adapters appends two.
        this.items.add(items.size(), new PlayerKeyValueItem()); //add empty line at end of page
    }

    public final void applyRowVisibility(ViewHolder holder, boolean isSection) {

        // Section rows show only the subtitle and divider, and data rows show only the two
        // columns; both branches set all four views.
        if (isSection) {
            holder.textLeftSide.setVisibility(View.GONE);
            holder.textRightSide.setVisibility(View.GONE);
            holder.subtitle.setVisibility(View.VISIBLE);
            holder.divider.setVisibility(View.VISIBLE);
        } else {
            holder.textLeftSide.setVisibility(View.VISIBLE);
            holder.textRightSide.setVisibility(View.VISIBLE);
            holder.subtitle.setVisibility(View.GONE);
            holder.divider.setVisibility(View.GONE);
        }
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onBindViewHolder(MainViewHolder baseHolder, int position) {

        // No name means a header row, the same check onCreateViewHolder makes, so this cast
        // succeeds.
        if(TextUtils.isEmpty(items.get(position).getName())) {
            HeadViewHolder holder = (HeadViewHolder) baseHolder;
            holder.text.setText(items.get(position).getText());
        } else {
            ViewHolder holder = (ViewHolder) baseHolder;
            if(TextUtils.isEmpty(items.get(position).getText())) {
                String name = items.get(position).getName();
                applyRowVisibility(holder, true);
                holder.subtitle.setText(name);
            } else {
                applyRowVisibility(holder, false);
                holder.textLeftSide.setText(items.get(position).getName());

                TextView rightView = holder.textRightSide;
                String text = items.get(position).getText();
                boolean isNumber = true;
        
                try {
                    // Only used to choose alignment: "12" or "3.5" parse and are right-aligned,
                    // while "Club A" fails and is left-aligned.
                    Double.parseDouble(text);
                } catch (NumberFormatException e) {
                    isNumber = false;
                }
                
                if (!isNumber) {
                    rightView.setGravity(Gravity.START | Gravity.CENTER_VERTICAL);
                } else {
                    rightView.setGravity(Gravity.END | Gravity.CENTER_VERTICAL);
                }
                
                // The order matters: "A , B, C" first becomes "A, B, C", and then each comma-space
                // becomes a comma and a line break, so A, B and C end up on separate lines.
                holder.textRightSide.setText(items.get(position).getText().
                        replaceAll(" ,", ",").
                        replaceAll(", ", ",\n"));
            }
        }
    }

    @Override
    public MainViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // viewType is the position, so this reads the same item that will later be bound to this
        // holder.
        if(TextUtils.isEmpty(items.get(viewType).getName())) {
            View view = ViewUtils.inflate(parent, R.layout.rowlayout_career_no_header, parent, false);
            return new HeadViewHolder(view); //header title
        } else {
            View view = ViewUtils.inflate(parent, R.layout.rowlayout_career_data, parent, false);
            return new ViewHolder(view);
        }
    }

    @Override
    public int getItemViewType(int position) {
        // Each position gets its own view type, so a holder is only reused for the row at its own
        // position.
        return position;
    }

    public class ViewHolder extends PlayerCareerAdapter.MainViewHolder {

        @BindView(R.id.career_text_left)
        public TextView textLeftSide;

        @BindView(R.id.career_text_right)
        public TextView textRightSide;

        @BindView(R.id.subtitle)
        public TextView subtitle;

        @BindView(R.id.divider)
        public View     divider;

        public ViewHolder(View itemView) {
            super(itemView);
        }
    }

    public class HeadViewHolder extends PlayerCareerAdapter.MainViewHolder {

        @BindView(R.id.career_text)
        public TextView text;

        /**
         * Constructor
         * @param itemView the item view to get bindings
         **/
        public HeadViewHolder(View itemView) {
            super(itemView);
        }
    }

    public class MainViewHolder extends RecyclerView.ViewHolder {

        /**
         * Constructor
         * @param itemView the item view to get bindings
         **/
        public MainViewHolder(View itemView) {
            super(itemView);
            // Binding in the shared base constructor fills the annotated fields of whichever
            // subclass is being created.
            ButterKnife.bind(this, itemView);
        }
    }
}
