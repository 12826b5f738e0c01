/*
 * Sorts social items newest first by their created value, with null items or items lacking one
 * placed after all dated items.
 */
package velvorio.ms.werder_app_android.ui.social;

import java.util.Comparator;

import velvorio.ms.werder_app_android.data.social.SocialItem;

public class SocialComparator implements Comparator<SocialItem> {

    @Override
    public int compare(SocialItem o1, SocialItem o2) {
        if (o1 == null || o1.getCreated() == null || o2 == null || o2.getCreated() == null) {
            // Boolean.compare(false, true) is -1, so a dated item sorts before an undated one; two
            // undated items compare equal.
            return Boolean.compare(o1 == null || o1.getCreated() == null, o2 == null || o2.getCreated() == null); // undated last
        }
        return o2.getCreated().compareTo(o1.getCreated());
    }
}
