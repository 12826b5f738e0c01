/*
 * Picks the dashed border drawable for a marked table row, drawn either below or above the row.
 */
package velvorio.ms.werder_app_android.data.enums;

import androidx.annotation.NonNull;

import velvorio.ms.werder_app_android.R;

public enum MarkPosition {
    BOTTOM("BOTTOM"),
    TOP("TOP");

     /**
      * The position string is not stored, so the constants carry no data beyond their identity.
      */
     MarkPosition(String position) {
    }

    @NonNull
    public Integer getBorderResId() {
        switch (this) {
            case BOTTOM:
                return R.drawable.table_dashed_bottom_border;
            case TOP:
                return R.drawable.table_dashed_top_border;
            // This branch is reached only by a constant added without its own case, and such a
            // constant gets the empty drawable.
            default:
                return R.drawable.empty_drawable;
        }
    }

}
