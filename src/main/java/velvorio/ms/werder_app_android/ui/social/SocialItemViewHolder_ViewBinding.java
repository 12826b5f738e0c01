/*
 * Looks up each view of a social stream row by id and stores it in the matching public field of
 * SocialItemViewHolder, then clears those fields again on unbind. Every lookup is required: if the
 * row layout lacks an id or the view has another class, construction throws, naming the field in
 * the message. unbind may run only once; a second call throws.
 */
package velvorio.ms.werder_app_android.ui.social;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import velvorio.ms.werder_app_android.R;

public class SocialItemViewHolder_ViewBinding implements Unbinder {
    public SocialItemViewHolder target;

    @UiThread
    public SocialItemViewHolder_ViewBinding(SocialItemViewHolder target, View source) {
        this.target = target;

        // Each lookup stands alone and casts to the given class; the string argument only names
        // the field in the error message.
        target.channelImage = Utils.findRequiredViewAsType(source, R.id.channel_image, "field 'channelImage'", ImageView.class);
        target.author = Utils.findRequiredViewAsType(source, R.id.author, "field 'author'", TextView.class);
        target.text = Utils.findRequiredViewAsType(source, R.id.text, "field 'text'", TextView.class);
        target.eventInfo = Utils.findRequiredViewAsType(source, R.id.eventInfo, "field 'eventInfo'", TextView.class);
        target.image = Utils.findRequiredViewAsType(source, R.id.image, "field 'image'", ImageView.class);
        target.time = Utils.findRequiredViewAsType(source, R.id.time, "field 'time'", TextView.class);
        target.bullet = Utils.findRequiredViewAsType(source, R.id.bullet, "field 'bullet'", TextView.class);
        target.date = Utils.findRequiredViewAsType(source, R.id.date, "field 'date'", TextView.class);
        target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressbar, "field 'progressBar'", ProgressBar.class);
        target.imageContainer = Utils.findRequiredViewAsType(source, R.id.image_container, "field 'imageContainer'", FrameLayout.class);
        target.videoSymbol = Utils.findRequiredViewAsType(source, R.id.video_symbol, "field 'videoSymbol'", ImageView.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        SocialItemViewHolder target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }

        // The reference is cleared before the view fields, so a repeated unbind always hits the
        // check above.
        this.target = null;

        target.channelImage = null;
        target.author = null;
        target.text = null;
        target.eventInfo = null;
        target.image = null;
        target.time = null;
        target.bullet = null;
        target.date = null;
        target.progressBar = null;
        target.imageContainer = null;
        target.videoSymbol = null;
    }
}
