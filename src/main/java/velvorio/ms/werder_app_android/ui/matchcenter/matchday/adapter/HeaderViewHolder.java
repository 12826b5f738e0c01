/*
 * Holds the views of a header row in the match list: a spacer, the competition image, a title and
 * a subtitle, filled in by Butter Knife from the given layout. It also keeps a reference to its
 * ListAdapterMatches.
 */
package velvorio.ms.werder_app_android.ui.matchcenter.matchday.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import velvorio.ms.werder_app_android.R;

import unnamed.LayoutViewHolder;

public class HeaderViewHolder extends LayoutViewHolder {
    @BindView(R.id.title_spacer)
    public View spacer;
    @BindView(R.id.competition_image)
    public ImageView competition_image;
    @BindView(R.id.title_text)
    public TextView title_text;
    @BindView(R.id.subtitle_text)
    public TextView subtitle_text;

    /**
     * Set once in the constructor and never reassigned.
     */
    public final ListAdapterMatches adapter;

    public HeaderViewHolder(ListAdapterMatches adapter, ViewGroup parent, int layoutRes) {
        super(parent, layoutRes);
        this.adapter = adapter;
    }
}
