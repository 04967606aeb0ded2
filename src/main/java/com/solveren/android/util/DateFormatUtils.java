/*
 * Turns Calendar values into display strings: dates in one of three resource patterns, optional
 * today or yesterday labels, full weekday names and 24 hour labels. The relative checks compare
 * the date against the injected Clock, and both relative methods fall back to the three-pattern
 * formatDate when no label applies.
 */
package com.solveren.android.util;

import android.content.Context;

import com.solveren.android.R;
import com.solveren.common.utils.DateUtils;
import com.solveren.system.Clock;
import com.solveren.util.LocaleUtils;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.GregorianCalendar;

public class DateFormatUtils {

    /**
     * Picks one of three resource patterns, and usesWeekStopFormat wins whatever the year.
     * Otherwise the calendar's year is compared with the clock's year: a date in the clock's
     * current year gets day_date_format, and a date in the previous year gets
     * day_date_format_with_year.
     */
    public static String formatDate(Context context, Clock clock, Calendar calendar, boolean usesWeekStopFormat) {
        String format;
       if(usesWeekStopFormat) {
           format = context.getString(R.string.date_format_short);
       } else if(clock.getCalendar().get(Calendar.YEAR) == calendar.get(Calendar.YEAR)){
           // The year is only shown for dates outside the current year
           format = context.getString(R.string.day_date_format);
       } else {
           format = context.getString(R.string.day_date_format_with_year);
       }

        // A new SimpleDateFormat is built on each call because its instances keep mutable state
        // and cannot be shared safely between threads.
        SimpleDateFormat dateFormat = new SimpleDateFormat(format, LocaleUtils.getDefault());
        return dateFormat.format(calendar.getTime());
    }

    /**
     * With usesRelativeDates false this skips both checks and always uses the pattern overload.
     * With it true it behaves like formatRelativeDayDate, and today is tested before yesterday.
     */
    public static String formatDate(Context context, Calendar calendar, Clock clock, boolean usesWeekStopFormat,
                                    boolean usesRelativeDates) {
        if (usesRelativeDates && DateUtils.isToday(calendar, clock)) {
            return context.getString(R.string.day_name_today);
        }
        if (usesRelativeDates && DateUtils.isYesterday(calendar, clock)) {
            return context.getString(R.string.day_name_yesterday);
        }

        return formatDate(context, clock, calendar, usesWeekStopFormat);
    }

    /**
     * Always applies the today and yesterday labels, which come from string resources rather than
     * the locale formatter, then falls back to the pattern overload.
     */
    public static String formatRelativeDayDate(Context context, Clock clock, Calendar calendar, boolean usesWeekStopFormat) {
        if (DateUtils.isToday(calendar, clock)) {
            return context.getString(R.string.day_name_today);
        } else if (DateUtils.isYesterday(calendar, clock)) {
            return context.getString(R.string.day_name_yesterday);
        }

        return DateFormatUtils.formatDate(context, clock, calendar, usesWeekStopFormat);
    }

    /**
     * Builds 24 labels in the default locale's short time style, where index i holds hour i at
     * minute zero, so the array can be indexed directly by hour of day from 0 to 23.
     */
    public static CharSequence[] getHourStrings() {
        CharSequence[] hours = new CharSequence[24];
        DateFormat dateFormat = DateFormat.getTimeInstance(DateFormat.SHORT);
        for (int i = 0 ; i < 24 ; ++i) {
            // Only hour and minute reach a time formatter, so the zero year, month and day fields
            // never appear in the output.
            Calendar calendar = new GregorianCalendar(0, 0, 0, i, 0);
            hours[i] = dateFormat.format(calendar.getTime());
        }
        return hours;
    }

    /**
     * Returns the today or yesterday label only when isXmasTree is true. For any other case it
     * returns the full weekday name from the EEEE pattern in the LocaleUtils default locale.
     */
    public static String getWeekDay(Context context, Clock clock, Calendar calendar, boolean isXmasTree) {
        String day = "";
        if (isXmasTree && DateUtils.isToday(calendar, clock)) {
            day = context.getString(R.string.day_name_today);
        } else if (isXmasTree && DateUtils.isYesterday(calendar, clock)) {
            day = context.getString(R.string.day_name_yesterday);
        } else {
            final String daysOfWeekPattern = "EEEE";
            final SimpleDateFormat dateFormat = new SimpleDateFormat(daysOfWeekPattern, LocaleUtils.getDefault());
            day = dateFormat.format(calendar.getTime());
        }
        return day;
    }
}
