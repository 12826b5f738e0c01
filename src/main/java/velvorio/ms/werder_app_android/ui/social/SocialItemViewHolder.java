package velvorio.ms.werder_app_android.ui.social;

import android.text.SpannableString;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import velvorio.ms.werder_app_android.R;
import velvorio.ms.werder_app_android.data.social.MediaType;
import velvorio.ms.werder_app_android.data.social.SocialItem;
import velvorio.ms.werder_app_android.util.data_utils.DateHelper;
import velvorio.ms.werder_app_android.util.logic_utils.LogicUtils;
import velvorio.ms.werder_app_android.util.ui_utils.BasePicassoImageHelper;

/**
 * RecyclerView holder, displaying one item for the social stream, which is parsed from the
 * list, that is added to the recycler view adapter in SocialContentFragment
 * <p>
 * Is displaying various info of the SocialItem like title, date, author, text, ...
 */
public class SocialItemViewHolder extends RecyclerView.ViewHolder {
    @BindView(R.id.channel_image)
    public ImageView channelImage;
    @BindView(R.id.author)
    public TextView author;
    @BindView(R.id.text)
    public TextView text;
    @BindView(R.id.eventInfo)
    public TextView eventInfo;
    @BindView(R.id.image)
    public ImageView image;
    @BindView(R.id.time)
    public TextView time;
    @BindView(R.id.bullet)
    public TextView bullet;
    @BindView(R.id.date)
    public TextView date;
    @BindView(R.id.progressbar)
    public ProgressBar progressBar;
    @BindView(R.id.image_container)
    public FrameLayout imageContainer;
    @BindView(R.id.video_symbol)
    public ImageView videoSymbol;

    public SocialItemViewHolder(View view) {
        super(view);
        ButterKnife.bind(this, view);
    }

    /**
     * Populates the row of the recyclerView, for images check if empty and set invisible if so,
     * otherwise show them.
     * <p>
     * The SocialItems data will either be displayed or hidden if not existing.
     *
     * @param socialItem Class, which contains various data of the social stream item
     *                   (thumbnail, date, title).
     * @param position   Position of the SocialItem in the list.
     */
    public void populateEntries(SocialItem socialItem, int position) {

        // Account title and text must be non-null; a null text makes the SpannableString
        // constructor throw.
        author.setText(socialItem.getAccountTitle().toUpperCase());
        String content = socialItem.getText();

        SpannableString str = new SpannableString(content);

        Pattern pattern = Pattern.compile("(#|@)([\\u00c4-\\u00fcA-Za-z0-9_-]+)");
        Matcher matcher = pattern.matcher(str);
        while (matcher.find()) {
            str.setSpan(new ForegroundColorSpan(ContextCompat.getColor(itemView.getContext(), R.color.primary)), matcher.start(),
                    matcher.end(), 0);
        }
        text.setText(str);
        // LinkMovementMethod only reacts to clickable spans; the colour spans set above are not
        // clickable.
        text.setMovementMethod(LinkMovementMethod.getInstance());

        // Both event date and location are needed. Otherwise the text is cleared and hidden, since
        // a recycled holder may still show a previous item's event.
        if (socialItem.getEventDate() != null && socialItem.getEventLocation() != null) {
            String eventLocation = LogicUtils.getFacebookEventString(socialItem.getEventDate(), socialItem.getEventLocation());
            eventInfo.setText(eventLocation);
            eventInfo.setVisibility(View.VISIBLE);
        } else {
            eventInfo.setText("");
            eventInfo.setVisibility(View.GONE);
        }

        String imagePath = socialItem.getMainImage();
        if (!TextUtils.isEmpty(imagePath)) {
            BasePicassoImageHelper.loadImageExternal(itemView.getContext(), image, progressBar, imagePath);
            imageContainer.setVisibility(View.VISIBLE);
            image.setVisibility(View.VISIBLE);
            setImageMinHeight(image, true);

            // A null media type counts as not a video.
            if (socialItem.getMediaType() != null && socialItem.getMediaType().equals(MediaType.VIDEO.getTypeValue())) {
                videoSymbol.setVisibility(View.VISIBLE);
            } else {
                videoSymbol.setVisibility(View.GONE);
            }
        } else {
            // No image load starts here, so the progress bar from a recycled row is hidden too.
            setImageMinHeight(image, false);
            imageContainer.setVisibility(View.GONE);
            image.setVisibility(View.GONE);
            progressBar.setVisibility(View.GONE);
        }

        String timeText = "// " + DateHelper.timeSince(socialItem.getCreated(), itemView.getContext().getResources());
        time.setText(timeText);
    }

    /**
     * In case of no image doesn't wrap the image but scales it to 0.
     * Else set minium height (from the resources).
     * @param imageView ImageView which could be small or scaled up
     * @param withImage boolean indicating if the imageView has a image
     */
    public void setImageMinHeight(ImageView imageView, boolean withImage) {
        // The image must sit in a FrameLayout, or this cast throws.
        FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) imageView.getLayoutParams();
        if (withImage) {
            // Make item be as big as needed to make the image occupy all of the item's space
            params.height = FrameLayout.LayoutParams.MATCH_PARENT;
            imageView.setMinimumHeight(imageView.getContext().getResources().getDimensionPixelSize(R.dimen.social_item_image_min_height));
        } else {
            // Height 0 collapses the image so the row takes no space for it.
            params.height = 0;
            imageView.setMinimumHeight(0);
        }
        imageView.setLayoutParams(params);
    }
}
