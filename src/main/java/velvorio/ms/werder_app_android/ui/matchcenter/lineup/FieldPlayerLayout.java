/*
 * Shows one lineup player on the pitch. Each constructor inflates lineup_field_player into this
 * layout, the child views are bound in onFinishInflate, and setPlayer fills them from a
 * LineupPlayer. With no player, the slot becomes invisible but keeps its space. The goal,
 * substitution and card indicators each appear only when the player has the matching data, and the
 * photo is replaced by a dummy image when pictures are not supported.
 */
package velvorio.ms.werder_app_android.ui.matchcenter.lineup;

import android.annotation.TargetApi;
import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.squareup.picasso.Picasso;

import velvorio.ms.werder_app_android.R;
import velvorio.ms.werder_app_android.data.enums.CardType;
import velvorio.ms.werder_app_android.data.lineup.LineupPlayer;
import velvorio.ms.werder_app_android.util.font.TypefaceTextView;
import velvorio.ms.werder_app_android.util.ui_utils.BasePicassoImageHelper;

/**
 * Encapsulation of all information about a Player on the soccer field.
 * Is consisting of an picture, player name, soccer-field number, goal indictor and a substitute indicator.
 */
public class FieldPlayerLayout extends RelativeLayout {

    @BindView(R.id.player_image)
    public ImageView playerImage;
    @BindView(R.id.card_indicator)
    public ImageView cardIndicator;
    @BindView(R.id.goal_indicator)
    public ImageView goal_indicator;
    @BindView(R.id.substitution_indicator)
    public ImageView substitution_indicator;
    @BindView(R.id.player_name)
    public TypefaceTextView playerName;
    @BindView(R.id.player_number)
    public TextView playerNumber;

    public FieldPlayerLayout(Context context) {
        super(context);
        initView();
    }

    public FieldPlayerLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public FieldPlayerLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public FieldPlayerLayout(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initView();
    }

    public final void initView() {
        // Passing this as the root attaches the layout's children directly under this
        // RelativeLayout.
        inflate(getContext(), R.layout.lineup_field_player, this);
    }

    @Override
    public void onFinishInflate() {
        super.onFinishInflate();
        // This view is both the binding target and the search root; the fields are usable only
        // after this callback.
        ButterKnife.bind(this, this);
    }

    public void setPlayer(@Nullable LineupPlayer player, boolean picturesAreSupported) {
        if (player == null) {
            // INVISIBLE rather than GONE keeps the empty position's space, so the other players on
            // the pitch do not shift.
            setVisibility(INVISIBLE);
            return;
        } else {
            setVisibility(VISIBLE);
        }
        goal_indicator.setVisibility(player.getGoals_shot() != null ? VISIBLE : GONE);

        // Exit is checked before entry, so a player who came on and was later substituted shows
        // the sub-out icon.
        if (player.getMinute_exit_game() != null) {
            substitution_indicator.setVisibility(VISIBLE);
            Picasso.with(getContext()).load(R.drawable.ic_lineup_sub_out).into(substitution_indicator);
        } else if (player.getMinute_entered_game() != null) {
            substitution_indicator.setVisibility(VISIBLE);
            Picasso.with(getContext()).load(R.drawable.ic_lineup_sub_in).into(substitution_indicator);
        } else {
            substitution_indicator.setVisibility(GONE);
        }
        CardType cardType = CardType.getCardType(player.getCardColor());
        // A null card type from the lookup hides the card indicator.
        if (cardType != null) {
            cardIndicator.setVisibility(VISIBLE);
            Picasso.with(getContext()).load(cardType.eventResId).into(cardIndicator);
        } else {
            cardIndicator.setVisibility(GONE);
        }
        // A missing last name shows as an empty label.
        String displayName = player.getLastName() != null ? player.getLastName() : "";
        playerName.setText(displayName);
        String number = player.getNumber() + "";
        playerNumber.setText(number);

        // Without picture support the number gets a black background, and the dummy drawable is
        // shown instead of the player's image.
        if (picturesAreSupported) {
            BasePicassoImageHelper.loadImage(getContext(), playerImage, null, player.getImgUrl(), null, R.drawable.ic_lineup_player_dummy);
        } else {
            playerNumber.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.black));
            Picasso.with(getContext()).load(R.drawable.ic_lineup_player_dummy).into(playerImage);
        }
    }
}
