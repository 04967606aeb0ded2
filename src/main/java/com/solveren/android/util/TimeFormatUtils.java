/*
 * Formats times of day with a resource pattern and builds short relative labels from a Calendar
 * and an injected Clock. The relative method measures the signed difference in seconds. It picks a
 * unit band from the absolute difference using the five threshold constants, then formats the
 * count with that unit's plural resource.
 */
package com.solveren.android.util;

import android.content.Context;
import android.content.res.Resources;

import com.solveren.android.R;
import com.solveren.common.utils.DateUtils;
import com.solveren.system.Clock;

import java.time.LocalTime;
import java.time.format.DateTimeFormatter;
import java.util.Calendar;

import javax.annotation.Nonnull;

public class TimeFormatUtils {
    /**
     * Band edges in seconds, each inclusive: up to 45 s is now, up to 45 min uses minutes, up to
     * 22 h hours, up to 26 days days, up to 330 days months, and anything beyond uses years.
     */
    private static final long RELATIVE_SECONDS_SHORT_THRESHOLD_SECONDS = 45;
    private static final long RELATIVE_MINUTES_SHORT_THRESHOLD_SECONDS = 45 * 60L;
    private static final long RELATIVE_HOURS_SHORT_THRESHOLD_SECONDS = 22 * 3600L;
    private static final long RELATIVE_DAYS_SHORT_THRESHOLD_SECONDS = 26 * 86400L;
    private static final long RELATIVE_MONTHS_SHORT_THRESHOLD_SECONDS = 330 * 86400L;

    /**
     * Convenience alias for
     * {@link #formatTime(Context context, LocalTime localTime)} which take a Calendar parameter
     */
    public static String formatTime(@Nonnull Context context, @Nonnull Calendar calendar) {
        return formatTime(context, DateUtils.getLocalTimeFromCalendar(calendar));
    }

    /**
     * Format to locale-dependent format of Time
     * @param context The application context
     * @param localTime The LocalTime object
     * @return Time string according to the rule of device's current locale
     */
    public static String formatTime(@Nonnull Context context, @Nonnull LocalTime localTime) {
        final String pattern = context.getString(R.string.time_format);
        // No explicit locale is passed, so DateTimeFormatter.ofPattern uses the default formatting
        // locale for any localized fields in the pattern.
        DateTimeFormatter formatter = DateTimeFormatter.ofPattern(pattern);
        return localTime.format(formatter);
    }

    public static String formatShortRelative(Context context, Calendar calendarFrom, Clock clock) {
        // Only the time in millis of the rebuilt calendar is read below.
        calendarFrom = DateUtils.getCalendarFromTimeInMillis(calendarFrom.getTimeInMillis());

        // The division below converts the milliseconds to seconds.
        long millisFrom = calendarFrom.getTimeInMillis();
        long millisNow = clock.getCalendar().getTimeInMillis();

        // Positive when calendarFrom lies before the clock's time, negative when it lies after.
        long seconds = (millisNow - millisFrom) / 1000;
        long secondsAbs = Math.abs(seconds);
        // Thresholds use the absolute difference, the shown counts keep the sign
        long totalMinutes = seconds / 60L;
        long totalHours = seconds / 3600L;
        long totalDays = seconds / 86400L;
        // Months count as 30 days (2592000 s) and years as 365 days (31536000 s). Integer division
        // truncates toward zero, so each total is a whole count.
        long totalMonths = seconds / 2592000L;
        long totalYears = seconds / 31536000L;

        Resources resources = context.getResources();
        String result;

        if (secondsAbs <= RELATIVE_SECONDS_SHORT_THRESHOLD_SECONDS) {
            result = String.format(resources.getString(R.string.time_relative_now));
        } else if (secondsAbs <= RELATIVE_MINUTES_SHORT_THRESHOLD_SECONDS) {
            // totalMinutes is already whole, so Math.round just yields it as an int. A difference
            // of 50 s passes the 45 s band but gives 0 minutes, which is bumped to 1.
            int minutes = Math.round(totalMinutes);
            if (minutes == 0) minutes = 1;

            result = String.format(
                    resources.getQuantityString(R.plurals.time_relative_minutes_short, minutes), minutes);
        } else if (secondsAbs <= RELATIVE_HOURS_SHORT_THRESHOLD_SECONDS) {
            // Example: 3000 s exceeds 2700 s, but totalHours is 0, so the label shows 1.
            int hours = Math.round(totalHours);
            if (hours == 0) hours = 1;

            result = String.format(
                    resources.getQuantityString(R.plurals.time_relative_hours_short, hours), hours);
        } else if (secondsAbs <= RELATIVE_DAYS_SHORT_THRESHOLD_SECONDS) {
            // Example: 23 hours is 82800 s, past the 79200 s hours band, and totalDays is 0, so it
            // shows 1.
            int days = Math.round(totalDays);
            if (days == 0) days = 1;

            result = String.format(
                    resources.getQuantityString(R.plurals.time_relative_days_short, days), days);
        } else if (secondsAbs <= RELATIVE_MONTHS_SHORT_THRESHOLD_SECONDS) {
            // Example: 27 days is 2332800 s, under one 30-day month, so totalMonths of 0 becomes
            // 1.
            int months = Math.round(totalMonths);
            if (months == 0) months = 1;

            result = String.format(
                    resources.getQuantityString(R.plurals.time_relative_months_short, months), months);
        } else {
            // Example: 340 days passes the 330-day band but is under 365 days, so totalYears of 0
            // becomes 1.
            int years = Math.round(totalYears);
            if (years == 0) years = 1;

            result = String.format(
                    resources.getQuantityString(R.plurals.time_relative_years_short, years), years);
        }

        return result;
    }
}
