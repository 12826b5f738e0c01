/*
 * Lets the user sign in to check premium status and sign out again. On create it reads stored
 * credentials through AccountHelper; if both name and password are non-empty it fills the fields
 * and calls signIn at once. signIn shows a non-cancelable progress dialog and sends
 * putUserPremium; a valid body sets premium, saves the field texts and refreshes the screen. The
 * premium flag is the shared state: updateAccountView and updateButtonView read it to draw the
 * signed-in or signed-out layout, and onButtonClicked reads it to choose between signing out and
 * validating, then signing in.
 */
package velvorio.ms.werder_app_android.ui.settings;

import android.app.ProgressDialog;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.ActionBar;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;

import java.util.HashMap;

import velvorio.ms.werder_app_android.R;
import velvorio.ms.werder_app_android.data.user.User;
import velvorio.ms.werder_app_android.data.user.UserPremium;
import velvorio.ms.werder_app_android.ui.base.DrawerActivity;
import velvorio.ms.werder_app_android.ui.news.NewsActivity;
import velvorio.ms.werder_app_android.ui.view.CustomTextInputLayout;
import velvorio.ms.werder_app_android.util.data_utils.AccountHelper;
import velvorio.ms.werder_app_android.util.data_utils.NetworkConnectionHelper;
import velvorio.ms.werder_app_android.util.font.TypefaceTextView;
import velvorio.ms.werder_app_android.util.ui_utils.ToastHandler;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class AccountActivity extends DrawerActivity {
    @BindView(R.id.account)
    public EditText account;
    @BindView(R.id.password)
    public EditText password;
    @BindView(R.id.button)
    public Button button;
    @BindView(R.id.account_status)
    public TextView accountStatus;
    @BindView(R.id.image_password)
    public ImageView imagePassword;
    @BindView(R.id.password_input_layout)
    public CustomTextInputLayout passwordLayout;
    @BindView(R.id.status_icon)
    public ImageView statusIcon;
    @BindView(R.id.status)
    public TypefaceTextView status;
    @BindView(R.id.status_text_layout)
    public LinearLayout statusLayout;

    /**
     * False by default; set true only by a valid premium response and reset by sign-out.
     */
    public boolean premium;
    /**
     * A new dialog is created on each signIn call; the callbacks dismiss whichever dialog is
     * current.
     */
    public ProgressDialog progressDialog;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_account);
        setItemChecked(R.id.drawer_account);

        HashMap<String, String> credentials = AccountHelper.getAccount(AccountActivity.this);
        // A null or empty map means nothing is stored, and no automatic sign-in happens.
        if (credentials != null && !credentials.isEmpty()) {
            String username = credentials.get("velvorio.ms.werder_app_android.util.AccountName");
            String password = credentials.get("velvorio.ms.werder_app_android.util.AccountPw");
            if (!TextUtils.isEmpty(username) && !TextUtils.isEmpty(password)) {
                account.setText(username);
                // The local variable password hides the EditText field, so the field is reached
                // through this.
                this.password.setText(password);
                // The views below are still drawn with premium false, so the signed-out layout
                // shows until a valid response refreshes it.
                signIn(username, password);
            }
        }

        toolbar.setTitleTextColor(Color.WHITE);
        toolbar.setTitle(R.string.account);
        setSupportActionBar(toolbar);

        final ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setHomeAsUpIndicator(R.drawable.ic_menu_drawer_white);
            actionBar.setDisplayHomeAsUpEnabled(true);
        }

        updateButtonView();
        updateAccountView();

        // Any editor action on the password field runs the same path as the button; returning
        // false lets the default handling of the action go on.
        password.setOnEditorActionListener((v, actionId, event) -> {
            onButtonClicked();
            return false;
        });
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // After the normal back handling, NewsActivity is opened through startClearActivity.
        startClearActivity(NewsActivity.class);
    }

    public final void signIn(String username, String password) {
        progressDialog = new ProgressDialog(AccountActivity.this);
        progressDialog.setTitle(getString(R.string.account_fetching));
        progressDialog.setCancelable(false);
        progressDialog.show();

        enqueue(getFrontendApi().putUserPremium(new User(username, password)),
                new Callback<UserPremium>() {
                    @Override
                    public void onResponse(Call<UserPremium> call, Response<UserPremium> response) {
                        // Three outcomes: a successful response with a valid body grants premium;
                        // a successful response with a null or invalid body shows the no-premium
                        // toast and leaves premium unchanged; an unsuccessful response shows the
                        // login-failed toast.
                        if (response.isSuccessful()) {
                            if (response.body() != null && response.body().isValid()) {
                                premium = true;
                                // Saves the current EditText texts, not the parameters; both
                                // callers pass those same texts, so they match.
                                AccountHelper.saveAccount(getApplicationContext(), account.getText().toString(), AccountActivity.this.password.getText().toString());
                                // The flag is set first, so both refreshes draw the signed-in
                                // state.
                                updateAccountView();
                                updateButtonView();
                                if (progressDialog != null) {
                                    progressDialog.dismiss();
                                }
                            } else {
                                ToastHandler.showToast(AccountActivity.this, R.string.account_has_no_premium, Toast.LENGTH_LONG);
                                if (progressDialog != null) {
                                    progressDialog.dismiss();
                                }
                            }
                        } else {
                            progressDialog.dismiss();
                            ToastHandler.showToast(AccountActivity.this, getString(R.string.login_failed), Toast.LENGTH_SHORT);
                        }
                    }

                    @Override
                    public void onFailure(Call<UserPremium> call, Throwable t) {
                        t.printStackTrace();
                        // The message depends on connectivity at failure time: no network gets its
                        // own toast, and any other failure gets the generic login-failed toast.
                        if (!NetworkConnectionHelper.isNetworkAvailable(AccountActivity.this)) {
                            ToastHandler.showToast(AccountActivity.this, getString(R.string.account_no_internet_connection), Toast.LENGTH_SHORT);
                        } else {
                            ToastHandler.showToast(AccountActivity.this, getString(R.string.login_failed), Toast.LENGTH_SHORT);
                        }

                        if (progressDialog != null) {
                            progressDialog.dismiss();
                        }
                    }
                }
        );
    }

    /**
     * When premium is set, the password input is hidden and the account field disabled, so the
     * signed-in name cannot be edited; the signed-out branch reverses each change.
     */
    public final void updateAccountView() {
        if (premium) {
            accountStatus.setText(getString(R.string.account_has_premium));
            statusIcon.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.ic_account_signed_in));
            imagePassword.setVisibility(View.INVISIBLE);
            passwordLayout.setVisibility(View.GONE);
            account.setEnabled(false);
        } else {
            accountStatus.setText(getString(R.string.account_has_no_premium));
            statusIcon.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.ic_account_signed_out));
            imagePassword.setVisibility(View.VISIBLE);
            passwordLayout.setVisibility(View.VISIBLE);
            account.setEnabled(true);
        }
    }

    /**
     * Shows the status row and the sign-out label only while premium is set.
     */
    public final void updateButtonView() {
        if (premium) {
            button.setText(R.string.sign_out);
            status.setVisibility(View.VISIBLE);
            statusLayout.setVisibility(View.VISIBLE);
        } else {
            button.setText(R.string.sign_in);
            status.setVisibility(View.GONE);
            statusLayout.setVisibility(View.GONE);
        }
    }

    @OnClick(R.id.button)
    public final void onButtonClicked() {
        // Clears errors from an earlier attempt, so only the current validation results show.
        account.setError(null);
        password.setError(null);

        if (premium) {
            // Sign-out removes the stored credentials and clears the flag before the views refresh
            // and the fields are emptied.
            AccountHelper.removeAccount(AccountActivity.this);
            premium = false;
            updateAccountView();
            updateButtonView();
            account.setText("");
            password.setText("");
        } else {
            boolean validationSuccess = true;
            // Both fields are checked before returning, so both errors can show at once;
            // TextUtils.isEmpty only rejects zero length, so a text of spaces passes.
            if (TextUtils.isEmpty(account.getText().toString())) {
                account.setError(getString(R.string.fill_account));
                validationSuccess = false;
            }
            if (TextUtils.isEmpty(password.getText())) {
                password.setError(getString(R.string.fill_password));
                validationSuccess = false;
            }

            if (validationSuccess) {
                signIn(account.getText().toString(), password.getText().toString());
            }
        }
    }
}
