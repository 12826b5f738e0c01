/*
 * Tests the confirmation dialog that drawer items leading out of the app show before anything
 * starts. Cancelling closes the dialog with nothing started. Confirming starts an ACTION_VIEW
 * intent for the fan shop URL. Once confirmed, the fan shop item opens directly without a dialog.
 * Ticketing, whose dialog was only cancelled, still asks on the next tap.
 */
package velvorio.ms.werder_app_android.drawer;

import android.content.DialogInterface;
import android.content.Intent;

import androidx.appcompat.app.AlertDialog;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import standin.AppStart;
import standin.ClubBackend;
import velvorio.ms.werder_app_android.R;
import velvorio.ms.werder_app_android.ui.base.DrawerActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class ExternalLinkDisclaimerTest {

    /**
     * Static so the class-level setup and teardown share one backend for all tests.
     */
    static ClubBackend backend;

    @BeforeClass
    public static void startBackend() {
        backend = ClubBackend.start();
    }

    @AfterClass
    public static void stopBackend() {
        backend.stop();
    }

    /**
     * Taps an item that must answer with the dialog, not with a started screen, and returns that
     * dialog so the caller can press one of its buttons.
     */
    static AlertDialog disclaimerAfterTap(DrawerActivity drawer, int itemId) {
        // Clears ShadowDialog's record, so the dialog read below can only be one this tap created.
        ShadowDialog.reset();
        assertNull(DrawerNavigationTest.tapForIntent(drawer, itemId));
        // The cast requires the dialog to be the androidx AlertDialog, whose getButton the tests
        // use.
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        return dialog;
    }

    @Test
    public void firstTapShowsTheDisclaimerOkOpensAndRemembersCancelOpensNothing() throws Exception {
        DrawerActivity news = (DrawerActivity) AppStart.launch();
        AppStart.settle();
        // The expected shop address is the fixed host followed by the path from the url_fan_shop
        // resource; it is compared with the intent's data string.
        String shop = "https://www.football-club.example" + news.getString(R.string.url_fan_shop);

        AlertDialog cancelled = disclaimerAfterTap(news, R.id.drawer_ticketing);
        cancelled.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        ShadowLooper.idleMainLooper();
        assertFalse(cancelled.isShowing());
        // Cancelling must leave no started intent behind.
        assertNull(shadowOf(news).getNextStartedActivity());

        disclaimerAfterTap(news, R.id.drawer_fanshop).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
        Intent opened = shadowOf(news).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, opened.getAction());
        assertEquals(shop, opened.getDataString());

        // Cleared again so that the null check below proves this tap showed no dialog, rather than
        // seeing the earlier one.
        ShadowDialog.reset();
        // The second fan shop tap goes straight to the same URL, so the confirmation was
        // remembered.
        assertEquals(shop, DrawerNavigationTest.tapForIntent(news, R.id.drawer_fanshop).getDataString());
        assertNull(ShadowDialog.getLatestDialog());

        // Ticketing was only ever cancelled, so its tap must still show the dialog.
        disclaimerAfterTap(news, R.id.drawer_ticketing);
    }
}
