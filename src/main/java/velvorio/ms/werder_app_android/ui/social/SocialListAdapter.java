/*
 * Binds a list of social items to rows and sorts that list in place when the adapter is built, so
 * positions refer to the sorted order. Each row is filled by its view holder and gets an icon
 * chosen from the item's type string. A tap reports the holder's current adapter position to the
 * listener, which must look the item up in that same sorted list.
 */
package velvorio.ms.werder_app_android.ui.social;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Collections;

import velvorio.ms.werder_app_android.R;
import velvorio.ms.werder_app_android.data.social.SocialItem;
import velvorio.ms.werder_app_android.data.social.SocialType;

/**
 * The rows of a social stream tab: each item with its channel's icon; a tap is passed on by position.
 */
public class SocialListAdapter extends RecyclerView.Adapter<SocialItemViewHolder> {

    public interface SocialItemClickListener {
        void onSocialItemClick(int position);
    }

    /**
     * The caller's list itself, so sorting here reorders it for the caller too.
     */
    public ArrayList<SocialItem> items;
    public Context context;
    public SocialItemClickListener listener;

    public SocialListAdapter(ArrayList<SocialItem> items, Context context, SocialItemClickListener listener) {
        this.items = items;
        this.context = context;
        this.listener = listener;
        // items must not be null at this point, since Collections.sort dereferences it.
        sort();
    }

    /**
     * Sorts the list in place, newest first.
     */
    public void sort() {
        // Order comes from SocialComparator; items added later stay unsorted until sort is called
        // again.
        Collections.sort(items, new SocialComparator());
    }

    @NonNull
    @Override
    public SocialItemViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new SocialItemViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.row_social_item, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull SocialItemViewHolder holder, int position) {
        SocialItem item = items.get(position);
        holder.populateEntries(item, position);
        // The icon follows the item's type string; see getChannelIcon.
        holder.channelImage.setImageResource(getChannelIcon(item.type));
        // The raw type string also serves as the icon's accessibility description.
        holder.channelImage.setContentDescription(item.type);
        holder.itemView.setOnClickListener(v -> {
            // The position is read at tap time, not captured at bind time, so it stays right after
            // rows move; NO_POSITION and a missing listener are skipped.
            int adapterPosition = holder.getAdapterPosition();
            if (adapterPosition != RecyclerView.NO_POSITION && listener != null) {
                listener.onSocialItemClick(adapterPosition);
            }
        });
    }

    /**
     * Compares the type string, ignoring case, with each SocialType's value in turn; for example,
     * TWITTER's value in any letter case gives the Twitter icon.
     */
    public static int getChannelIcon(String type) {
        if (SocialType.TWITTER.getTypeValue().equalsIgnoreCase(type)) {
            return R.drawable.ic_social_twitter;
        } else if (SocialType.FACEBOOK.getTypeValue().equalsIgnoreCase(type)) {
            return R.drawable.ic_social_facebook;
        } else if (SocialType.INSTAGRAM.getTypeValue().equalsIgnoreCase(type)) {
            return R.drawable.ic_social_instagram;
        } else if (SocialType.YOUTUBE.getTypeValue().equalsIgnoreCase(type)) {
            return R.drawable.ic_social_youtube;
        }
        // Unknown and null types get an empty drawable, since equalsIgnoreCase returns false for
        // null.
        return R.drawable.empty_drawable;
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty.
        return items == null ? 0 : items.size();
    }
}
