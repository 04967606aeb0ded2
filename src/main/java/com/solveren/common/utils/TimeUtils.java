package com.solveren.common.utils;

import java.text.DateFormatSymbols;
import java.time.DayOfWeek;
import java.time.LocalDate;
import java.time.temporal.ChronoField;
import java.util.Calendar;
import java.util.Date;
import java.util.TimeZone;

/**
 * Stateless utilities class.
 */
public class TimeUtils {
    public static final long ONE_YEAR_IN_SECONDS = 365 * 24 * 60 * 60;
    public static final long ONE_MONTH_IN_SECONDS = 30 * 24 * 60 * 60;
    public static final long ONE_DAY_IN_SECONDS = 24 * 60 * 60;
    public static final long ONE_HOUR_IN_SECONDS = 60 * 60;
    public static final long ONE_MINUTE_IN_SECONDS = 60;
    public static final long ONE_SECOND_IN_MICROS = 1000 * 1000;
    public static final long ONE_SECOND_IN_MILLISECS = 1000;
    public static final long ONE_MS_IN_MICROS = 1000;
    public static final long ONE_MINUTE_IN_MILLISECS = ONE_SECOND_IN_MILLISECS * ONE_MINUTE_IN_SECONDS;
    public static final long ONE_MINUTE_IN_MICROS = ONE_MINUTE_IN_MILLISECS * ONE_MS_IN_MICROS;
    public static final long ONE_HOUR_IN_MINUTES = 60;
    public static final long ONE_HOUR_IN_MILLISECS = ONE_SECOND_IN_MILLISECS * ONE_HOUR_IN_SECONDS;
    public static final long ONE_DAY_IN_MILLISECS = ONE_SECOND_IN_MILLISECS * ONE_DAY_IN_SECONDS;
    public static final long ONE_WEEK_IN_MILLISECS = ONE_DAY_IN_MILLISECS * 7;
    public static final long ONE_MONTH_IN_MILLISECS = ONE_MONTH_IN_SECONDS * ONE_SECOND_IN_MILLISECS;

    public static String getShortDateString(long gmtTimestamp) {
        return getShortDateString(new Date(gmtTimestamp));
    }

    public static String getShortDateString(Date date) {
        return Integer.toString(date.getMonth() + 1) + "/" + Integer.toString(date.getDate());
    }

    public static String getShortYearString(long gmtTimestamp) {
        return getShortYearString(new Date(gmtTimestamp));
    }

    public static String getShortYearString(Date date) {
        @SuppressWarnings("deprecation")
        int year = date.getYear() % 100;
        return Integer.toString(year);
    }

    /**
     * @param absoluteOnly true for only returning abs(offset), false for symmetric around the calendar
     * @return the actual offset added.
     */
    public static int addRandomOffsetInSeconds(Calendar calendar,
                                               int maxDelayInSeconds,
                                               boolean absoluteOnly) {
        int offset = 0;
        if (maxDelayInSeconds > 0) {
            offset = (int) (Math.random() * maxDelayInSeconds * 2.0) - maxDelayInSeconds;
            if (absoluteOnly) {
                offset = Math.abs(offset);
            }
            calendar.add(Calendar.SECOND, offset);
        }
        return offset;
    }

    public static void changeTimeToHour(Calendar time, int hour) {
        time.set(Calendar.HOUR_OF_DAY, hour);
        time.set(Calendar.MINUTE, 0);
        time.set(Calendar.SECOND, 0);
        time.set(Calendar.MILLISECOND, 0);
    }

    public static Calendar changeTimeToTwelveAmOnDayOfWeek(Calendar time, DayOfWeek dayOfWeek) {
        LocalDate date = DateUtils.getLocalDateFromCalendar(time);
        date = date.with(ChronoField.DAY_OF_WEEK, dayOfWeek.getValue());
        return DateUtils.getCalendarFromLocalDate(date);
    }

    public static Calendar getBeginningOfDay(long gmtTimestamp) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(gmtTimestamp);
        DateUtils.setToBeginningOfDay(calendar);
        return calendar;
    }

    public static Calendar getCalendarAtHourOfDay(int hour) {
        Calendar firstPlotTime = Calendar.getInstance();
        firstPlotTime.set(Calendar.HOUR_OF_DAY, hour);
        firstPlotTime.set(Calendar.MINUTE, 0);
        firstPlotTime.set(Calendar.SECOND, 0);
        firstPlotTime.set(Calendar.MILLISECOND, 0);
        return firstPlotTime;
    }

    public static Calendar getCalendarForDate(int year, int zeroBasedMonth, int dayOfMonth) {
        Calendar calendar = Calendar.getInstance();
        calendar.set(year, zeroBasedMonth, dayOfMonth);
        return calendar;
    }

    /*
     * dayOfWeek should be Calendar.DAY_OF_WEEK, and hour is 0-23
     */
    public static Calendar getCalendarForHourAndDay(int hour, int dayOfWeek) {
        Calendar targetDate = Calendar.getInstance();

        targetDate.set(Calendar.DAY_OF_WEEK, dayOfWeek);

        targetDate.set(Calendar.HOUR_OF_DAY, hour);
        targetDate.set(Calendar.MINUTE, 0);
        targetDate.set(Calendar.SECOND, 0);
        targetDate.set(Calendar.MILLISECOND, 0);
        return targetDate;
    }

    /**
     * Creates a calendar for the given UTC milliseconds.
     * The time zone used by the calendar is the default time zone.
     */
    public static Calendar getCalendarForTime(long gmtTimestamp) {
        Calendar cal = Calendar.getInstance();
        cal.setTimeInMillis(gmtTimestamp);
        return cal;
    }

    public static Calendar getCalendarWithSecondsOffet(int offsetInSeconds) {
        Calendar calendar = Calendar.getInstance();
        calendar.add(Calendar.SECOND, offsetInSeconds);
        return calendar;
    }

    public static long getCurrentTimeInSeconds() {
        return System.currentTimeMillis() / ONE_SECOND_IN_MILLISECS;
    }

    public static String getDateAndTimeString(Date date) {
        return date.toLocaleString();
    }

    /**
     * @return the number of whole days from prevDayMillis to nextDayMillis, or 0 if prevDayMillis is later.
     */
    public static int getDateDifferenceInDays(long nextDayMillis, long prevDayMillis) {
        if (prevDayMillis > nextDayMillis) {
            return 0;
        }

        long diffMillis = nextDayMillis - prevDayMillis;

        float diffDays = millisecsToDays(diffMillis);

        return (int) diffDays;
    }

    /**
     * @return the number of whole hours from prevDay to nextDay.
     */
    public static int getDateDifferenceInHours(Calendar nextDay, Calendar prevDay) {
        return (int) ((nextDay.getTimeInMillis() - prevDay.getTimeInMillis()) / ONE_HOUR_IN_MILLISECS);
    }

    public static int getDayOfWeek(long gmtTimestamp) {
        Calendar calendar = getCalendarForTime(gmtTimestamp);
        int dayOfWeek = calendar.get(Calendar.DAY_OF_WEEK);// values in Calendar.* - SUNDAY is equal to 1;
        return dayOfWeek;
    }

    /*
     * This returns the GMT offset for the default timezone. Day Light savings is included in this offset.
     */
    public static long getDefaultTimezoneGmtOffsetAsOfDate(Calendar calendar) {
        TimeZone currentTimeZone = TimeZone.getDefault();
        return currentTimeZone.getOffset(calendar.getTimeInMillis());
    }

    public static long getDefaultTimezoneGmtOffsetAsOfNow() {
        Calendar calendar = Calendar.getInstance();
        return getDefaultTimezoneGmtOffsetAsOfDate(calendar);
    }

    public static int getDefaultTimezoneGmtOffsetInHours() {
        TimeZone tz = TimeZone.getDefault();
        long rawOffset = tz.getRawOffset();// without DST in it.
        return (int) (rawOffset / ONE_HOUR_IN_MILLISECS);
    }

    /*
     * This is the offset to convert from GMT time (UTC) to passed/local time, and includes the local timezone Daylight
     * Savings time.
     */
    protected static int getGmtOffsetInMinutes(Calendar calendar, Date forTime) {
        TimeZone currentTimeZone = calendar.getTimeZone();
        int gmtOffsetInMillis = currentTimeZone.getOffset(forTime.getTime());
        return gmtOffsetInMillis / (int) ONE_MINUTE_IN_MILLISECS;
    }

    /*
     * This is the offset to convert from GMT time (UTC) to local time, and includes the local timezone Daylight Savings
     * time.
     */
    public static int getLocalGmtOffsetInMinutes(Date forTime) {
        return getGmtOffsetInMinutes(Calendar.getInstance(), forTime);
    }

    /**
     * @param currentDayOfWeek The current day of week as an int compatible with Calendar. SUNDAY=1
     */
    public static int getNextDayOfWeek(int currentDayOfWeek) {
        return wrapDayOfWeekToProperDay(currentDayOfWeek + 1);
    }

    /**
     * Moves the given time into the current week of year (of the year that week belongs to), keeping its day of
     * week and time of day, and moves it one week further if that time has already passed.
     *
     * @param calendar the calendar whose day of week and time of day are used
     * @return the next time that calendar's weekly day and time occurs
     */
    public static Calendar getNextOccurringWeeklyTime(Calendar calendar) {
        Calendar nextOccurringWeeklyTime = (Calendar) calendar.clone();
        Calendar today = Calendar.getInstance();
        nextOccurringWeeklyTime.setWeekDate(today.getWeekYear(), today.get(Calendar.WEEK_OF_YEAR),
                nextOccurringWeeklyTime.get(Calendar.DAY_OF_WEEK));
        if (nextOccurringWeeklyTime.before(today)) {
            nextOccurringWeeklyTime.add(Calendar.WEEK_OF_YEAR, 1);
        }
        return nextOccurringWeeklyTime;
    }

    public static boolean haveSameDate(Calendar calendar1, Calendar calendar2) {
        return calendar1.get(Calendar.YEAR) == calendar2.get(Calendar.YEAR)
                && calendar1.get(Calendar.DAY_OF_YEAR) == calendar2.get(Calendar.DAY_OF_YEAR);
    }

    public static float millisecsToDays(long millis) {
        return 1f * millis / (ONE_DAY_IN_MILLISECS);
    }

    public static Calendar transferFields(Calendar from, Calendar to, int... fields) {
        if (from != null && to != null && fields != null) {
            for (int field : fields) {
                to.set(field, from.get(field));
            }
        }
        return to;
    }

    /**
     * Wraps a day of week past the [1,7] range (SUNDAY=1) back into the [1,7] range.
     */
    private static int wrapDayOfWeekToProperDay(int dayOfWeek) {
        return (((dayOfWeek + 6) % 7) + 1);
    }

    /** The Calendar.MONTH (0 = January) of the given time, in the default time zone. */
    public static int getMonthAsIntFromMilliseconds(long timeInMillis) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(timeInMillis);
        return calendar.get(Calendar.MONTH);
    }

    /** The month's name in the default locale, for a Calendar.MONTH value (0 = January). */
    public static String getMonthString(int month) {
        return new DateFormatSymbols().getMonths()[month];
    }
}
