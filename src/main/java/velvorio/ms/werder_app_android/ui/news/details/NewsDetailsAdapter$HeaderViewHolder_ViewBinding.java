/*
 * Wires a news header row's holder to its dozen views, from text labels to the header image,
 * premium banner and progress bar. The parent constructor runs first and fills the shared spacer
 * and webiew_parent fields; each lookup here then resolves one view by id inside source. unbind
 * undoes this in order: it drops its holder reference, nulls every field it set, and only then
 * calls the parent's unbind, so the shared fields are cleared as well.
 */
package velvorio.ms.werder_app_android.ui.news.details;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import velvorio.ms.werder_app_android.R;
import velvorio.ms.werder_app_android.ui.view.TriangleCornverView.TriangleCornerView;
import velvorio.ms.werder_app_android.util.font.TypefaceTextView;

public class NewsDetailsAdapter$HeaderViewHolder_ViewBinding extends NewsDetailsAdapter$MainViewHolder_ViewBinding {
    public NewsDetailsAdapter.HeaderViewHolder headerHolder;

    @UiThread
    public NewsDetailsAdapter$HeaderViewHolder_ViewBinding(NewsDetailsAdapter.HeaderViewHolder headerHolder, View source) {
        super(headerHolder, source);
        this.headerHolder = headerHolder;
        // Each required lookup throws an exception naming the field if the id is absent from
        // source or the view is not of the requested type, so the header row layout must contain
        // all these ids.
        headerHolder.tag = Utils.findRequiredViewAsType(source, R.id.tag, "field 'tag'", TypefaceTextView.class);
        headerHolder.tagContainer = Utils.findRequiredViewAsType(source, R.id.category_container, "field 'tagContainer'", RelativeLayout.class);
        headerHolder.date = Utils.findRequiredViewAsType(source, R.id.date, "field 'date'", TypefaceTextView.class);
        headerHolder.category_tag = Utils.findRequiredViewAsType(source, R.id.category_slab, "field 'category_tag'", TriangleCornerView.class);
        headerHolder.bannerPremium = Utils.findRequiredViewAsType(source, R.id.banner_premium, "field 'bannerPremium'", ImageView.class);
        headerHolder.header_image = Utils.findRequiredViewAsType(source, R.id.header_image_view, "field 'header_image'", ImageView.class);
        headerHolder.mediaSymbol = Utils.findRequiredViewAsType(source, R.id.media_symbol, "field 'mediaSymbol'", ImageView.class);
        headerHolder.header_title = Utils.findRequiredViewAsType(source, R.id.title, "field 'header_title'", TextView.class);
        headerHolder.header_subtitle = Utils.findRequiredViewAsType(source, R.id.subtitle, "field 'header_subtitle'", TextView.class);
        // This is the only lookup here that keeps the plain View type, so image_header_layout may
        // be any kind of view.
        headerHolder.image_header_layout = Utils.findRequiredView(source, R.id.image_header_layout, "field 'image_header_layout'");
        headerHolder.progressBar = Utils.findRequiredViewAsType(source, R.id.progressbar, "field 'progressBar'", ProgressBar.class);
        headerHolder.author = Utils.findRequiredViewAsType(source, R.id.author, "field 'author'", TypefaceTextView.class);
    }

    @Override
    public void unbind() {
        NewsDetailsAdapter.HeaderViewHolder headerHolder = this.headerHolder;
        // Clearing this.headerHolder first means any later call takes the throwing branch below.
        if (headerHolder != null) {
            this.headerHolder = null;
            headerHolder.tag = null;
            headerHolder.tagContainer = null;
            headerHolder.date = null;
            headerHolder.category_tag = null;
            headerHolder.bannerPremium = null;
            headerHolder.header_image = null;
            headerHolder.mediaSymbol = null;
            headerHolder.header_title = null;
            headerHolder.header_subtitle = null;
            headerHolder.image_header_layout = null;
            headerHolder.progressBar = null;
            headerHolder.author = null;
            super.unbind();
            return;
        }
        // Reached only on a second unbind of the same binding.
        throw new IllegalStateException("Bindings already cleared.");
    }
}
