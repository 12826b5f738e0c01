/*
 * Maps a card color string from match data to one of three card kinds. Each kind carries a
 * drawable for the event icon and a string resource for the horizontal ticker title, and
 * getCardType is the lookup from string to constant.
 */
package velvorio.ms.werder_app_android.data.enums;

import androidx.annotation.Nullable;

import velvorio.ms.werder_app_android.R;

public enum CardType {
    YELLOW_CARD("yellow", R.drawable.ic_ticker_card_yellow, R.string.event_horizontal_yellow_card_title),
    RED_CARD("red", R.drawable.ic_ticker_card_red, R.string.event_horizontal_red_card_title),
    SECOND_YELLOW("secondyellow", R.drawable.ic_ticker_card_second_yellow, R.string.event_horizontal_yellow_red_card_title);

    public String colorString;
    public int eventResId;
    public int hortickerTitleResid;


    private CardType(String typeString, int eventResId, int horticker_title_resid) {
        this.colorString = typeString;
        this.eventResId = eventResId;
        this.hortickerTitleResid = horticker_title_resid;
    }

    @Nullable
    public static CardType getCardType(String colorString) {
        for (CardType cardType : values()) {
            // The match is exact and case-sensitive, so "Yellow", an unknown color or a null
            // argument all return null. Callers must handle that.
            if (cardType.colorString.equals(colorString)) {
                return cardType;
            }
        }
        return null;
    }
}
