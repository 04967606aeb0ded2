package com.solveren.common.utils;

import com.solveren.system.Clock;
import com.solveren.system.SystemClock;

import java.time.Instant;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.LocalTime;
import java.time.ZoneId;
import java.time.ZonedDateTime;
import java.time.temporal.ChronoUnit;
import java.time.temporal.Temporal;
import java.util.Calendar;
import java.util.Date;

import javax.annotation.Nonnull;

public class DateUtils {

  public static void addDaysToDate(Calendar cal, int days) {
		cal.add(Calendar.DATE, days);
  }

  public static Calendar getBeginningOfDay(Calendar calendar) {
    Calendar clone = (Calendar) calendar.clone();
    setToBeginningOfDay(clone);
    return clone;
  }

  /**
   * Six in the morning of the calendar's day, in its time zone: the time an activity day is keyed
   * by.
   */
  public static Calendar get6AmOnDay(Calendar calendar) {
    Calendar sixAm = getBeginningOfDay(calendar);
    sixAm.set(Calendar.HOUR_OF_DAY, 6);
    return sixAm;
  }

  public static Calendar getCalendarFromDate(Date date) {
    Calendar calendar = Calendar.getInstance();
    calendar.setTime(date);
    return calendar;
  }

  public static Calendar getCalendarFromLocalDate(LocalDate localDate) {
    Calendar calendar = Calendar.getInstance();
    // Calendar months are zero-based, so LocalDate month 1 becomes 0. The calendar uses the
    // default time zone.
    calendar.set(localDate.getYear(), localDate.getMonthValue() - 1, localDate.getDayOfMonth());
    setToBeginningOfDay(calendar);

    return calendar;
  }

  @Nonnull
  public static Calendar getCalendarFromLocalDateTime(@Nonnull LocalDateTime localDateTime) {
    return getCalendarFromTimeInMillis(getTimeInMillisFromLocalDateTime(localDateTime));
  }

  public static Calendar getCalendarFromTimeInMillis(long timeInMillis) {
    Calendar calendar = Calendar.getInstance();
    calendar.setTimeInMillis(timeInMillis);
    return calendar;
  }

  public static Calendar getCalendarRoundedUpToNextSecond(Calendar calendar) {
    Calendar clone = (Calendar) calendar.clone();
    roundUpToNextSecond(clone);
    return clone;
  }

  /**
   * Retrieves the difference of the given dates
   *
   * @return Difference between two dates.
   */
  public static int getDayDifference(Calendar cal1, Calendar cal2) {

    int day1 = cal1.get(Calendar.DAY_OF_YEAR);
    int day2 = cal2.get(Calendar.DAY_OF_YEAR);

    int year1 = cal1.get(Calendar.YEAR);
    int year2 = cal2.get(Calendar.YEAR);

    if (year1 != year2) {
      day2 += (int) getDaysBetween(LocalDate.of(year1, 1, 1), LocalDate.of(year2, 1, 1));
    }

    return day2 - day1;
  }

  public static int getDayDifference(Temporal start, Temporal end) {
    // Only whole days count; a partial day is truncated. The long result is cast to int.
    return (int) ChronoUnit.DAYS.between(start, end);
  }

  public static long getDaysBetween(LocalDate start, LocalDate end) {
    return end.toEpochDay() - start.toEpochDay();
  }

  public static LocalDate getLocalDateFromCalendar(Calendar calendar) {
    return LocalDate.of(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH) + 1, calendar.get(Calendar.DAY_OF_MONTH));
  }

  public static LocalDate getLocalDateFromTimeInMillis(long timeInMillis) {
    return Instant.ofEpochMilli(timeInMillis).atZone(ZoneId.systemDefault()).toLocalDate();
  }

  @Nonnull
  public static ZonedDateTime getZonedDateTimeFromCalendar(@Nonnull Calendar calendar, @Nonnull ZoneId zoneId) {
    // Takes the calendar's wall-clock time in its own zone, then attaches zoneId while keeping
    // that local time rather than the instant. Example: 10:00 in the calendar's zone becomes 10:00
    // in zoneId. SHORT_IDS lets three-letter zone IDs resolve.
    String zoneString = calendar.getTimeZone().getID();
    ZoneId calendarZoneId = ZoneId.of(zoneString, ZoneId.SHORT_IDS);
    ZonedDateTime tempZonedDateTime = ZonedDateTime.ofInstant(Instant.ofEpochMilli(calendar.getTimeInMillis()), calendarZoneId);
    return ZonedDateTime.of(tempZonedDateTime.toLocalDateTime(), zoneId);
  }

  @Nonnull
  public static LocalDateTime getLocalDateTimeFromCalendar(@Nonnull Calendar calendar) {
    // Milliseconds are dropped. Month is shifted from zero-based to one-based.
    return LocalDateTime.of(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH) + 1, calendar.get(Calendar.DAY_OF_MONTH), calendar.get(Calendar.HOUR_OF_DAY), calendar.get(Calendar.MINUTE), calendar.get(Calendar.SECOND));
  }

  @Nonnull
  public static LocalTime getLocalTimeFromCalendar(@Nonnull Calendar calendar) {
    return LocalTime.of(calendar.get(Calendar.HOUR_OF_DAY), calendar.get(Calendar.MINUTE), calendar.get(Calendar.SECOND));
  }

  public static int getNumberOfWeeksBetween(Calendar now, Calendar futureDate) {
    Instant nowInstant = Instant.ofEpochMilli(now.getTimeInMillis());
    Instant futureDateInstant = Instant.ofEpochMilli(futureDate.getTimeInMillis());
    LocalDateTime nowZonedDateTime = LocalDateTime.ofInstant(nowInstant, ZoneId.systemDefault());
    LocalDateTime futureDateZonedDateTime = LocalDateTime.ofInstant(futureDateInstant, ZoneId.systemDefault());
    // Counts whole weeks only. Example: 13 days apart gives 1. The result is negative if
    // futureDate is earlier than now.
    return (int) ChronoUnit.WEEKS.between(nowZonedDateTime, futureDateZonedDateTime);
  }

  public static Calendar getShiftedByDays(Calendar calendar, int days) {
    Calendar shiftedCalendar = (Calendar) calendar.clone();
    addDaysToDate(shiftedCalendar, days);
    return shiftedCalendar;
  }

  public static long getTimeInMillisFromLocalDate(LocalDate localDate) {
    return getTimeInMillisFromLocalDateTime(localDate.atStartOfDay());
  }

  public static long getTimeInMillisFromLocalDateTime(LocalDateTime localDateTime) {
    return getTimeInMillisFromZonedDateTime(localDateTime.atZone(ZoneId.systemDefault()));
  }

  public static long getTimeInMillisFromZonedDateTime(ZonedDateTime zonedDateTime) {
    return zonedDateTime.toInstant().toEpochMilli();
  }

  public static Calendar getEndOfDay(Calendar calendar) {
    Calendar endTime = getBeginningOfDay(calendar);
    endTime.add(Calendar.DAY_OF_YEAR, 1);
    // Going to the next day's start and stepping back 1 ms gives 23:59:59.999 of the same day.
    endTime.add(Calendar.MILLISECOND, -1);
    return endTime;
  }

  /**
   * Returns the last second of the given day.
   */
  public static LocalDateTime getEndOfDay(LocalDate date) {
    // The result has zero nanoseconds. isEndOfDay therefore matches only exactly
    // 23:59:59.000000000, and 23:59:59.5 returns false.
    return date.atStartOfDay().plusDays(1L).minusSeconds(1L);
  }

  /**
   * @return true if the date is on a day after the current date (today)
   */
  public static boolean isDateAfterToday(Calendar compareDate, Clock clock) {
    return isTimestampAfterDate(compareDate, clock.getCalendar());
  }

  /**
   * @return true if the date and time is within the start and end times, inclusive.
   */
  public static boolean isDateWithinRange(Calendar date, Calendar rangeStart, Calendar rangeEnd) {
    return (date.equals(rangeStart) || date.after(rangeStart)) && (date.equals(rangeEnd) || date.before(rangeEnd));
  }

  /**
   * Returns true if the LocalDateTime is the end of day.
   */
  public static boolean isEndOfDay(final LocalDateTime maybeEndOfDay) {
    return maybeEndOfDay.equals(getEndOfDay(maybeEndOfDay.toLocalDate()));
  }

  public static boolean isSameDay(Calendar date1, Calendar date2) {
    return (date1.get(Calendar.YEAR) == date2.get(Calendar.YEAR) && date1.get(Calendar.DAY_OF_YEAR) == date2.get(Calendar.DAY_OF_YEAR));
  }

  /**
   * @return true if the time is in between the range start and end, inclusive.
   */
  public static boolean isTimeWithinRange(Calendar date, Calendar rangeStart, Calendar rangeEnd) {
    return !date.after(rangeEnd) && !date.before(rangeStart);
  }

  /**
   * Compares only the days of the two calendars. Returns true if the first calendar's day comes after the
   * second calendar's day. If both are on the same day this returns false.
   */
  public static boolean isTimestampAfterDate(Calendar timestamp, Calendar date) {
    // Each calendar's YEAR and DAY_OF_YEAR are read in that calendar's own time zone.
    return timestamp.get(Calendar.YEAR) > date.get(Calendar.YEAR)
           || (timestamp.get(Calendar.YEAR) == date.get(Calendar.YEAR) && timestamp.get(Calendar.DAY_OF_YEAR) > date.get(Calendar.DAY_OF_YEAR));
  }

  /**
   * @return true if the first timestamp is after the second.
   */
  public static boolean isTimestampAfterTimestamp(Calendar t1, Calendar t2) {
    return t1 != null && t2 != null && t1.getTimeInMillis() > t2.getTimeInMillis();
  }

  /**
   * Compares only the days of the two calendars. Returns true if the first calendar's day comes before the
   * second calendar's day. If both are on the same day this returns false.
   */
  public static boolean isTimestampBeforeDate(Calendar timestamp, Calendar date) {
    return timestamp.get(Calendar.YEAR) < date.get(Calendar.YEAR)
           || (timestamp.get(Calendar.YEAR) == date.get(Calendar.YEAR) && timestamp.get(Calendar.DAY_OF_YEAR) < date.get(Calendar.DAY_OF_YEAR));
  }

  /** isToday against the system clock. */
  public static boolean isToday(Calendar date) {
    return isToday(date, SystemClock.INSTANCE);
  }

  /** isToday against the system clock. */
  public static boolean isToday(LocalDate date) {
    return isToday(date, SystemClock.INSTANCE);
  }

  /** isToday against the system clock, for a threetenbp date. */
  public static boolean isToday(org.threeten.bp.LocalDate date) {
    return isToday(ThreeTenJavaTime.toJavaTime(date), SystemClock.INSTANCE);
  }

  /** isYesterday against the system clock. */
  public static boolean isYesterday(Calendar date) {
    return isYesterday(date, SystemClock.INSTANCE);
  }

  public static boolean isToday(Calendar date, Clock clock) {
    Calendar today = DateUtils.getBeginningOfDay(clock.getCalendar());
    Calendar tomorrow = (Calendar) today.clone();
    tomorrow.add(Calendar.DAY_OF_YEAR, 1);

    // True for the interval from the start of today, inclusive, up to the start of tomorrow,
    // exclusive. The equals check covers exact midnight.
    return today.equals(date) || (today.before(date) && tomorrow.after(date));
  }

  public static boolean isToday(LocalDate date, Clock clock) {
    return date.equals(clock.getDate());
  }

  public static boolean isYesterday(Calendar date, Clock clock) {
    Calendar today = getBeginningOfDay(clock.getCalendar());
    Calendar yesterday = (Calendar) today.clone();
    yesterday.add(Calendar.DAY_OF_YEAR, -1);
    // Same half-open interval as isToday, moved back one day.
    return yesterday.equals(date) || (yesterday.before(date) && today.after(date));
  }

  public static void roundUpToNextSecond(Calendar calendar) {
    // Only values with a millisecond part move up. Example: 10:00:00.001 becomes 10:00:01.000,
    // while an exact second is left unchanged. add() carries into the minute and beyond.
    if (calendar.get(Calendar.MILLISECOND) > 0) {
      calendar.add(Calendar.SECOND, 1);
      calendar.set(Calendar.MILLISECOND, 0);
    }
  }

  /**
   * Mutates the given calendar. Callers that need a copy use getBeginningOfDay.
   */
  public static void setToBeginningOfDay(Calendar calendar) {
    calendar.set(Calendar.HOUR_OF_DAY, 0);
    calendar.set(Calendar.MINUTE, 0);
    calendar.set(Calendar.SECOND, 0);
    calendar.set(Calendar.MILLISECOND, 0);
  }

  /**
   * Returns a copy of the range start if the time is before it, otherwise a copy of the range end.
   */
  public static Calendar snapTimeToRange (Calendar timeToSnap, Calendar timeRangeStart, Calendar timeRangeEnd) {
    // Returns clones so the caller can modify the result without changing the range bounds.
    if (timeToSnap.before(timeRangeStart)) {
      return (Calendar) timeRangeStart.clone();
    } else {
      return (Calendar) timeRangeEnd.clone();
    }
  }

}
