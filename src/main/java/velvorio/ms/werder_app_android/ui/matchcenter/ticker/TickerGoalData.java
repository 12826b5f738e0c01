/*
 * Pairs a ticker event with flags for whether the home side and the app's main team scored it, and
 * offers two comparators for ordering such goals. compareTo treats every pair as equal, so any
 * ordering comes only from the comparators.
 */
package velvorio.ms.werder_app_android.ui.matchcenter.ticker;

import java.util.Comparator;

import velvorio.ms.werder_app_android.data.matchcenter.Ticker.LiveTickerEvent;

public class TickerGoalData implements Comparable{
    public LiveTickerEvent liveTickerEvent;
    public boolean isHomeGoal = false;
    public boolean isAppMainTeam = false;

    public TickerGoalData(LiveTickerEvent liveTickerEvent, boolean isHomeGoal, boolean isAppMainTeam) {
        this.isHomeGoal = isHomeGoal;
        this.liveTickerEvent = liveTickerEvent;
        this.isAppMainTeam = isAppMainTeam;
    }

    @Override
    public int compareTo(Object another) {
        return 0;
    }

    /**
     * Sorts by game time, latest first. For example, g1 at 30 and g2 at 75 gives 45, which places
     * g1 after g2. Null entries or events compare as equal, and any exception while reading the
     * times gives 0.
     */
    public static Comparator<TickerGoalData> GoalComparator = new Comparator<TickerGoalData>() {
        @Override
        public int compare(TickerGoalData g1, TickerGoalData g2) {
            int sort = 0;
            if (g1 != null && g2 != null && g1.liveTickerEvent != null && g2.liveTickerEvent != null) {
                try {
                    sort = g2.liveTickerEvent.getGameTime() - g1.liveTickerEvent.getGameTime();
                } catch (Exception e) {}
            }
            return sort;
        }
    };
    /**
     * Sorts by period, highest first, after parsing both strings. A null period makes the pair
     * equal, but a non-numeric period throws NumberFormatException out of the comparator.
     */
    public static Comparator<TickerGoalData> PeriodComparator = new Comparator<TickerGoalData>() {
        @Override
        public int compare(TickerGoalData g1, TickerGoalData g2) {
            int val = 0;

            if (g1 != null && g2 != null && g1.liveTickerEvent != null && g2.liveTickerEvent != null) {
                if (g1.liveTickerEvent.getPeriod() != null && g2.liveTickerEvent.getPeriod() != null) {
                    val = Integer.parseInt(g2.liveTickerEvent.getPeriod()) - Integer.parseInt(g1.liveTickerEvent.getPeriod());
                }
            }
            return val;
        }
    };
}
