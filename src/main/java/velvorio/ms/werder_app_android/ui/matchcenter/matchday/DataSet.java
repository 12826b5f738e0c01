/*
 * Wraps a match-day element with an expansion flag, and offers a comparator that orders these
 * wrappers by the element's start date.
 */
package velvorio.ms.werder_app_android.ui.matchcenter.matchday;

import java.util.Comparator;

import velvorio.ms.werder_app_android.data.matchdate.MatchDayElement;

public class DataSet implements Comparable {
    public MatchDayElement match;
    public boolean isEnlarged;

    public DataSet(MatchDayElement match) {
        this.match = match;
    }

    @Override
    public int compareTo(Object o) {
        return 0;
    }

    public static Comparator<DataSet> MatchComparator = new Comparator<DataSet>() {

        @Override
        public int compare(DataSet m1, DataSet m2) {
            // Sorts in ascending start-date order, so a wrapper whose match starts earlier gets a
            // negative result and comes first.
            return m1.match.getStartDate().compareTo(m2.match.getStartDate());
        }
    };
}
