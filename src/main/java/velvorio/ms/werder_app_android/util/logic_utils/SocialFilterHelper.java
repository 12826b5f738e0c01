/*
 * Filters social feed items down to the types held in a filter set. A null list gives a new empty
 * list, a null filter returns the input list object itself, and an empty filter set keeps nothing.
 */
package velvorio.ms.werder_app_android.util.logic_utils;

import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.EnumSet;

import velvorio.ms.werder_app_android.data.social.SocialItem;
import velvorio.ms.werder_app_android.data.social.SocialType;

public abstract class SocialFilterHelper {
    public static ArrayList<SocialItem> createFilteredListFrom(@Nullable ArrayList<SocialItem> socialItems, @Nullable EnumSet<SocialType> currentSocialFilter) {

        if(socialItems==null) {
            return new ArrayList<>();
        }

        ArrayList<SocialItem> filteredSocialItems = new ArrayList<>();

        if (currentSocialFilter != null) {
            for (SocialItem socialItem : socialItems) {
                if (currentSocialFilter.contains(socialItem.getType())) {
                    filteredSocialItems.add(socialItem);
                }
            }
        } else {
            // No copy is made here, so changes to the returned list also change the caller's list.
            filteredSocialItems = socialItems;
        }

        return filteredSocialItems;
    }
}
