/*
 * Lets the user pick a home and guest score for a bet, each kept between 0 and 20 by plus and
 * minus buttons, then writes both scores into the bet received by intent and passes it on to
 * BetFormActivity. Team logos come as URLs in the same intent and load beside progress bars. Back
 * and up navigation slide the screen out to the right, while moving forward slides it to the left.
 */
package velvorio.ms.werder_app_android.ui.bet;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.MenuItem;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;

import com.squareup.picasso.Picasso;

import velvorio.ms.werder_app_android.R;
import velvorio.ms.werder_app_android.data.bet.SingleBetDto;
import velvorio.ms.werder_app_android.ui.base.BaseActivity;
import velvorio.ms.werder_app_android.util.ui_utils.BasePicassoImageHelper;

public class BetActivity extends BaseActivity {

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.image_home)
    ImageView imageHome;
    @BindView(R.id.image_guest)
    ImageView imageGuest;
    @BindView(R.id.bet_home)
    TextView betHome;
    @BindView(R.id.bet_guest)
    TextView betGuest;
    @BindView(R.id.button)
    Button continueButton;
    @BindView(R.id.home_add)
    ImageButton homeAddButton;
    @BindView(R.id.guest_add)
    ImageButton guestAddButton;
    @BindView(R.id.home_subtract)
    ImageButton homeSubtractButton;
    @BindView(R.id.guest_subtract)
    ImageButton guestSubtractButton;
    @BindView(R.id.progress_home)
    ProgressBar progressHome;
    @BindView(R.id.progress_guest)
    ProgressBar progressGuest;

    /**
     * Scores start at 0 and change only in steps of one through the buttons below, so they stay in
     * the range 0 to 20.
     */
    int homeBet = 0;
    int awayBet = 0;
    /**
     * Read from the intent in onCreate; the continue button overwrites its two scores before
     * forwarding it.
     */
    private SingleBetDto bet;

    private void loadLogo(final String logoUrl, final ImageView logoView, final ProgressBar progressBar) {
        // Cancels any pending load on this view before starting a new one, so an older request
        // cannot overwrite the logo.
        Picasso.with(logoView.getContext()).cancelRequest(logoView);
        BasePicassoImageHelper.loadImageNoPlaceholder(this, logoView, progressBar, logoUrl, null, null);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Applied after super so the closing transition uses the right-slide animation instead of
        // the default.
        overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_right);
    }

    @Override
    protected void onCreate(@Nullable final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bet);

        // The same extra key is used when forwarding the updated bet to BetFormActivity.
        bet = getIntent().getParcelableExtra("velvorio.ms.werder_app_android.ui.bet.HOME_BET");

        loadLogo(getIntent().getStringExtra("velvorio.ms.werder_app_android.ui.bet.HOME_BET_LOGO_HOME"), imageHome, progressHome);
        loadLogo(getIntent().getStringExtra("velvorio.ms.werder_app_android.ui.bet.HOME_BET_LOGO_AWAY"), imageGuest, progressGuest);

        toolbar.setTitleTextColor(Color.WHITE);
        toolbar.setTitle(R.string.home_match_bet);
        setSupportActionBar(toolbar);

        final ActionBar ab = getSupportActionBar();
        if (ab != null) {
            ab.setHomeAsUpIndicator(R.drawable.ic_arrow_back_white);
            ab.setDisplayHomeAsUpEnabled(true);
        }
        homeAddButton.setOnClickListener(view -> {
            // Stops at 20: from 19 one tap gives 20, and further taps leave the value unchanged.
            if (homeBet >= 0 && homeBet < 20) {
                homeBet++;
                betHome.setText(String.valueOf(homeBet));
                betHome.setCursorVisible(false);
            }
        });
        homeSubtractButton.setOnClickListener(view -> {
            // Never goes below 0: at 0 a tap does nothing.
            if (homeBet > 0) {
                homeBet--;
                betHome.setText(String.valueOf(homeBet));
                betHome.setCursorVisible(false);
            }
        });
        guestAddButton.setOnClickListener(view -> {
            if (awayBet >= 0 && awayBet < 20) {
                awayBet++;
                betGuest.setText(String.valueOf(awayBet));
                betGuest.setCursorVisible(false);
            }
        });
        guestSubtractButton.setOnClickListener(view -> {
            if (awayBet > 0) {
                awayBet--;
                betGuest.setText(String.valueOf(awayBet));
                betGuest.setCursorVisible(false);
            }
        });
        continueButton.setOnClickListener(view -> {
            // Both scores are written just before sending, so the forwarded bet holds the last
            // values shown.
            bet.setAwayBet(awayBet);
            bet.setHomeBet(homeBet);
            Intent intent = new Intent(this, BetFormActivity.class);
            intent.putExtra("velvorio.ms.werder_app_android.ui.bet.HOME_BET", bet);
            startActivity(intent);
            overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_left);
        });
    }

    @Override
    public boolean onOptionsItemSelected(final MenuItem pItem) {
        final int id = pItem.getItemId();
        // The up arrow closes the screen with the same right-slide animation as the back button.
        if (id == android.R.id.home) {
            finish();
            overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_right);
            return true;
        }

        return super.onOptionsItemSelected(pItem);
    }
}
