/*
 * Finds each view the form needs in the layout and assigns it to the matching public field of
 * BetFormActivity, then sets those fields back to null on unbind. The lookups are required and
 * typed, so a missing id or a view of the wrong class fails at binding time, with the given field
 * description in the message.
 */
package velvorio.ms.werder_app_android.ui.bet;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import velvorio.ms.werder_app_android.R;

public class BetFormActivity_ViewBinding implements Unbinder {
    public BetFormActivity target;

    @UiThread
    public BetFormActivity_ViewBinding(BetFormActivity target) {
        // Uses the window's decor view as the root, so every id is looked up across the whole
        // activity layout.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public BetFormActivity_ViewBinding(BetFormActivity target, View source) {
        this.target = target;

        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.sendButton = Utils.findRequiredViewAsType(source, R.id.button, "field 'sendButton'", Button.class);
        target.firstName = Utils.findRequiredViewAsType(source, R.id.first_name, "field 'firstName'", EditText.class);
        target.lastName = Utils.findRequiredViewAsType(source, R.id.last_name, "field 'lastName'", EditText.class);
        target.email = Utils.findRequiredViewAsType(source, R.id.email, "field 'email'", EditText.class);
        target.eligibility = Utils.findRequiredViewAsType(source, R.id.check_eligibility, "field 'eligibility'", CheckBox.class);
        target.privacy = Utils.findRequiredViewAsType(source, R.id.check_privacy, "field 'privacy'", CheckBox.class);
        target.textEligibility = Utils.findRequiredViewAsType(source, R.id.text_eligibility, "field 'textEligibility'", TextView.class);
        target.textPrivacy = Utils.findRequiredViewAsType(source, R.id.text_privacy, "field 'textPrivacy'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        BetFormActivity target = this.target;
        // target is set to null before the fields are cleared, so a second unbind call throws here
        // instead of running twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // After this the activity's view fields are null, so any later use of them throws a
        // NullPointerException.
        target.toolbar = null;
        target.sendButton = null;
        target.firstName = null;
        target.lastName = null;
        target.email = null;
        target.eligibility = null;
        target.privacy = null;
        target.textEligibility = null;
        target.textPrivacy = null;
    }
}
