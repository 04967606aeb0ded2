/*
 * Turns Calendar dates into display text using patterns and day names from Android string
 * resources. formatDate picks a short pattern or a day pattern, adding the year only outside the
 * current year. The other date methods first swap in a today or yesterday label and otherwise
 * reuse a pattern. getHourStrings builds one label per hour.
 */
package com.solveren.common.android.utils;

import android.content.Context;

import com.solveren.common.utils.DateUtils;
import com.solveren.common.ui.R;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.GregorianCalendar;

public class DateFormatUtils {

    public static String formatDate(Context context, Calendar cal, boolean shortFormat) {

        String dateFormatString;
        if (shortFormat) {
            dateFormatString = context.getString(R.string.date_format_short);
        } else {
            // The current year is read from now in the default time zone and cal's year in cal's
            // own zone, so any date within this year gets the pattern without a year.
            Calendar toCompare = Calendar.getInstance();
            if (toCompare.get(Calendar.YEAR) == cal.get(Calendar.YEAR)) {
                dateFormatString = context.getString(R.string.day_date_format);
            } else {
                dateFormatString = context.getString(R.string.day_date_format_with_year);
            }
        }
        // A new SimpleDateFormat per call, in the default locale, avoids sharing one, since that
        // class is not thread-safe.
        SimpleDateFormat f = new SimpleDateFormat(dateFormatString);
        return f.format(cal.getTime());
    }

    public static String formatRelativeDayDate(Context context, Calendar cal, boolean shortFormat) {
        if (DateUtils.isToday(cal)) {
            return context.getString(R.string.day_name_today);
        } else if (DateUtils.isYesterday(cal)) {
            return context.getString(R.string.day_name_yesterday);
        } else {
            return formatDate(context, cal, shortFormat);
        }
    }

    public static CharSequence[] getHourStrings() {
        DateFormat df = DateFormat.getTimeInstance(DateFormat.SHORT);

        CharSequence[] hourStrings = new CharSequence[24];

        for (int i = 0; i < 24; i++) {
            // Only the hour field affects the label, because the SHORT time style prints no date;
            // index 13 gives the 1 PM label, 1:00 PM or 13:00 depending on locale.
            hourStrings[i] = df.format(new GregorianCalendar(0, 0, 0, i, 0).getTime());
        }

        return hourStrings;
    }

    public static String getWeekDay(Context context, Calendar cal, boolean relative) {
        if (relative && DateUtils.isToday(cal)) {
            return context.getString(R.string.day_name_today);
        } else if (relative && DateUtils.isYesterday(cal)) {
            return context.getString(R.string.day_name_yesterday);
        } else {
            // EEEE prints the full weekday name in the default locale, such as Monday.
            SimpleDateFormat f = new SimpleDateFormat("EEEE");
            return f.format(cal.getTime());
        }
    }

    /**
     * alwaysShowMonthAndDay is passed on as shortFormat, so true selects the short pattern.
     */
    public static String formatDate(Context context, Calendar cal,
            boolean alwaysShowMonthAndDay, boolean showTodayAndYesterday) {
        if (showTodayAndYesterday && DateUtils.isToday(cal)) {
            return context.getString(R.string.day_name_today);
        } else if (showTodayAndYesterday && DateUtils.isYesterday(cal)) {
            return context.getString(R.string.day_name_yesterday);
        } else {
            return formatDate(context, cal, alwaysShowMonthAndDay);
        }
    }
}
