/*
 * Binds a paragraph row's holder to an image block (the image, its description, its container and
 * a progress bar) and to a title container with a subheadline. Construction runs the parent
 * binding first, then resolves each view by id inside source; unbind nulls the six fields set here
 * and then lets the parent clear the shared ones. Calling unbind twice throws, because the first
 * call drops the holder reference.
 */
package velvorio.ms.werder_app_android.ui.news.details;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import velvorio.ms.werder_app_android.R;

public class NewsDetailsAdapter$ParagraphViewHolder_ViewBinding extends NewsDetailsAdapter$MainViewHolder_ViewBinding {
    public NewsDetailsAdapter.ParagraphViewHolder paragraphHolder;

    @UiThread
    public NewsDetailsAdapter$ParagraphViewHolder_ViewBinding(NewsDetailsAdapter.ParagraphViewHolder paragraphHolder, View source) {
        super(paragraphHolder, source);
        this.paragraphHolder = paragraphHolder;
        // All six lookups are required, so the paragraph row's layout must contain every one of
        // these ids with the matching view type, or construction throws.
        paragraphHolder.image = Utils.findRequiredViewAsType(source, R.id.image, "field 'image'", ImageView.class);
        paragraphHolder.imageDescription = Utils.findRequiredViewAsType(source, R.id.image_description, "field 'imageDescription'", TextView.class);
        paragraphHolder.imageContainer = Utils.findRequiredViewAsType(source, R.id.image_container, "field 'imageContainer'", RelativeLayout.class);
        paragraphHolder.progressBar = Utils.findRequiredViewAsType(source, R.id.progressbar, "field 'progressBar'", ProgressBar.class);
        paragraphHolder.titleContainer = Utils.findRequiredViewAsType(source, R.id.title_container, "field 'titleContainer'", LinearLayout.class);
        paragraphHolder.subHeadline = Utils.findRequiredViewAsType(source, R.id.subheadline, "field 'subHeadline'", TextView.class);
    }

    @Override
    public void unbind() {
        NewsDetailsAdapter.ParagraphViewHolder paragraphHolder = this.paragraphHolder;
        if (paragraphHolder != null) {
            this.paragraphHolder = null;
            paragraphHolder.image = null;
            paragraphHolder.imageDescription = null;
            paragraphHolder.imageContainer = null;
            paragraphHolder.progressBar = null;
            paragraphHolder.titleContainer = null;
            paragraphHolder.subHeadline = null;
            // Runs after the local fields are nulled, so the holder ends up cleared of every bound
            // view.
            super.unbind();
            return;
        }
        throw new IllegalStateException("Bindings already cleared.");
    }
}
