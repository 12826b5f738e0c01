/*
 * Two subscription tiers, each holding a string resource ID in subType; getSubscription resolves
 * it through the given Resources.
 */
package velvorio.ms.werder_app_android.data.enums;

import android.content.res.Resources;

import velvorio.ms.werder_app_android.R;

public enum SubscriptionType {

    PREMIUM(R.string.video_sub_premium),
    FREE(R.string.video_sub_free);

    public int subType;

    SubscriptionType(int subType){
        this.subType = subType;
    }

    public String getSubscription(Resources resources) {
        return resources.getString(subType);
    }
}
