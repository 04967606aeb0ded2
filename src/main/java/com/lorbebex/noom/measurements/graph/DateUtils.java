package com.lorbebex.noom.measurements.graph;

import java.util.Calendar;

public class DateUtils {

    /**
     * Converts in the default time zone, so day boundaries are local midnights.
     */
    public static int getDaysBetween(long startTimeMillis, long endTimeMillis) {
        Calendar startDay = Calendar.getInstance();
        Calendar endDay = Calendar.getInstance();
        startDay.setTimeInMillis(startTimeMillis);
        endDay.setTimeInMillis(endTimeMillis);
        return getDaysBetween(startDay, endDay);
    }

    public static int getDaysBetween(Calendar startDay, Calendar endDay) {
        int startDayOfYear = startDay.get(Calendar.DAY_OF_YEAR);
        int endDayOfYear = endDay.get(Calendar.DAY_OF_YEAR);
        int endYear = endDay.get(Calendar.YEAR);
        int startYear = startDay.get(Calendar.YEAR);

        // Each year of difference adds that year's length. Dec 31 2013 (day 365) to Jan 1 2014 (day 1) gives
        // 1 + 365 - 365 = 1.
        if (endYear != startYear) {
            Calendar year = (Calendar) startDay.clone();
            year.set(Calendar.DAY_OF_YEAR, 1);
            for (int y = Math.min(startYear, endYear); y < Math.max(startYear, endYear); y++) {
                year.set(Calendar.YEAR, y);
                int days = year.getActualMaximum(Calendar.DAY_OF_YEAR);
                endDayOfYear += endYear > startYear ? days : -days;
            }
        }

        return endDayOfYear - startDayOfYear;
    }

    public static int getMonthsBetween(int startMonth, int startYear, int endMonth, int endYear) {
        // Calendar.MONTH is zero-based on both sides, so the offset cancels. Nov 2013 (10) to Feb
        // 2014 (1) gives 12 + (1 - 10) = 3.
        return (endYear - startYear) * 12 + (endMonth - startMonth);
    }

    public static int getMonthsBetween(Calendar startDate, Calendar endDate) {
        return getMonthsBetween(startDate.get(Calendar.MONTH), startDate.get(Calendar.YEAR),
                endDate.get(Calendar.MONTH), endDate.get(Calendar.YEAR));
    }

    public static boolean isTimeWithinRange(Calendar dateTime, Calendar start, Calendar stop) {
        // Inclusive at both ends.
        return !dateTime.after(stop) && !dateTime.before(start);
    }

    public static Calendar snapTimeToRange(Calendar toBeSnapped, Calendar start, Calendar stop) {
        // Anything before start snaps to start, anything after stop snaps to stop, and a time already
        // inside the range is kept. The result is cloned, so callers can change it without moving the bounds.
        if (toBeSnapped.before(start)) {
            return (Calendar) start.clone();
        }
        return toBeSnapped.after(stop) ? (Calendar) stop.clone() : (Calendar) toBeSnapped.clone();
    }
}
