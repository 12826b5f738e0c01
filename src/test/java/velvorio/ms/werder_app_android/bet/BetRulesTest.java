/*
 * Checks BetFormActivity's validation and BetActivity's score limits. Each screen is built
 * directly from an intent carrying a SingleBetDto for bet game 31. fill sets all five inputs and
 * presses send, so each call is one attempt; error reads a field's error as a string, or null. The
 * form test ends by showing that no attempt reached the backend. The score test follows the
 * limited values into the intent for the next screen.
 */
package velvorio.ms.werder_app_android.bet;

import android.content.Intent;
import android.widget.TextView;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import standin.AppStart;
import standin.ClubBackend;
import velvorio.ms.werder_app_android.R;
import velvorio.ms.werder_app_android.data.bet.SingleBetDto;
import velvorio.ms.werder_app_android.ui.bet.BetActivity;
import velvorio.ms.werder_app_android.ui.bet.BetFormActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

/** The form's checks and the score bounds. */
@RunWith(RobolectricTestRunner.class)
public class BetRulesTest {

    static ClubBackend backend;

    @BeforeClass
    public static void startBackend() {
        backend = ClubBackend.start();
    }

    @AfterClass
    public static void stopBackend() {
        backend.stop();
    }

    static Intent withBet(Class<?> screen) {
        // MatchBetTest.BET is the extra key the bet screens read; the bet has game id 31 and opta
        // id "opta-1".
        return new Intent(RuntimeEnvironment.getApplication(), screen).putExtra(MatchBetTest.BET, new SingleBetDto(31, "opta-1"));
    }

    static void fill(BetFormActivity form, String first, String last, String email, boolean eligible, boolean privacy) {
        form.firstName.setText(first);
        form.lastName.setText(last);
        form.email.setText(email);
        form.eligibility.setChecked(eligible);
        form.privacy.setChecked(privacy);
        form.sendButton.performClick();
    }

    static CharSequence error(TextView field) {
        // getError is null when a field has no error. Converting only otherwise lets assertNull
        // show that an error was cleared.
        return field.getError() == null ? null : field.getError().toString();
    }

    @Test
    public void formSendsNothingUntilEachFieldAndBothCheckboxesAreRight() throws Exception {
        BetFormActivity form = Robolectric.buildActivity(BetFormActivity.class, withBet(BetFormActivity.class)).setup().get();

        // With both boxes ticked, each of the three empty fields gets its own error in one
        // attempt.
        fill(form, "", "", "", true, true);
        assertEquals(form.getString(R.string.error_please_enter_first_name), error(form.firstName));
        assertEquals(form.getString(R.string.error_please_enter_last_name), error(form.lastName));
        assertEquals(form.getString(R.string.error_please_enter_email), error(form.email));

        fill(form, "Lena", "Vogt", "", true, true);       // empty e-mail
        // Errors on fields that are now filled are cleared on the next send.
        assertNull(error(form.firstName));
        assertNull(error(form.lastName));
        assertEquals(form.getString(R.string.error_please_enter_email), error(form.email));

        fill(form, "Lena", "Vogt", "lena.vogt@", true, true); // wrong e-mail
        assertEquals(form.getString(R.string.error_email_not_valid), error(form.email));
        // No progress dialog means no request was started.
        assertNull(ShadowDialog.getLatestDialog());

        fill(form, "Lena", "Vogt", "lena.vogt@mail.example", true, false);
        assertNull(error(form.email));
        // A missing checkbox shows a toast instead of a field error. The toast is reset so the
        // next check cannot pass on this one's text.
        assertEquals(form.getString(R.string.message_check_mandatory_fields), ShadowToast.getTextOfLatestToast());
        ShadowToast.reset();
        fill(form, "Lena", "Vogt", "lena.vogt@mail.example", false, true);
        assertEquals(form.getString(R.string.message_check_mandatory_fields), ShadowToast.getTextOfLatestToast());

        assertNull(ShadowDialog.getLatestDialog());
        AppStart.settle();
        // After pending work has run, the backend still holds no bet 1001.
        assertNull(backend.bet(1001));
    }

    @Test
    public void eachScoreStaysBetweenZeroAndTwenty() {
        BetActivity score = Robolectric.buildActivity(BetActivity.class, withBet(BetActivity.class)).setup().get();
        // From 0, one subtract on home stays at 0, and 21 adds on guest stop at 20.
        MatchBetTest.click(score, R.id.home_subtract, 1);
        MatchBetTest.click(score, R.id.guest_add, 21);
        assertEquals("0", MatchBetTest.text(score, R.id.bet_home));
        assertEquals("20", MatchBetTest.text(score, R.id.bet_guest));
        // From 0, 25 adds on home stop at 20, and one subtract takes guest from 20 to 19, so both
        // bounds hold in both directions.
        MatchBetTest.click(score, R.id.home_add, 25);
        MatchBetTest.click(score, R.id.guest_subtract, 1);
        assertEquals("20", MatchBetTest.text(score, R.id.bet_home));
        assertEquals("19", MatchBetTest.text(score, R.id.bet_guest));

        MatchBetTest.click(score, R.id.button, 1);
        // The next screen receives these limited values in the bet extra.
        SingleBetDto bet = shadowOf(score).getNextStartedActivity().getParcelableExtra(MatchBetTest.BET);
        assertEquals(20, bet.homeBet);
        assertEquals(19, bet.awayBet);
    }
}
