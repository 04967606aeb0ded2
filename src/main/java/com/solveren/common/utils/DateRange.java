package com.solveren.common.utils;

import java.util.Calendar;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

/**
 * Date Range in which there is a start date and an end date.
 * All methods use Calendar with the default time zone.
 */
public class DateRange {

  @Nullable
  public static final Calendar DEFAULT_START_DATE = SqlDateUtils.getCalendarFromUTCString("2009-01-01 00:00:00");

  public final Calendar start;
  public final Calendar end;

  public DateRange(String start,
                   String end) {
    this(Nullability.notNull(SqlDateUtils.getCalendarFromLocalDateString(start)),
         Nullability.notNull(SqlDateUtils.getCalendarFromLocalDateString(end)));
  }

  /**
   * start is moved to 00:00:00.000 of its day and end to 23:59:59.999 of its day. Both helpers
   * work on clones, so the caller's calendars are left unchanged.
   */
  public DateRange(Calendar start, Calendar end) {
    this.start = DateUtils.getBeginningOfDay(start);
    this.end = DateUtils.getEndOfDay(end);
  }

  /**
   * Checks if the current time (now) is after our end date
   */
  public boolean hasEnded() {
    Calendar today = Calendar.getInstance();
    return today.after(end);
  }

  /**
   * Check if date is in the given range.
   *
   * @param date date to check
   * @return true if the date is between start and end date (both included).
   */
  public boolean isInRange(@Nonnull Calendar date) {
    // Both bounds are inclusive. Because end is the last millisecond of its day, any time on the
    // end date counts as in range.
    if (date.before(start)) {
      return false;
    }

    if (date.after(end)) {
      return false;
    }

    return true;
  }

  /**
   * @return true if today is between start and end date.
   */
  public boolean isTodayInRange() {
    Calendar today = Calendar.getInstance();
    return isInRange(today);
  }

  @Override
  public String toString() {
    // Uses null checks even though the constructors always set both fields.
    return String.format("%s{start=%s, end=%s}",
                         getClass().getSimpleName(),
                         start == null ? null : SqlDateUtils.getSQLDateString(start),
                         end == null ? null : SqlDateUtils.getSQLDateString(end));
  }

}
