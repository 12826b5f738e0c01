/*
 * Binds a media row's holder to its five views, after the parent binding has set the shared
 * fields. unbind nulls those five fields and then defers to the parent's unbind.
 */
package velvorio.ms.werder_app_android.ui.news.details;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import velvorio.ms.werder_app_android.R;

public class NewsDetailsAdapter$MediaViewHolder_ViewBinding extends NewsDetailsAdapter$MainViewHolder_ViewBinding {
    public NewsDetailsAdapter.MediaViewHolder mediaHolder;

    @UiThread
    public NewsDetailsAdapter$MediaViewHolder_ViewBinding(NewsDetailsAdapter.MediaViewHolder mediaHolder, View source) {
        super(mediaHolder, source);
        this.mediaHolder = mediaHolder;
        // Every lookup here is required: a missing id or a view of another type aborts binding
        // with an exception naming the field.
        mediaHolder.image = Utils.findRequiredViewAsType(source, R.id.image, "field 'image'", ImageView.class);
        mediaHolder.mediaIcon = Utils.findRequiredViewAsType(source, R.id.media_icon, "field 'mediaIcon'", ImageView.class);
        mediaHolder.description = Utils.findRequiredViewAsType(source, R.id.description, "field 'description'", TextView.class);
        mediaHolder.progressBar = Utils.findRequiredViewAsType(source, R.id.progressbar, "field 'progressBar'", ProgressBar.class);
        mediaHolder.bannerPremium = Utils.findRequiredViewAsType(source, R.id.banner_premium, "field 'bannerPremium'", ImageView.class);
    }

    @Override
    public void unbind() {
        NewsDetailsAdapter.MediaViewHolder mediaHolder = this.mediaHolder;
        // The null check guards against unbinding twice; this.mediaHolder is cleared first so a
        // repeat call throws below instead of touching the holder again.
        if (mediaHolder != null) {
            this.mediaHolder = null;
            mediaHolder.image = null;
            mediaHolder.mediaIcon = null;
            mediaHolder.description = null;
            mediaHolder.progressBar = null;
            mediaHolder.bannerPremium = null;
            super.unbind();
            return;
        }
        throw new IllegalStateException("Bindings already cleared.");
    }
}
