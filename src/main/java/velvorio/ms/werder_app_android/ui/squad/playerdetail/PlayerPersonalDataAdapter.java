/*
 * Shows a player's personal details as a fixed list of eleven label and value rows. The
 * constructor takes the player, the row labels and an activity used as context for string
 * resources. onCreateViewHolder inflates a row with two texts and a divider, and onBindViewHolder
 * fills it by position, with each position mapped to one player field. Dates are formatted as
 * day.month.year, and height and weight get a unit string from resources.
 */
package velvorio.ms.werder_app_android.ui.squad.playerdetail;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Locale;

import velvorio.ms.werder_app_android.R;
import velvorio.ms.werder_app_android.data.team.squad.player.Player;

import unnamed.ViewUtils;

public class PlayerPersonalDataAdapter extends RecyclerView.Adapter<PlayerPersonalDataAdapter.ViewHolder> {

    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.text_left)
        public TextView textLeftSide;
        @BindView(R.id.text_right)
        public TextView textRightSide;
        @BindView(R.id.divider)
        public View divider;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }

    }

    public String[] rowLabels;
    public Player player;
    /**
     * The pattern dd.MM.yyyy turns a birth date of 3 March 1990 into "03.03.1990".
     */
    public DateFormat dateFormat = new SimpleDateFormat("dd.MM.yyyy", Locale.GERMANY);

    public Context context;

    public PlayerPersonalDataAdapter(Player player, String[] rowLabels, FragmentActivity activity) {
        this.player = player;
        this.rowLabels = rowLabels;
        this.context = activity;
    }

    /**
     * Empty or null text becomes "", so the right side is always set, which clears anything left
     * from a previous bind.
     */
    public final void setRightText(PlayerPersonalDataAdapter.ViewHolder holder, String text) {
        text = TextUtils.isEmpty(text) ? "" : text;
        holder.textRightSide.setText(text);
    }

    @Override
    public void onBindViewHolder(@NonNull PlayerPersonalDataAdapter.ViewHolder viewHolder, int position) {
        // Cleared first because holders are reused: the date, height and weight cases only set
        // text when a value exists, and would otherwise keep the previous row's value.
        viewHolder.textRightSide.setText("");

        // Positions 0 to 8 show a divider below them, and the last two rows, 9 and 10, have none.
        if (position < 9) {
            viewHolder.divider.setVisibility(View.VISIBLE);
        } else {
            viewHolder.divider.setVisibility(View.GONE);
        }

        // Only positions 0 to 9 read a label, so rowLabels needs at least ten entries; row 10
        // never reads the array.
        if (position < 10) {
            viewHolder.textLeftSide.setText(rowLabels[position]);
        }

        switch (position) {
            case 1:
                if (player.getBirthDate() != null) {
                    viewHolder.textRightSide.setText(dateFormat.format(player.getBirthDate()));
                }
                break;
            case 2:
                if (!TextUtils.isEmpty(player.getHeight())) {
                    // For a height of "185" this yields "185", a space, and then the centimeter
                    // string from resources.
                    String text = player.getHeight() + " " + getStringFromResources(R.string.height_centimeters);
                    viewHolder.textRightSide.setText(text);
                }
                break;
            case 3:
                if (!TextUtils.isEmpty(player.getWeight())) {
                    String text = player.getWeight() + " " + getStringFromResources(R.string.weight_kilogram);
                    viewHolder.textRightSide.setText(text);
                }
                break;
            case 0:
                setRightText(viewHolder, player.getPosition());
                break;
            case 4:
                setRightText(viewHolder, player.getNationality());
                break;
            case 5:
                if (player.getJoinDate() != null) {
                    viewHolder.textRightSide.setText(dateFormat.format(player.getJoinDate()));
                }
                break;
            case 6:
                setRightText(viewHolder, player.getBirthPlace());
                break;
            case 7:
                setRightText(viewHolder, player.getFamilyStatus());
                break;
            case 8:
                setRightText(viewHolder, player.getChildren());
                break;
            case 9:
                setRightText(viewHolder, player.getHobbies());
                break;
            // Row 10 is a blank row with both sides emptied.
            case 10:
                viewHolder.textLeftSide.setText("");
                viewHolder.textRightSide.setText("");
                break;
        }
    }

    private String getStringFromResources(int resourceId) {
        return context.getResources().getString(resourceId);
    }

    @Override
    public PlayerPersonalDataAdapter.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        View listItem = ViewUtils.inflate(viewGroup, R.layout.rowlayout_personal_data, viewGroup, false);
        return new ViewHolder(listItem);
    }

    @Override
    public int getItemCount() {
        // Eleven rows: ten data rows, 0 to 9, plus the blank row 10. The count is fixed no matter
        // how many labels are passed.
        return 11;
    }

}
