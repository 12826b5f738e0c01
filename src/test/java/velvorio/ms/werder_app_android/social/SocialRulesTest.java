/*
 * Plain JUnit checks, with no Android runtime, of SocialFilterHelper's channel filter and
 * SocialComparator's ordering on SocialItems built by item. The shared list holds four items whose
 * type names mix upper and lower case and whose creation times rise with the id. That lets the
 * filter tests check that order is kept and case ignored, and the sort test predict newest first.
 */
package velvorio.ms.werder_app_android.social;

import org.junit.Test;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.EnumSet;
import java.util.List;
import java.util.Locale;

import velvorio.ms.werder_app_android.data.social.SocialItem;
import velvorio.ms.werder_app_android.data.social.SocialType;
import velvorio.ms.werder_app_android.ui.social.SocialComparator;
import velvorio.ms.werder_app_android.util.logic_utils.SocialFilterHelper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

/** The filter's and the order's rules of the social stream. */
public class SocialRulesTest {

    /**
     * A null created leaves the date unset, which is how the undated case is built.
     */
    static SocialItem item(String id, String type, Long created) {
        SocialItem item = new SocialItem();
        item.setId(id);
        item.setType(type);
        item.setCreated(created == null ? null : new Date(created));
        return item;
    }

    static List<String> ids(List<SocialItem> items) {
        List<String> ids = new ArrayList<>();
        items.forEach(i -> ids.add(i.getId()));
        return ids;
    }

    /**
     * Created times of 1 to 4 ms follow the ids, and "Instagram" and "instagram" differ only in
     * case. JUnit builds a new instance for each test, so the sort test's extra item does not leak
     * into the others.
     */
    final ArrayList<SocialItem> items = new ArrayList<>(List.of(
            item("1", "twitter", 1L), item("2", "Instagram", 2L), item("3", "facebook", 3L), item("4", "instagram", 4L)));

    @Test
    public void filterKeepsTheChosenChannelsInTheirOrderInAnyDeviceLanguage() {
        Locale before = Locale.getDefault();
        // The default locale is process-wide, so it is restored in finally for the other tests.
        Locale.setDefault(new Locale("tr", "TR"));   // "i".toUpperCase() is "İ" there
        try {
            // Both Instagram items stay, in their original order, despite the capital letter in
            // "2".
            assertEquals(List.of("2", "4"), ids(SocialFilterHelper.createFilteredListFrom(items, EnumSet.of(SocialType.INSTAGRAM))));
            assertEquals(List.of("1", "3"),
                    ids(SocialFilterHelper.createFilteredListFrom(items, EnumSet.of(SocialType.FACEBOOK, SocialType.TWITTER))));
        } finally {
            Locale.setDefault(before);
        }
    }

    @Test
    public void filterWithoutChoiceOrListGivesAllOrNothing() {
        // A null choice returns the very list that was passed in.
        assertSame(items, SocialFilterHelper.createFilteredListFrom(items, null));
        // A null list, or an empty set of channels, gives an empty result.
        assertTrue(SocialFilterHelper.createFilteredListFrom(null, EnumSet.allOf(SocialType.class)).isEmpty());
        assertTrue(SocialFilterHelper.createFilteredListFrom(items, EnumSet.noneOf(SocialType.class)).isEmpty());
    }

    @Test
    public void comparatorPutsNewestFirstAndUndatedItemsLast() {
        // An undated item inserted at index 1 must end up behind all the dated ones.
        items.add(1, item("5", "twitter", null));
        Collections.sort(items, new SocialComparator());
        assertEquals(List.of("4", "3", "2", "1", "5"), ids(items));

        SocialComparator comparator = new SocialComparator();
        // Comparing null with the undated item, now at index 4, yields 0 and does not throw.
        assertEquals(0, comparator.compare(null, items.get(4)));
    }
}
