/*
 * Collects first name, last name and email for a bet received as a parcelable intent extra, checks
 * them, and posts the completed bet to the backend. The send button and the keyboard's done,
 * search or Enter action all run submitForm and then hideKeyboard. submitForm writes an error on
 * each empty or malformed field. Only when all three fields pass and both consent boxes are ticked
 * does it copy the values into bet and enqueue the post request behind a blocking progress dialog.
 * The two consent labels open HTML info dialogs whose text embeds the current season name.
 */
package velvorio.ms.werder_app_android.ui.bet;

import android.app.Activity;
import android.app.ProgressDialog;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.Html;
import android.text.TextUtils;
import android.util.Patterns;
import android.view.KeyEvent;
import android.view.MenuItem;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;

import butterknife.BindView;

import velvorio.ms.werder_app_android.R;
import velvorio.ms.werder_app_android.data.bet.SingleBetDto;
import velvorio.ms.werder_app_android.ui.base.BaseActivity;
import velvorio.ms.werder_app_android.ui.matchcenter.background.TeamHandler;
import velvorio.ms.werder_app_android.ui.view.CustomAlertDialogBuilder;
import velvorio.ms.werder_app_android.util.ui_utils.ToastHandler;

import unnamed.PostMatchBetCallback;

/**
 * Form for entering the personal data that is sent with a match bet
 */
public class BetFormActivity extends BaseActivity {

    /**
     * Read from the intent in onCreate and filled in with the user's name and email by submitForm
     * just before this same object is handed to the post request.
     */
    public SingleBetDto bet;

    @BindView(R.id.button)
    public Button sendButton;

    @BindView(R.id.first_name)
    public EditText firstName;

    @BindView(R.id.last_name)
    public EditText lastName;

    @BindView(R.id.email)
    public EditText email;

    @BindView(R.id.check_eligibility)
    public CheckBox eligibility;

    @BindView(R.id.check_privacy)
    public CheckBox privacy;

    @BindView(R.id.text_eligibility)
    public TextView textEligibility;

    @BindView(R.id.text_privacy)
    public TextView textPrivacy;

    @BindView(R.id.toolbar)
    public Toolbar toolbar;

    /**
     * Results of the latest submitForm run, recomputed for all three fields on every call.
     */
    public boolean firstNameValid, lastNameValid, emailValid;

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Runs after the back navigation so the closing screen slides out to the right; the
        // toolbar's up arrow uses the same animation pair.
        overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_right);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bet_form);

        // The bet arrives as a parcelable SingleBetDto under this key; this screen adds only the
        // name and email to it.
        bet = getIntent().getParcelableExtra("velvorio.ms.werder_app_android.ui.bet.HOME_BET");

        toolbar.setTitleTextColor(Color.WHITE);
        toolbar.setTitle(R.string.home_match_bet);
        setSupportActionBar(toolbar);
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setHomeAsUpIndicator(R.drawable.ic_arrow_back_white);
            actionBar.setDisplayHomeAsUpEnabled(true);
        }

        email.setOnEditorActionListener((v, actionId, event) -> {
            // Done and search both submit, so the field works whatever action label the keyboard
            // shows; returning true consumes the action.
            if (actionId == EditorInfo.IME_ACTION_SEARCH || actionId == EditorInfo.IME_ACTION_DONE) {
                submitForm();
                hideKeyboard();
                return true;
            }
            // Enter arrives as a key event, and only its key-down half submits, so one press does
            // not submit twice; the key-up falls through to return false.
            if (event != null
                    && event.getAction() == KeyEvent.ACTION_DOWN
                    && event.getKeyCode() == KeyEvent.KEYCODE_ENTER) {
                submitForm();
                hideKeyboard();
                return true;
            }
            return false;
        });
        sendButton.setOnClickListener(v -> {
            submitForm();
            hideKeyboard();
        });

        // Read once here and captured by both label listeners, so a season change after the screen
        // opens does not alter the dialog text.
        final String seasonName = TeamHandler.getInstance().getSeasonName();

        eligibility.setOnCheckedChangeListener((buttonView, isChecked) -> {
            // Ticking or unticking the eligibility box takes focus off all three text fields.
            email.clearFocus();
            firstName.clearFocus();
            lastName.clearFocus();
        });

        textEligibility.setOnClickListener(v ->
                showInfoDialog(textEligibility.getText().toString(), getString(R.string.eligibility_text, seasonName)));
        textPrivacy.setOnClickListener(v ->
                showInfoDialog(textPrivacy.getText().toString(), getString(R.string.privacy_text, seasonName)));
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        if (id == android.R.id.home) {
            finish();
            overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_right);
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    public final void submitForm() {
        // Errors from an earlier attempt are cleared first so only the current problems show.
        firstName.setError(null);
        lastName.setError(null);
        email.setError(null);

        String firstNameString = firstName.getText().toString();
        // Each field is checked on its own, so one tap can flag all three at once.
        // TextUtils.isEmpty treats only length zero as empty, so a name made of spaces passes.
        if (TextUtils.isEmpty(firstNameString)) {
            firstName.setError(getString(R.string.error_please_enter_first_name));
            firstNameValid = false;
        } else {
            firstNameValid = true;
        }

        String lastNameString = lastName.getText().toString();
        if (TextUtils.isEmpty(lastNameString)) {
            lastName.setError(getString(R.string.error_please_enter_last_name));
            lastNameValid = false;
        } else {
            lastNameValid = true;
        }

        Editable emailEditable = email.getText();
        if (TextUtils.isEmpty(emailEditable)) {
            email.setError(getString(R.string.error_please_enter_email));
            emailValid = false;
        } else if (isEmailNotValid(emailEditable)) {
            email.setError(getString(R.string.error_email_not_valid));
            emailValid = false;
        } else {
            emailValid = true;
        }


        // If any field failed, the method ends here and the field errors are the only feedback;
        // the consent toast appears only once all three fields are valid.
        if (firstNameValid && lastNameValid && emailValid) {
            // now everything validated, but checkboxes have to be checked
            if (eligibility.isChecked() && privacy.isChecked()) {
                // The dialog cannot be cancelled and is handed to the callback together with the
                // activity; nothing in this class dismisses it.
                ProgressDialog progressDialog = new ProgressDialog(this);

                progressDialog.setTitle(getString(R.string.dialog_send_bet));
                progressDialog.setCancelable(false);
                progressDialog.show();

                // Values are copied into the bet only after every check has passed, so a rejected
                // attempt leaves the bet unchanged.
                bet.setEmail(email.getText().toString());
                bet.setFirstName(firstName.getText().toString());
                bet.setLastName(lastName.getText().toString());

                enqueue(getBackendApi().postMatchBet(bet), new PostMatchBetCallback(this, progressDialog));
            } else {
                ToastHandler.showToast(this, getString(R.string.message_check_mandatory_fields),
                        Toast.LENGTH_SHORT);
            }
        }
    }

    private boolean isEmailNotValid(Editable email) {
        // Returns true for empty input or for text that does not match Android's email pattern.
        return !(!TextUtils.isEmpty(email) && Patterns.EMAIL_ADDRESS.matcher(email).matches());
    }

    public final void showInfoDialog(String title, String message) {
        AlertDialog alertDialog = new CustomAlertDialogBuilder(this)
                .setTitle(title)
                .setMessage(Html.fromHtml(message), true)
                .setPositiveButton(this.getString(R.string.dialog_info_positive_button),
                        (dialog, which) -> dialog.dismiss())
                .create();
        alertDialog.show();
        // Dialog buttons exist only once the dialog is shown, so the colour is applied after
        // show(); the null check covers a dialog without a positive button.
        Button positiveButton = alertDialog.getButton(AlertDialog.BUTTON_POSITIVE);
        if (positiveButton != null) {
            positiveButton.setTextColor(ContextCompat.getColor(this, R.color.primary));
        }
    }

    public final void hideKeyboard() {
        // The focused view supplies the window token; with nothing focused, the keyboard is left
        // as it is.
        View view = this.getCurrentFocus();
        if (view != null) {
            InputMethodManager inputMethodManager = (InputMethodManager) getSystemService(Activity.INPUT_METHOD_SERVICE);
            if (inputMethodManager != null) {
                inputMethodManager.hideSoftInputFromWindow(view.getWindowToken(), 0);
            }
        }
    }
}
