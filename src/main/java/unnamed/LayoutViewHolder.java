package unnamed;

import android.view.ViewGroup;

import androidx.annotation.LayoutRes;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

/**
 * View holder that inflates its row layout into the parent and binds the subclass's views.
 */
public class LayoutViewHolder extends RecyclerView.ViewHolder {

    public LayoutViewHolder(ViewGroup parent, @LayoutRes int layoutRes) {
        super(ViewUtils.inflate(parent, layoutRes, parent, false));
        ButterKnife.bind(this, itemView);
    }
}
