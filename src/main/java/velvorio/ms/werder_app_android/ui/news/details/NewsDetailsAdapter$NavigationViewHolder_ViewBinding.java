/*
 * Binds a navigation row's holder to the title text and the row container for both the next and
 * the previous news item. The parent binding runs first for the shared fields; unbind clears the
 * four fields set here before calling the parent's unbind, which clears the rest.
 */
package velvorio.ms.werder_app_android.ui.news.details;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import velvorio.ms.werder_app_android.R;

public class NewsDetailsAdapter$NavigationViewHolder_ViewBinding extends NewsDetailsAdapter$MainViewHolder_ViewBinding {
    public NewsDetailsAdapter.NavigationViewHolder navigationHolder;

    @UiThread
    public NewsDetailsAdapter$NavigationViewHolder_ViewBinding(NewsDetailsAdapter.NavigationViewHolder navigationHolder, View source) {
        super(navigationHolder, source);
        this.navigationHolder = navigationHolder;
        // The title views are typed TextView and the row views LinearLayout; a missing id or
        // another view type makes the lookup throw.
        navigationHolder.nextNews = Utils.findRequiredViewAsType(source, R.id.news_title_next, "field 'nextNews'", TextView.class);
        navigationHolder.previousNews = Utils.findRequiredViewAsType(source, R.id.news_title_previous, "field 'previousNews'", TextView.class);
        navigationHolder.rowNextNews = Utils.findRequiredViewAsType(source, R.id.row_next_news, "field 'rowNextNews'", LinearLayout.class);
        navigationHolder.rowPreviousNews = Utils.findRequiredViewAsType(source, R.id.row_previous_news, "field 'rowPreviousNews'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        NewsDetailsAdapter.NavigationViewHolder navigationHolder = this.navigationHolder;
        if (navigationHolder != null) {
            this.navigationHolder = null;
            navigationHolder.nextNews = null;
            navigationHolder.previousNews = null;
            navigationHolder.rowNextNews = null;
            navigationHolder.rowPreviousNews = null;
            // The parent's unbind must come last, since it is what clears spacer and webiew_parent
            // on the holder.
            super.unbind();
            return;
        }
        throw new IllegalStateException("Bindings already cleared.");
    }
}
