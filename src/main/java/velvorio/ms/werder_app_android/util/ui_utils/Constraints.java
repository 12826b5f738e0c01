package velvorio.ms.werder_app_android.util.ui_utils;

/**
 * Utility methods to restrict value ranges.
 */
public class Constraints {

    /**
     * @param val the value that should be restricted to be in between the lower and upper limits
     * @param min the lower limit
     * @param max the upper limit
     * @return the value always in between min and max.<br/>
     * <b>example:</b> min = 10 and max = 100 then<br/>
     * <b>0 and -50 -> 10<br/>
     * 12 -> 12<br/>
     * 150, 200 and 1000 -> 100</b>
     */
    public static int between(int min, int val, int max) {
        // If min is greater than max, min wins because it is applied last: between(10, 7, 5) gives
        // 10.
        return Math.max(Math.min(val, max), min);
    }

    /**
     * @param min the lower limit
     * @param max the upper limit
     * @param fraction value between 0 and 1 to interpolate between min and max
     * @return the interpolated value in range <i>min &lt;= x &lt;= max</i>.<br/>
     * <b>example:</b> min = 10 and max = 100 then<br/>
     * <b>0 or less -> 10<br/>
     * 0.5 -> 55<br/>
     * 1 or above -> 100</b>
     */
    public static int relativeValue(int min, int max, float fraction){
        // The product is cut toward zero before clamping: min 10, max 100 and fraction 0.333 give
        // 39.97, returned as 39.
        return between(min, (int)((max - min) * fraction + min), max);
    }

    /**
     * @param min the lower limit
     * @param val the value that should be restricted to be in between the lower and upper limits
     * @param max the upper limit
     * @return the value always in between min and max.
     */
    public static float between(float min, float val, float max) {
        // A NaN val comes back as NaN, since Math.min and Math.max return NaN for it.
        return Math.max(Math.min(val, max), min);
    }

    /**
     * @param min the lower limit
     * @param max the upper limit
     * @param fraction value between 0 and 1 to interpolate between min and max
     * @return the interpolated value in range <i>min &lt;= x &lt;= max</i>.<br/>
     */
    public static float relativeValue(float min, float max, float fraction){
        // Unlike the int version, nothing is truncated; a NaN fraction gives NaN.
        return between(min, ((max - min) * fraction + min), max);
    }
}
