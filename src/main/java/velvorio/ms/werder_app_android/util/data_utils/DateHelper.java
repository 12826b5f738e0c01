package velvorio.ms.werder_app_android.util.data_utils;

import android.content.res.Resources;
import android.text.format.DateUtils;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public class DateHelper {

    /** Short day of the week, e.g. "Sa." */
    public static final SimpleDateFormat veryShortFormatDay = new SimpleDateFormat("EE", Locale.GERMANY);
    public static final SimpleDateFormat date_to_show = new SimpleDateFormat("dd.MM.yyyy", Locale.GERMANY);
    public static final SimpleDateFormat dayAndMonth = new SimpleDateFormat("dd.MM.", Locale.GERMANY);
    public static final SimpleDateFormat year = new SimpleDateFormat("yyyy", Locale.GERMANY);
    public static final SimpleDateFormat hoursFormat = new SimpleDateFormat("HH", Locale.GERMANY);
    public static final SimpleDateFormat minutesFormat = new SimpleDateFormat("mm", Locale.GERMANY);
    /** Kick-off of a match, e.g. "Sa., 12.03.2022, 13:30 Uhr" */
    public static final SimpleDateFormat matchDtoDateFormat = new SimpleDateFormat("EE, dd.MM.yyyy, HH:mm 'Uhr'", Locale.GERMANY);

    /**
     * @return how long ago the date was ("5 minutes ago") within a week, the date itself before that,
     * and an empty text when there is no date
     */
    public static String timeSince(Date date, Resources resources) {
        if (date == null) {
            return "";
        }
        long now = System.currentTimeMillis();
        if (now - date.getTime() < DateUtils.WEEK_IN_MILLIS) {
            return DateUtils.getRelativeTimeSpanString(date.getTime(), now, DateUtils.MINUTE_IN_MILLIS).toString();
        }
        return new SimpleDateFormat("dd.MM.yyyy", resources.getConfiguration().locale).format(date);
    }

    /** Day and month, e.g. "12.03." */
    public static String getSimpleDate(Date date) {
        return dayAndMonth.format(date);
    }

    public static boolean isSameDay(long firstMillis, long secondMillis) {
        Calendar first = Calendar.getInstance();
        first.setTimeInMillis(firstMillis);
        Calendar second = Calendar.getInstance();
        second.setTimeInMillis(secondMillis);
        return first.get(Calendar.YEAR) == second.get(Calendar.YEAR)
                && first.get(Calendar.DAY_OF_YEAR) == second.get(Calendar.DAY_OF_YEAR);
    }
}
