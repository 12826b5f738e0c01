package velvorio.ms.werder_app_android.ui.social;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import androidx.appcompat.app.AlertDialog;

import velvorio.ms.werder_app_android.R;
import velvorio.ms.werder_app_android.data.social.SocialType;
import velvorio.ms.werder_app_android.util.font.TypefaceTextView;

/**
 * Builds up the dialog layout for the filter dialog to let the user choose which channels
 * should be displayed in the social stream
 * <p>
 * The layout is a checklist showing the types that (if checked) image will be displayed in
 * the social Stream
 */
public class SocialFilterDialogBuilder extends AlertDialog.Builder {

    public SocialStreamActivity activity;

    public TypefaceTextView titleView;
    public CheckBox twitterCheckBox;
    public CheckBox facebookCheckBox;
    public CheckBox instagramCheckBox;

    public LinearLayout twitterRow;
    public LinearLayout facebookRow;
    public LinearLayout instagramRow;

    /**
     * Default Constructor of the dialog
     *
     * @param context the context is used to access the view resources
     * @param layout  the layout id for the view R.layout.*******
     * @param activity the SocialStreamActivity, which is notified about filter changes
     */
    public SocialFilterDialogBuilder(Context context, int layout, SocialStreamActivity activity) {
        super(context);

        this.activity = activity;

        // The custom title view is what the setTitle overrides below write to.
        View title = View.inflate(context, R.layout.dialog_title, null);
        titleView = title.findViewById(R.id.title);
        setCustomTitle(title);

        // The layout must contain the twitter, facebook, instagram and row_* ids, or the listener
        // setup below throws on a null view.
        View dialogLayout = View.inflate(context, layout, null);
        twitterCheckBox = dialogLayout.findViewById(R.id.twitter);
        facebookCheckBox = dialogLayout.findViewById(R.id.facebook);
        instagramCheckBox = dialogLayout.findViewById(R.id.instagram);
        twitterRow = dialogLayout.findViewById(R.id.row_twitter);
        facebookRow = dialogLayout.findViewById(R.id.row_facebook);
        instagramRow = dialogLayout.findViewById(R.id.row_instagram);
        setView(dialogLayout);

        // The row click does not reach the checkbox, so the box is toggled by hand and the
        // activity gets the new state, the inverse of the old one.
        twitterRow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                boolean checked = twitterCheckBox.isChecked();
                twitterCheckBox.setChecked(!checked);
                activity.selectedSocialTypeInFilterDialog(SocialType.TWITTER, !checked);
            }
        });
        facebookRow.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                boolean checked = facebookCheckBox.isChecked();
                facebookCheckBox.setChecked(!checked);
                activity.selectedSocialTypeInFilterDialog(SocialType.FACEBOOK, !checked);
            }
        });
        instagramRow.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                boolean checked = instagramCheckBox.isChecked();
                instagramCheckBox.setChecked(!checked);
                activity.selectedSocialTypeInFilterDialog(SocialType.INSTAGRAM, !checked);
            }
        });


        // A direct tap has already toggled the box before onClick, so its current state is
        // reported as is.
        twitterCheckBox.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                boolean checked = twitterCheckBox.isChecked();
                activity.selectedSocialTypeInFilterDialog(SocialType.TWITTER, checked);
            }
        });

        facebookCheckBox.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                boolean checked = facebookCheckBox.isChecked();
                activity.selectedSocialTypeInFilterDialog(SocialType.FACEBOOK, checked);
            }
        });

        instagramCheckBox.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                boolean checked = instagramCheckBox.isChecked();
                activity.selectedSocialTypeInFilterDialog(SocialType.INSTAGRAM, checked);
            }
        });
    }

    public boolean isTwitterChecked() {
        return twitterCheckBox.isChecked();
    }

    public boolean isFacebookChecked() {
        return facebookCheckBox.isChecked();
    }

    public boolean isInstagramChecked() {
        return instagramCheckBox.isChecked();
    }

    /**
     * Checks the twitter checkbox
     * @param checked the new value, if the twitter checkbox in the dialog might be checked
     */
    public void setTwitterChecked(boolean checked) {
        // setChecked does not fire the click listeners, so a programmatic change does not notify
        // the activity.
        twitterCheckBox.setChecked(checked);
    }

    public void setFacebookChecked(boolean checked) {
        facebookCheckBox.setChecked(checked);
    }

    public void setInstagramChecked(boolean checked) {
        instagramCheckBox.setChecked(checked);
    }

    /**
     * Sets a new title for the Dialog
     * @param resId res for the new title
     * @return the builder
     */
    @Override
    public SocialFilterDialogBuilder setTitle(int resId) {
        titleView.setText(resId);
        return this;
    }

    /**
     * Sets a new title for the Dialog
     * @param title the title as CharSequence
     * @return the builder
     */
    @Override
    public SocialFilterDialogBuilder setTitle(CharSequence title) {
        titleView.setText(title);
        return this;
    }

    /**
     * Icons are ignored, the dialog uses a custom title view
     */
    @Override
    public SocialFilterDialogBuilder setIcon(int iconId) {
        return this;
    }

    @Override
    public SocialFilterDialogBuilder setIcon(Drawable icon) {
        return this;
    }
}
