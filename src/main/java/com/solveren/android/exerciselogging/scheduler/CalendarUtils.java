/*
 * Gives the locale's week in order, starting from Calendar's first day of week, as three lists:
 * Calendar.DAY_OF_WEEK values, short day names and full day names. It also converts between list
 * positions and weekday constants, and returns the start and end of a weekday in the current week.
 * The three lists are built once during static initialization, in the default locale, and cannot
 * be modified. Screens store a position in these lists as a day index and turn it back into a
 * weekday constant with getDayOfWeekByIndex.
 */
package com.solveren.android.exerciselogging.scheduler;

import com.solveren.common.utils.TimeUtils;
import com.solveren.util.LocaleUtils;
import com.lorbebex.common.android.utils.DebugUtils;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.List;

public class CalendarUtils {

    public static final int DAYS_IN_WEEK = 7;

    private static final DateFormat DAY_THREE_INITIALS =
            new SimpleDateFormat("EEE", LocaleUtils.getDefault());
    private static final DateFormat DAY_FULL_NAME =
            new SimpleDateFormat("EEEE", LocaleUtils.getDefault());

    /**
     * Declared before the static block, because static initializers run in text order and the
     * block iterates this list.
     */
    public static final List<Integer> TIME_ORDERED_DAYS_OF_WEEK = getTimeOrderedDaysOfWeek();
    public static final List<String> TIME_ORDERED_DAY_INITIALS;
    public static final List<String> TIME_ORDERED_DAY_NAME;

    static {
        // One Calendar is reused for every day, and only its weekday changes, so each formatted
        // date differs only in the day name.
        List<String> dayInitials = new ArrayList<>(DAYS_IN_WEEK);
        List<String> dayNames = new ArrayList<>(DAYS_IN_WEEK);
        Calendar calendar = Calendar.getInstance();
        for (int dayOfWeek : TIME_ORDERED_DAYS_OF_WEEK) {
            dayInitials.add(getDayInitial(dayOfWeek, calendar));
            dayNames.add(getDayName(dayOfWeek, calendar));
        }
        TIME_ORDERED_DAY_INITIALS = Collections.unmodifiableList(dayInitials);
        TIME_ORDERED_DAY_NAME = Collections.unmodifiableList(dayNames);
    }

    /**
     * Changes the shared calendar's weekday and then formats it, so the calendar's earlier date is
     * lost.
     */
    private static String getDayInitial(int dayOfWeek, Calendar calendar) {
        calendar.set(Calendar.DAY_OF_WEEK, dayOfWeek);
        Date date = calendar.getTime();
        return DAY_THREE_INITIALS.format(date);
    }

    private static String getDayName(int dayOfWeek, Calendar calendar) {
        calendar.set(Calendar.DAY_OF_WEEK, dayOfWeek);
        Date date = calendar.getTime();
        return DAY_FULL_NAME.format(date);
    }

    /**
     * Throws IndexOutOfBoundsException for any index outside 0 to 6.
     */
    public static int getDayOfWeekByIndex(int dayOfWeekIndex) {
        return TIME_ORDERED_DAYS_OF_WEEK.get(dayOfWeekIndex);
    }

    /**
     * Returns midnight at the start of the day after the given weekday, in the current week, so
     * callers get an exclusive upper bound.
     */
    public static Date getEndOfDay(int dayOfWeek) {
        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.DAY_OF_WEEK, dayOfWeek);
        // Because Calendar is lenient, hour 24 rolls over to midnight starting the next day.
        calendar.set(Calendar.HOUR_OF_DAY, 24);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        return calendar.getTime();
    }

    /**
     * Linear search for the weekday's position. In a locale whose week starts on Monday,
     * Calendar.MONDAY maps to 0.
     */
    public static int getIndexForDayOfWeek(int dayOfWeek) {
        int result = 0;
        for (int dayOfWeekIterator : TIME_ORDERED_DAYS_OF_WEEK) {
            if (dayOfWeekIterator == dayOfWeek) {
                return result;
            }
            result++;
        }
        // An unknown weekday value triggers the debug assertion and falls back to index 0.
        DebugUtils.assertError();
        return 0;
    }

    /**
     * Returns 00:00:00.000 of the given weekday in the calendar's current week.
     */
    public static Date getStartOfDay(int dayOfWeek) {
        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.DAY_OF_WEEK, dayOfWeek);
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        return calendar.getTime();
    }

    /**
     * Starts at the locale's first day and derives each of the seven entries from the previous one
     * with TimeUtils.getNextDayOfWeek.
     */
    private static List<Integer> getTimeOrderedDaysOfWeek() {
        List<Integer> timeOrderedDays = new ArrayList<Integer>(DAYS_IN_WEEK);
        int startingWeekOfDay = Calendar.getInstance().getFirstDayOfWeek();
        for (int index = 0; index < DAYS_IN_WEEK; ++index) {
            timeOrderedDays.add(startingWeekOfDay);
            startingWeekOfDay = TimeUtils.getNextDayOfWeek(startingWeekOfDay);
        }
        return Collections.unmodifiableList(timeOrderedDays);
    }

}
