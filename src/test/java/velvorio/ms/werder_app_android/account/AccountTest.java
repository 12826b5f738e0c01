/*
 * Drives AccountActivity through sign-in, the premium check and sign-out against a backend shared
 * by both tests. Results are read from the screen's fields, toasts, dialogs and the credentials
 * AccountHelper stores. The first test enters from the news drawer and signs in without and then
 * with premium. It then opens a new screen, which signs in from the stored credentials, and signs
 * out. The second test covers empty fields, the keyboard's done action and an empty premium
 * answer, idling the main looper between taps so each next click is accepted.
 */
package velvorio.ms.werder_app_android.account;

import android.app.Dialog;
import android.view.View;
import android.view.inputmethod.EditorInfo;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.concurrent.TimeUnit;

import standin.AppStart;
import standin.ClubBackend;
import velvorio.ms.werder_app_android.R;
import velvorio.ms.werder_app_android.ui.base.DrawerActivity;
import velvorio.ms.werder_app_android.ui.settings.AccountActivity;
import velvorio.ms.werder_app_android.util.data_utils.AccountHelper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Sign-in with the premium check, stored credentials, sign-out; then the sign-in checks. */
@RunWith(RobolectricTestRunner.class)
public class AccountTest {

    static ClubBackend backend;

    @BeforeClass
    public static void startBackend() {
        backend = ClubBackend.start();
    }

    @AfterClass
    public static void stopBackend() {
        backend.stop();
    }

    static AccountActivity openAccount() {
        // Builds the screen directly, without the drawer; setup takes it through create, start and
        // resume.
        return Robolectric.buildActivity(AccountActivity.class).setup().get();
    }

    /** Taps the button (ButterKnife lets one click through per frame) and lets the answer come back. */
    static void tap(AccountActivity screen, String account, String password) throws InterruptedException {
        screen.account.setText(account);
        screen.password.setText(password);
        screen.button.performClick();
        AppStart.settle();
    }

    @Test
    public void signInAsksPremiumStoresCredentialsAndSignOutRemovesThem() throws Exception {
        DrawerActivity news = (DrawerActivity) AppStart.launch();
        AppStart.settle();
        // Selecting the drawer item starts AccountActivity. Idling the looper for 300 ms runs what
        // the selection posted, after which the started intent can be read.
        news.handleNavigationItem(news.navigationView.getMenu().findItem(R.id.drawer_account));
        ShadowLooper.idleMainLooper(300, TimeUnit.MILLISECONDS);
        AccountActivity screen = Robolectric.buildActivity(AccountActivity.class,
                shadowOf(news).getNextStartedActivity()).setup().get();
        assertEquals(screen.getString(R.string.sign_in), screen.button.getText().toString());

        tap(screen, "fan@mail.example", "geheim");          // the stand-in knows no premium user yet
        // Without premium the user gets a toast and the status text, and no credentials are
        // stored.
        assertEquals(screen.getString(R.string.account_has_no_premium), ShadowToast.getTextOfLatestToast());
        assertFalse(screen.premium);
        assertEquals(screen.getString(R.string.account_has_no_premium), screen.accountStatus.getText().toString());
        assertTrue(AccountHelper.getAccount(screen).isEmpty());

        // Once the backend knows the address as premium, the same sign-in closes the progress
        // dialog, hides the password field and keeps the password.
        backend.markPremium("fan@mail.example");
        tap(screen, "fan@mail.example", "geheim");
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        assertEquals(screen.getString(R.string.account_has_premium), screen.accountStatus.getText().toString());
        assertEquals(screen.getString(R.string.sign_out), screen.button.getText().toString());
        assertEquals(View.GONE, screen.passwordLayout.getVisibility());
        assertEquals("geheim", AccountHelper.getAccount(screen).get(AccountHelper.KEY_PASSWORD));

        // A new screen reads the stored credentials and signs in with no tap; settle lets that
        // request answer.
        AccountActivity again = openAccount();                 // stored credentials sign in again
        AppStart.settle();
        assertTrue(again.premium);
        assertEquals("fan@mail.example", again.account.getText().toString());
        assertEquals(again.getString(R.string.sign_out), again.button.getText().toString());

        again.button.performClick();
        ShadowLooper.idleMainLooper();                         // ButterKnife takes clicks again (a static flag)
        // Sign-out clears the premium flag, the stored credentials and the account field, and the
        // button reads sign-in again.
        assertFalse(again.premium);
        assertTrue(AccountHelper.getAccount(again).isEmpty());
        assertEquals(again.getString(R.string.sign_in), again.button.getText().toString());
        assertEquals("", again.account.getText().toString());
    }

    @Test
    public void signInChecksFieldsAndAnswersOnceWhateverComesBack() throws Exception {
        AccountActivity screen = openAccount();
        tap(screen, "", "geheim");
        // An empty account puts an error on that field only. No progress dialog appears, so no
        // request was started.
        assertEquals(screen.getString(R.string.fill_account), screen.account.getError().toString());
        assertNull(screen.password.getError());
        assertNull(ShadowDialog.getLatestDialog());

        // Idling one second gives the click debouncing time to accept the next tap, which could
        // otherwise be dropped.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        tap(screen, "fan@mail.example", "");                     // empty password
        assertNull(screen.account.getError());
        assertEquals(screen.getString(R.string.fill_password), screen.password.getError().toString());
        assertNull(ShadowDialog.getLatestDialog());

        // the keyboard's action on the password field signs in once
        screen.password.setText("geheim");
        screen.password.requestFocus();
        // The done action signs in like the button. Exactly one dialog was shown and it is closed,
        // so the request ran once.
        screen.password.onEditorAction(EditorInfo.IME_ACTION_DONE);
        AppStart.settle();
        assertEquals(1, ShadowDialog.getShownDialogs().size());
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            assertFalse(dialog.isShowing());
        }

        backend.fail("api/rest/video/user/has/premium", 204); // an empty answer is no premium
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        tap(screen, "fan@mail.example", "geheim");
        // A 204 leaves premium false and stores nothing: the same outcome as a user without
        // premium.
        assertFalse(screen.premium);
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        assertEquals(screen.getString(R.string.account_has_no_premium), ShadowToast.getTextOfLatestToast());
        assertTrue(AccountHelper.getAccount(screen).isEmpty());
        // A status of 0 clears the failure so the endpoint answers normally again.
        backend.fail("api/rest/video/user/has/premium", 0);
    }
}
