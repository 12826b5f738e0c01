/*
 * Base activity for screens with a side navigation drawer. onPostCreate configures the drawer menu
 * and installs handleNavigationItem as its listener. Each tap closes the drawer at once and runs
 * the chosen action 250 ms later. Internal screens start through startClearActivity. Web pages
 * start through startWebActivity or startWebActivityWithTrackingEvent, which log a link click and
 * mark the item checked. External links go through openLinkWithDisclaimer, which asks once per
 * preference key. selectedMenuItem is shared state: setItemChecked updates it with the menu's
 * checked mark, and tapping an internal item that is already selected does nothing.
 */
package velvorio.ms.werder_app_android.ui.base;

import android.annotation.SuppressLint;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.provider.Settings;
import android.view.Gravity;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.drawerlayout.widget.DrawerLayout;

import butterknife.BindView;

import com.google.android.material.navigation.NavigationView;

import velvorio.ms.werder_app_android.R;
import velvorio.ms.werder_app_android.data.enums.WebViewType;
import velvorio.ms.werder_app_android.ui.bet.MatchBetActivity;
import velvorio.ms.werder_app_android.ui.iheft.IHeftWebViewActivity;
import velvorio.ms.werder_app_android.ui.matchcenter.MatchcenterActivity;
import velvorio.ms.werder_app_android.ui.matchcenter.MatchcenterLiveActivity;
import velvorio.ms.werder_app_android.ui.matchcenter.background.BackgroundHandler;
import velvorio.ms.werder_app_android.ui.matchcenter.background.MatchCenter;
import velvorio.ms.werder_app_android.ui.matchdate.MatchDatesActivity;
import velvorio.ms.werder_app_android.ui.news.NewsActivity;
import velvorio.ms.werder_app_android.ui.push_settings.PushSettingsActivity;
import velvorio.ms.werder_app_android.ui.radio.RadioActivity;
import velvorio.ms.werder_app_android.ui.settings.AccountActivity;
import velvorio.ms.werder_app_android.ui.social.SocialStreamActivity;
import velvorio.ms.werder_app_android.ui.squad.SquadActivity;
import velvorio.ms.werder_app_android.ui.view.CustomAlertDialogBuilder;
import velvorio.ms.werder_app_android.ui.web.WebViewAppLinksActivity;
import velvorio.ms.werder_app_android.util.analytics.FBEventHelper;
import velvorio.ms.werder_app_android.util.analytics.GATag;

@SuppressLint("Registered")
public class DrawerActivity extends BaseActivity {

    /**
     * Optional binding: it stays null when the layout has no view with this id, so callers must
     * check for null before use.
     */
    @Nullable @BindView(R.id.versionTextView) public TextView versionTextView;

    @BindView(R.id.drawer_layout) public DrawerLayout drawerLayout;
    @BindView(R.id.navigation_view) public NavigationView navigationView;
    @BindView(R.id.toolbar) public Toolbar toolbar;

    /**
     * The drawer item whose screen was last opened, or null. A tapped item is compared with it to
     * skip reopening the current screen. The Android O push-settings path clears it again.
     */
    public MenuItem selectedMenuItem;

    /**
     * Always returns true so the NavigationView treats the tap as handled. The drawer close call
     * below runs first, and the postDelayed action runs 250 ms later. The first four cases open
     * external links and never touch selectedMenuItem; every other item goes through the default
     * branch.
     */
    public final boolean handleNavigationItem(MenuItem menuItem) {

        navigationView.postDelayed(() -> {
            // Built on every tap but only used by the contact, privacy and imprint items.
            Intent webIntent = new Intent(DrawerActivity.this, WebViewAppLinksActivity.class);
            switch (menuItem.getItemId()) {
                case R.id.drawer_fanshop:
                    // The first argument is the preference key that records the accepted
                    // disclaimer, so this link shows its dialog only until it is accepted once.
                    openLinkWithDisclaimer(
                            "fan_shop_link",
                            "https://www.football-club.example" + getString(R.string.url_fan_shop),
                            "shop",
                            getString(R.string.fan_shop_web_dislaimer),
                            null);
                    break;
                case R.id.drawer_esports:
                    // onPostCreate hides the esports item, so this case only runs if the item is
                    // made visible again.
                    openLinkWithDisclaimer(
                            "velvorio.ms.werder_app_android.ui.base.ESPORTS_LINK",
                            "https://www.football-club.example" + getString(R.string.url_esports),
                            getString(R.string.esports),
                            getString(R.string.esports_disclaimer),
                            null);
                    break;
                case R.id.drawer_ticketing:
                    openLinkWithDisclaimer(
                            "ticketing_link",
                            "https://www.football-club.example" + getString(R.string.url_ticketing),
                            "tickets",
                            getString(R.string.ticketing_disclaimer),
                            null);
                    break;
                case R.id.drawer_tvapp:
                    openLinkWithDisclaimer(
                            "velvorio.ms.werder_app_android.ui.base.TV_DISCLAIMER",
                            "https://www.football-club.example" + getString(R.string.url_club_tv),
                            "kleeblatt_tv",
                            getString(R.string.tv_web_dislaimer),
                            null);
                    break;
                case R.id.drawer_iHeft:
                    // Tapping iHeft while it is already the selected item does nothing.
                    if (menuItem.equals(selectedMenuItem)) break;
                    Intent intent = new Intent(DrawerActivity.this, IHeftWebViewActivity.class);
                    // setItemChecked inside this call sets selectedMenuItem to the matching menu
                    // entry. The fall-through into default then normally finds the item selected
                    // and starts nothing more.
                    startWebActivityWithTrackingEvent(intent, WebViewType.I_HEFT, R.id.drawer_iHeft);
                    // falls through; the item has already been selected by setItemChecked
                default:
                    // an item that is already selected is not opened again
                    if (!menuItem.equals(selectedMenuItem)) {
                        // Recorded before the screen starts; the push-settings case below resets
                        // it to null on Android O and later.
                        selectedMenuItem = menuItem;
                        switch (menuItem.getItemId()) {
                            case R.id.drawer_social:
                                startClearActivity(SocialStreamActivity.class);
                                break;
                            case R.id.drawer_matchcenter:
                                // The live screen is chosen only when the shared BackgroundHandler
                                // holds a match center marked live. A null match center falls back
                                // to the regular screen.
                                MatchCenter matchCenter = BackgroundHandler.getInstance().matchCenter;
                                if (matchCenter != null && matchCenter.isLive) {
                                    startClearActivity(MatchcenterLiveActivity.class);
                                } else {
                                    startClearActivity(MatchcenterActivity.class);
                                }
                                break;
                            case R.id.drawer_news:
                                startClearActivity(NewsActivity.class);
                                break;
                            case R.id.drawer_dates:
                                startClearActivity(MatchDatesActivity.class);
                                break;
                            case R.id.drawer_bet:
                                startClearActivity(MatchBetActivity.class);
                                break;
                            case R.id.drawer_contact:
                                // startWebActivity also logs the click and checks the drawer item.
                                startWebActivity(webIntent, WebViewType.CONTACT, R.id.drawer_contact);
                                break;
                            case R.id.drawer_team:
                                startClearActivity(SquadActivity.class);
                                break;
                            case R.id.drawer_privacy:
                                startWebActivity(webIntent, WebViewType.PRIVACY, R.id.drawer_privacy);
                                break;
                            case R.id.drawer_imprint:
                                startWebActivity(webIntent, WebViewType.IMPRINT, R.id.drawer_imprint);
                                break;
                            case R.id.drawer_radio:
                                startClearActivity(RadioActivity.class);
                                break;
                            case R.id.drawer_account:
                                startClearActivity(AccountActivity.class);
                                break;
                            case R.id.push_settings:
                                // From Android O (API 26) the system notification settings page is
                                // opened after a disclaimer. Older versions open the in-app
                                // PushSettingsActivity instead.
                                if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.O){
                                    // Cleared so this item never blocks a later tap, since on
                                    // these versions it does not stand for an open screen.
                                    selectedMenuItem = null;
                                    // The url is null because the action below replaces the
                                    // default link opening.
                                    openLinkWithDisclaimer("velvorio.ms.werder_app_android.ui.base.PUSH_SETTINGS",
                                            null,
                                            getString(R.string.title_disclaimer_push_settings),
                                            getString(R.string.text_disclaimer_push_settings),
                                            () -> {
                                                Intent settingsIntent;
                                                settingsIntent = new Intent();
                                                // Settings.EXTRA_APP_PACKAGE tells the notification
                                                // settings page which app to show.
                                                settingsIntent.putExtra(Settings.EXTRA_APP_PACKAGE, getPackageName());
                                                settingsIntent.setAction(Settings.ACTION_APP_NOTIFICATION_SETTINGS);
                                                // If no activity can handle the notification
                                                // settings action, the general application settings
                                                // screen is used instead.
                                                if (settingsIntent.resolveActivity(getPackageManager()) == null) {
                                                    settingsIntent.setAction(Settings.ACTION_APPLICATION_SETTINGS);
                                                }
                                                FBEventHelper.sendExternalLinkClick(this,
                                                        GATag.Value.EXT_LINK_TYPE_NAME_SETTINGS,
                                                        GATag.Value.EXT_LINK_TYPE_NAME_OREO_PUSH_SETTINGS);

                                                // Unchecks the item and clears the selection before
                                                // leaving the app for the system settings.
                                                menuItem.setChecked(false);
                                                selectedMenuItem = null;
                                                drawerLayout.closeDrawers();
                                                startActivity(settingsIntent);
                                            });
                                } else {
                                    // Below Android O this item stays checkable, so it is marked
                                    // as the current screen.
                                    setItemChecked(R.id.push_settings);
                                    startClearActivity(PushSettingsActivity.class);
                                }
                                break;
                            default:
                                break;
                        }
                    }
                    break;
            }
        }, 250);

        // Runs before the delayed action above, so the drawer starts closing immediately.
        drawerLayout.closeDrawer(Gravity.START);
        return true;
    }

    public void closeDrawer(){
        drawerLayout.closeDrawer(Gravity.START);
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar home button opens the drawer instead of navigating up; every other item goes
        // to the base class.
        if (item.getItemId() == android.R.id.home) {
            drawerLayout.openDrawer(Gravity.START);
            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    /**
     * Configures the drawer menu and installs handleNavigationItem as the selection listener;
     * until this runs, drawer taps are not handled here.
     */
    @Override
    public void onPostCreate(@Nullable Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        Menu menu = navigationView.getMenu();

        // Makes the main group exclusive, so checking one item unchecks the others in it.
        menu.setGroupCheckable(R.id.group_main, true, true);
        menu.findItem(R.id.drawer_tvapp).setVisible(true);
        menu.findItem(R.id.drawer_account).setVisible(true);
        menu.findItem(R.id.drawer_esports).setVisible(false);
        menu.findItem(R.id.drawer_bet).setVisible(true);
        menu.findItem(R.id.drawer_iHeft).setVisible(true);

        // External-link items never become checked, so the current screen stays marked after they
        // open.
        menu.findItem(R.id.drawer_fanshop).setCheckable(false);
        menu.findItem(R.id.drawer_ticketing).setCheckable(false);

        // On Android O and later these four items are also not checkable, which keeps the
        // push-settings item unmarked while it leaves the app. Below O they keep their default
        // checkability.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            menu.findItem(R.id.push_settings).setCheckable(false);
            menu.findItem(R.id.drawer_esports).setCheckable(false);
            menu.findItem(R.id.drawer_account).setCheckable(false);
            menu.findItem(R.id.drawer_tvapp).setCheckable(false);
        }

        navigationView.setItemTextColor(ContextCompat.getColorStateList(getApplicationContext(), R.color.selectable_drawer_textcolor));
        navigationView.setNavigationItemSelectedListener(this::handleNavigationItem);
    }

    @Override
    public void onResume() {
        super.onResume();

    }

    /**
     * Scans only the top-level items of the drawer menu. A matching item is made visible, checked
     * and stored as selectedMenuItem; with no match nothing changes. In the exclusive main group,
     * checking it unchecks the previous item.
     */
    public void setItemChecked(int menuItemId){
        for (int i = 0; i < navigationView.getMenu().size(); i++) {
            MenuItem item = navigationView.getMenu().getItem(i);
            if(item.getItemId() == menuItemId){
                selectedMenuItem = item;
                item.setVisible(true);
                item.setChecked(true);
            }
        }
    }

    /**
     * Logs the click with the page description in lower case and its url. It then adds the type as
     * an extra for WebViewAppLinksActivity, checks the drawer item and starts the intent via
     * startClearActivity. A null description would make toLowerCase throw.
     */
    public void startWebActivity(Intent intent, WebViewType webViewType, int menuItemId) {
        String trackingName = webViewType.getDescription(getResources());

        FBEventHelper.sendExternalLinkClick(this, trackingName.toLowerCase(), webViewType.getUrl(this));

        intent.putExtra(WebViewAppLinksActivity.TYPE, webViewType);
        setItemChecked(menuItemId);
        startClearActivity(intent);
    }

    /**
     * Same flow as startWebActivity, but the tracking name comes from a fixed mapping of drawer
     * ids; any other id falls back to the activity's screenName. For example, R.id.drawer_iHeft
     * logs "kleeblatt_magazin".
     */
    public void startWebActivityWithTrackingEvent(Intent intent, WebViewType webViewType, int menuItemId) {
        String trackingName = null;

        switch (menuItemId){
            case R.id.drawer_fanshop:
                trackingName = "shop";
                break;
            case R.id.drawer_ticketing:
                trackingName = "tickets";
                break;
            case R.id.drawer_iHeft:
                trackingName = "kleeblatt_magazin";
                break;
            default:
                trackingName = screenName;
                break;
        }

        FBEventHelper.sendExternalLinkClick(this, trackingName, webViewType.getUrl(this));

        intent.putExtra(WebViewAppLinksActivity.TYPE, webViewType);
        setItemChecked(menuItemId);
        startClearActivity(intent);
    }

    /**
     * Once the disclaimer for prefBoolKey is accepted, opens url, or runs action instead when one
     * is given. Acceptance is stored as true under prefBoolKey in the default shared preferences,
     * so each key asks only on first use. The negative button just closes the dialog and stores
     * nothing. linkName is both the dialog title and the tracking name, and the click is only
     * logged when action is null.
     */
    public final void openLinkWithDisclaimer(String prefBoolKey, @Nullable String url, String linkName, String disclaimerMessage,
                                        @Nullable DisclaimerAction action) {
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(this);
        if (prefs.getBoolean(prefBoolKey, false)) {
            if (action == null){
                FBEventHelper.sendExternalLinkClick(this, linkName, url);
                openExternalLink(url);
            } else {
                action.onAccepted();
            }
        } else {
            CustomAlertDialogBuilder builder = new CustomAlertDialogBuilder(this);
            // Keeps the disclaimer text from being turned into clickable links.
            builder.disableTextAutoLink();
            AlertDialog dialog = builder
                .setTitle(linkName)
                .setMessage(disclaimerMessage)
                .setPositiveButton(
                    getString(R.string.button_ok),
                    (dialog1, which) -> {
                        dialog1.dismiss();
                        SharedPreferences.Editor prefEditor = PreferenceManager
                            .getDefaultSharedPreferences(DrawerActivity.this)
                            .edit();
                        // apply writes to disk asynchronously, but the in-memory value changes at
                        // once, so an immediate second tap already skips the dialog.
                        prefEditor.putBoolean(prefBoolKey, true);
                        prefEditor.apply();

                        if (action == null){
                            FBEventHelper.sendExternalLinkClick(this, linkName, url);
                            openExternalLink(url);
                        } else {
                            action.onAccepted();
                        }
                    }
                ).setNegativeButton(
                        getString(R.string.dialog_button_negative),
                        (dialog1, which) -> dialog1.dismiss()
                )
                .create();

            // The dialog buttons exist only after show, so their colors are set afterwards; the
            // null checks cover a dialog without those buttons.
            dialog.show();

            final Button b = dialog.getButton(DialogInterface.BUTTON_POSITIVE);
            final Button negativeB = dialog.getButton(DialogInterface.BUTTON_NEGATIVE);

            if (b != null) {
                b.setTextColor(ContextCompat.getColor(this, R.color.accent));
            }

            if (negativeB != null) {
                negativeB.setTextColor(ContextCompat.getColor(this, R.color.primary));
            }
        }
    }

    /**
     * Callback run instead of opening a url, either after the disclaimer is accepted or at once
     * when it was accepted earlier.
     */
    public interface DisclaimerAction {
        void onAccepted();
    }
}
