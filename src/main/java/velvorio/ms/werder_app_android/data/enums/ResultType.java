/*
 * Pairs each result string with a display text resource ID; getResultType finds a constant by
 * exact string and returns null when none matches.
 */
package velvorio.ms.werder_app_android.data.enums;

import androidx.annotation.Nullable;

import velvorio.ms.werder_app_android.R;

public enum  ResultType {
    AFTER_EXTRA_TIME("AfterExtraTime", R.string.text_result_type_after_extra_time),
    FULL_TIME("FullTime", R.string.text_result_type_after_full_time),
    AFTER_SHOOTOUT("PenaltyShootout", R.string.text_result_type_shoot_out),
    /**
     * Shares its text resource with FULL_TIME, so both show the same label.
     */
    NORMAL_RESULT("NormalResult", R.string.text_result_type_after_full_time),
    POSTPONED("Postponed", R.string.text_result_type_postponed);

    public String resultString;
    public int resIdString;

    ResultType(String resultString, int resId) {
        this.resultString = resultString;
        this.resIdString = resId;
    }

    /**
     * Case-sensitive linear scan; a null or unknown string matches nothing and yields null, so
     * callers must handle null.
     */
    @Nullable
    public static ResultType getResultType(String result) {
        ResultType[] values = values();
        for (ResultType c: values) {
            if (c.resultString.equals(result)) {
                return c;
            }
        }
        return null;
    }
}
