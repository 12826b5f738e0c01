/*
 * Builds alert dialogs that use an inflated custom title and body instead of the platform title
 * and message. One constructor inflates a message body with text and value views; the other
 * inflates a layout chosen by the caller and looks up account and password fields in it. The title
 * and message setters are overridden to write into these views, and the icon setters ignore their
 * argument. Which constructor was used decides which view fields are set; the rest stay null.
 */
package velvorio.ms.werder_app_android.ui.view;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import velvorio.ms.werder_app_android.R;
import velvorio.ms.werder_app_android.util.font.TypefaceTextView;

public class CustomAlertDialogBuilder extends AlertDialog.Builder {

    public TypefaceTextView titleView;
    public TextView messageView;
    public EditText accountField;
    public EditText passwordField;
    public TextView valueView;

    public CustomAlertDialogBuilder(Context context) {
        super(context);

        // The custom title view replaces the standard title, so setTitle writes to titleView
        // rather than calling the superclass.
        View title = View.inflate(context, R.layout.dialog_title, null);
        titleView = title.findViewById(R.id.title);
        setCustomTitle(title);

        View message = View.inflate(context, R.layout.dialog_message, null);
        messageView = message.findViewById(R.id.text);
        // valueView keeps the visibility its layout gives it until setValueText makes it visible.
        valueView = message.findViewById(R.id.value);
        setView(message);
    }

    public CustomAlertDialogBuilder(Context context, int layout) {
        super(context);

        View title = View.inflate(context, R.layout.dialog_title, null);
        titleView = title.findViewById(R.id.title);
        setCustomTitle(title);

        View message = View.inflate(context, layout, null);
        // Only views with the account and password ids are looked up here. messageView and
        // valueView stay null, so the message, value and auto-link methods need the first
        // constructor.
        accountField = message.findViewById(R.id.account);
        passwordField = message.findViewById(R.id.password);
        setView(message);
    }

    public void disableTextAutoLink() {
        messageView.setAutoLinkMask(0);
    }

    public String getAccount()
    {
        // Needs the layout constructor, since accountField is null otherwise.
        return accountField.getText().toString();
    }

    public String getPassword()
    {
        return passwordField.getText().toString();
    }

    public void setValueText(String text) {
        valueView.setVisibility(View.VISIBLE);
        valueView.setText(text);
    }

    /**
     * Returns this without storing the icon, so these dialogs show no icon.
     */
    @Override
    public CustomAlertDialogBuilder setIcon(int iconId) {
        return this;
    }

    @Override
    public CustomAlertDialogBuilder setIcon(Drawable icon) {
        return this;
    }

    @Override
    public CustomAlertDialogBuilder setMessage(int messageId) {
        messageView.setText(messageId);
        return this;
    }

    @Override
    public CustomAlertDialogBuilder setTitle(int titleId) {
        titleView.setText(titleId);
        return this;
    }

    @Override
    public CustomAlertDialogBuilder setMessage(CharSequence message) {
        // Plain messages keep whatever auto-link setting the message layout defines.
        setMessage(message, false);
        return this;
    }

    @Override
    public CustomAlertDialogBuilder setTitle(CharSequence title) {
        titleView.setText(title);
        return this;
    }

    public CustomAlertDialogBuilder setMessage(CharSequence message, boolean followLink) {
        // With followLink, auto-linking is switched off and LinkMovementMethod makes link spans
        // that are already in the text clickable.
        if (followLink) {
            messageView.setAutoLinkMask(0);
            messageView.setMovementMethod(LinkMovementMethod.getInstance());
        }
        messageView.setText(message);
        return this;
    }

}
