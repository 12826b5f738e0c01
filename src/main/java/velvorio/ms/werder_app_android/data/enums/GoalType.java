/*
 * Maps goal type strings such as "PENALTY" to a goal kind with a text resource and a horizontal
 * ticker title resource. OWN and REGULAR share the same ticker title.
 */
package velvorio.ms.werder_app_android.data.enums;

import androidx.annotation.NonNull;

import velvorio.ms.werder_app_android.R;

public enum GoalType {

    OWN("OWN", R.string.text_own_goal, R.string.event_horizontal_goal_title),
    REGULAR("REGULAR", R.string.text_own_goal_normal_goal, R.string.event_horizontal_goal_title),
    PENALTY("PENALTY", R.string.text_goal_type_penalty, R.string.event_horizontal_penalty);

    public String typeString;
    public int resIdString;
    public int horizontalTickerTitleResid;


    private GoalType(String typeString, int resIdString, int hortickerTitleResId) {
        this.typeString = typeString;
        this.resIdString = resIdString;
        this.horizontalTickerTitleResid = hortickerTitleResId;
    }

    @NonNull
    public static GoalType getGoalType(String typeString) {
        for (GoalType goalType : values()) {
            if (goalType.typeString.equals(typeString)) return goalType;
        }
        return REGULAR;
    }
}
