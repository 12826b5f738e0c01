/*
 * Sets up the radio screen with its layout, its checked drawer item and a white toolbar title,
 * with the drawer icon as home button; back leads to the news screen.
 */
package velvorio.ms.werder_app_android.ui.radio;

import android.graphics.Color;
import android.os.Bundle;

import androidx.appcompat.app.ActionBar;

import velvorio.ms.werder_app_android.R;
import velvorio.ms.werder_app_android.ui.base.DrawerActivity;
import velvorio.ms.werder_app_android.ui.news.NewsActivity;

/**
 * The radio drawer screen: it says that nothing is on air.
 */
public class RadioActivity extends DrawerActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_radio);
        setItemChecked(R.id.drawer_radio);

        toolbar.setTitleTextColor(Color.WHITE);
        toolbar.setTitle(R.string.screens_title_radio);
        setSupportActionBar(toolbar);
        ActionBar actionBar = getSupportActionBar();
        // The home indicator and up button are set only when an action bar exists after
        // setSupportActionBar.
        if (actionBar != null) {
            actionBar.setHomeAsUpIndicator(R.drawable.ic_menu_drawer_white);
            actionBar.setDisplayHomeAsUpEnabled(true);
        }
    }

    @Override
    public void onBackPressed() {
        // Back starts NewsActivity through startClearActivity instead of returning to the previous
        // screen.
        startClearActivity(NewsActivity.class);
    }
}
