/*
 * Shows the bet title in a white toolbar with a drawer icon, marks the bet entry in the drawer,
 * and sends back presses to NewsActivity.
 */
package velvorio.ms.werder_app_android.ui.bet;

import android.graphics.Color;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;

import velvorio.ms.werder_app_android.R;
import velvorio.ms.werder_app_android.ui.base.DrawerActivity;
import velvorio.ms.werder_app_android.ui.news.NewsActivity;

public class BetFinishedActivity extends DrawerActivity {

    @BindView(R.id.toolbar)
    Toolbar toolbar;

    @Override
    public void onBackPressed() {
        // Skips super, so the default back handling does not run; startClearActivity opens
        // NewsActivity instead.
        startClearActivity(NewsActivity.class);
    }

    @Override
    protected void onCreate(@Nullable final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bet_finish);
        setItemChecked(R.id.drawer_bet);

        toolbar.setTitleTextColor(Color.WHITE);
        toolbar.setTitle(R.string.home_match_bet);
        setSupportActionBar(toolbar);

        final ActionBar ab = getSupportActionBar();
        if (ab != null) {
            // Shows the drawer icon, unlike the back arrow in BetActivity; the home tap is left to
            // DrawerActivity.
            ab.setHomeAsUpIndicator(R.drawable.ic_menu_drawer_white);
            ab.setDisplayHomeAsUpEnabled(true);
        }
    }
}
