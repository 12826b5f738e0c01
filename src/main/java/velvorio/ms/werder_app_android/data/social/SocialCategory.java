/*
 * Lists the social feed categories, each with a numeric string id and a string resource for its
 * display title.
 */
package velvorio.ms.werder_app_android.data.social;

import android.content.res.Resources;

import androidx.annotation.NonNull;
import androidx.annotation.StringRes;

import velvorio.ms.werder_app_android.R;

public enum SocialCategory {
    CLUB("0", R.string.club_short),
    PLAYER("1", R.string.player),
    FAN("2", R.string.fan_service),
    YOUTUBE("3", R.string.youtube),
    MISC("4", R.string.misc);

    public String id;
    public int resId;

    SocialCategory(String id, @StringRes  int resId) {
        this.id = id;
        this.resId = resId;
    }

    public String getId() {
        return id;
    }

    /**
     * Resolves the title at call time, so it follows whatever configuration the given resources
     * carry.
     */
    public String getResolvedTitle(@NonNull Resources resources) {
        return resources.getString(resId);
    }
}
