/*
 * Describes match periods, each with an integer code, a minute value and a feed string. Lookups by
 * integer or by string fall back to UNKNOWN rather than returning null. isActivePeriod builds on
 * the string lookup to decide whether a period counts as still in play.
 */
package velvorio.ms.werder_app_android.data.enums;

public enum SoccerMatchPeriod {

    PRE_MATCH(0, 0, "PreMatch"),
    FIRST_HALF(1, 45, "FirstHalf"),
    SECOND_HALF(2, 90,"SecondHalf"),
    EXTRA_FIRST_HALF(3, 105, "ExtraFirstHalf"),
    EXTRA_SECOND_HALF(4, 120, "ExtraSecondHalf"),
    /**
     * The shootout and the full-time variants all carry 90 in halfTimeValue, the same value as
     * SECOND_HALF.
     */
    PENALTY_SHOOTOUT(5, 90, "ShootOut"),
    FullTimePens(6,90, "FullTimePens"),
    FullTime90(7,90,"FullTime90"),
    FULLTIME(8,90, "FullTime"),
    /**
     * The negative codes -3, -1 and -4 sit outside the numbered sequence 0 to 8.
     */
    HALFTIME(-3,45,"HalfTime"),
    UNKNOWN(-1,-1, "UNKNOWN"),
    POSTPONED(-4, 0, "Postponed");

    public String periodString;
    public int periodInteger;
    public int halfTimeValue;

    SoccerMatchPeriod(int periodInteger,int halfTimeValue, String periodString) {
        this.periodInteger = periodInteger;
        this.halfTimeValue = halfTimeValue;
        this.periodString = periodString;
    }

    /**
     * Null yields UNKNOWN; otherwise period is unboxed for the comparison, e.g. 2 gives
     * SECOND_HALF and 9 gives UNKNOWN.
     */
    public static SoccerMatchPeriod getPeriodByInteger(Integer period) {
        if (period == null) {
            return UNKNOWN;
        }

        SoccerMatchPeriod[] values = values();
        for (SoccerMatchPeriod c: values) {
            if (c.getPeriodInteger() == period) {
                return c;
            }
        }
        return UNKNOWN;
    }

    /**
     * Case-sensitive match; a null or unmatched string yields UNKNOWN, e.g. "HalfTime" gives
     * HALFTIME but "halftime" gives UNKNOWN.
     */
    public static SoccerMatchPeriod getPeriodByString(String period) {
        SoccerMatchPeriod[] values = values();
        for (SoccerMatchPeriod c: values) {
            if (c.getPeriodString().equals(period)) {
                return c;
            }
        }
        return UNKNOWN;
    }

    public int getHalftimeValue() {return halfTimeValue; }

    public int getPeriodInteger() {
        return periodInteger;
    }

    public String getPeriodString() {
        return periodString;
    }


    /**
     * Unrecognised strings resolve to UNKNOWN and so count as inactive, while PRE_MATCH and
     * HALFTIME count as active.
     */
    public static boolean isActivePeriod(String period) {
        SoccerMatchPeriod matchPeriod = getPeriodByString(period);
        SoccerMatchPeriod[] inactivePeriods = {FULLTIME,FullTime90,FullTimePens,POSTPONED,UNKNOWN};
        for (SoccerMatchPeriod c:inactivePeriods) {
            if (matchPeriod.equals(c)) {
                return false;
            }
        }
        return true;
    }
}
