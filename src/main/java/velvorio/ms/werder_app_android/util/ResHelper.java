package velvorio.ms.werder_app_android.util;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

/**
 * Basic helper for resource management
 */

public class ResHelper {
    /**
     *
     * Gets a drawable from an resource array at given index. look at this example
     * <array name="squadIds">
     *     <item>player_one</item>
     *     <item>player_two</item>
     *     <item>player_three</item>
     * </array>
     */
    @Nullable
    public static Drawable getDrawableFromResArray(int resId, Context context, int index) {

        Resources res = context.getResources();
        String[] ids = res.getStringArray(resId);
        // An empty array gives -1, so every index returns null. The index must not be negative.
        int maxIndex = ids.length-1;

        if (index > maxIndex)
            return null;

        String drawableName = ids[index];
        // getIdentifier returns 0 when no drawable with that name exists in this package.
        int mResourceId = res.getIdentifier(drawableName, "drawable", context.getPackageName());

        // Unknown names give null instead of a failed resource lookup.
        return mResourceId != 0 ? ContextCompat.getDrawable(context, mResourceId) : null;

    }

    /**
     * Gets Resource ID from a string given from backend or api as str_team_logo_37.
     */
    public static int getResIdFromResName(String resName, String termType, Context context) {
        // termType is the resource type, such as "drawable". The result is 0 when no match exists,
        // so callers must check it before use.
        Resources res = context.getResources();
        return res.getIdentifier(resName, termType, context.getPackageName());
    }
}
