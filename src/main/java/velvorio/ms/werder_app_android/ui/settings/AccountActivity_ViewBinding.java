/*
 * Connects the account screen's views to the AccountActivity fields and sends clicks on the button
 * to onButtonClicked; unbind undoes this. Each view is looked up by id under the source view, and
 * Butter Knife's required-view lookups fail at construction when a view is missing or has the
 * wrong type. The base binding runs first on construction and last on unbind.
 */
package velvorio.ms.werder_app_android.ui.settings;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import velvorio.ms.werder_app_android.R;
import velvorio.ms.werder_app_android.ui.base.DrawerActivity_ViewBinding;
import velvorio.ms.werder_app_android.ui.view.CustomTextInputLayout;
import velvorio.ms.werder_app_android.util.font.TypefaceTextView;

public class AccountActivity_ViewBinding extends DrawerActivity_ViewBinding {
    /**
     * Null marks cleared bindings, so a second unbind throws.
     */
    public AccountActivity target;

    /**
     * Kept apart from target.button so unbind can still detach the click listener after the
     * target's fields are nulled.
     */
    public View buttonView;

    @UiThread
    public AccountActivity_ViewBinding(AccountActivity target) {
        // Searches the window's decor view, which holds the whole activity layout.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public AccountActivity_ViewBinding(final AccountActivity target, View source) {
        super(target, source);

        this.target = target;

        View view;
        target.account = Utils.findRequiredViewAsType(source, R.id.account, "field 'account'", EditText.class);
        target.password = Utils.findRequiredViewAsType(source, R.id.password, "field 'password'", EditText.class);
        view = Utils.findRequiredView(source, R.id.button, "field 'button' and method 'onButtonClicked'");
        target.button = Utils.castView(view, R.id.button, "field 'button'", Button.class);
        buttonView = view;
        // Butter Knife's debouncing listener ignores further clicks until it is re-enabled on the
        // main thread, so a fast double tap calls onButtonClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onButtonClicked();
            }
        });
        target.accountStatus = Utils.findRequiredViewAsType(source, R.id.account_status, "field 'accountStatus'", TextView.class);
        target.imagePassword = Utils.findRequiredViewAsType(source, R.id.image_password, "field 'imagePassword'", ImageView.class);
        target.passwordLayout = Utils.findRequiredViewAsType(source, R.id.password_input_layout, "field 'passwordLayout'", CustomTextInputLayout.class);
        target.statusIcon = Utils.findRequiredViewAsType(source, R.id.status_icon, "field 'statusIcon'", ImageView.class);
        target.status = Utils.findRequiredViewAsType(source, R.id.status, "field 'status'", TypefaceTextView.class);
        target.statusLayout = Utils.findRequiredViewAsType(source, R.id.status_text_layout, "field 'statusLayout'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        AccountActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Nulling the field before clearing views makes any later unbind call fail with the
        // exception above.
        this.target = null;

        target.account = null;
        target.password = null;
        target.button = null;
        target.accountStatus = null;
        target.imagePassword = null;
        target.passwordLayout = null;
        target.statusIcon = null;
        target.status = null;
        target.statusLayout = null;

        // Detaching the listener stops the button from holding a reference back to the activity.
        buttonView.setOnClickListener(null);
        buttonView = null;

        super.unbind();
    }
}
