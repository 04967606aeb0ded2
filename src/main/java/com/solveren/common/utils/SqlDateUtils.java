/*
 * Converts between date/time values and the fixed text patterns used for SQL storage. Calendar
 * formatters take the calendar's own zone. Parsers without an explicit zone read the text in the
 * device default zone, while the UTC variants pin both formatter and calendar to UTC.
 * ZonedDateTime output either converts the instant to UTC or keeps the wall-clock time, depending
 * on the method. Parse failures are returned as null, not thrown.
 */
package com.solveren.common.utils;

import com.solveren.util.LocaleUtils;
import com.solveren.util.StringUtilsKt;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.LocalTime;
import java.time.ZoneOffset;
import java.time.ZonedDateTime;
import java.time.format.DateTimeFormatter;
import java.time.format.DateTimeParseException;
import java.util.Calendar;
import java.util.Date;
import java.util.TimeZone;

import javax.annotation.Nullable;

public class SqlDateUtils {

    public static final String LOCAL_DATE_FORMAT_STR = "yyyy-MM-dd";
    public static final String LOCAL_DATE_TIME_FORMAT_STR = "yyyy-MM-dd HH:mm:ss";
    public static final String LOCAL_TIME_SECOND_PRECISION_FORMAT_STR = "";
    public static final String LOCAL_DATE_TIME_FORMAT_WITH_TIMEZONE = "yyyy-MM-dd HH:mm:ss Z";
    public static final String LOCAL_DATE_TIME_MINUTE_ACCURACY_FORMAT_STR = "yyyy-MM-dd HH:mm";

    @Nullable
    @Deprecated
    public static String getSQLDateString(@Nullable LocalDateTime localDateTime) {
        if (localDateTime == null) {
            return null;
        }
        // Only the date part is written; the time of day is dropped.
        DateTimeFormatter formatter = DateTimeFormatter.ofPattern(LOCAL_DATE_FORMAT_STR);
        return localDateTime.format(formatter);
    }

    public static String getSQLDateString(Calendar calendar) {
        SimpleDateFormat dateFormat = new SimpleDateFormat(LOCAL_DATE_FORMAT_STR, LocaleUtils.getDefault());
        // Formatting in the calendar's own zone gives its local date. Without this line the
        // default zone would be used, which can shift the result by a day.
        dateFormat.setTimeZone(calendar.getTimeZone());
        return dateFormat.format(calendar.getTime());
    }

    @Deprecated
    @Nullable
    public static String getSQLDateTimeString(LocalDateTime localDateTime) {
        if (localDateTime == null) {
            return null;
        }
        DateTimeFormatter formatter = DateTimeFormatter.ofPattern(LOCAL_DATE_TIME_FORMAT_STR);
        return localDateTime.format(formatter);
    }

    public static String getSQLDateTimeString(Calendar calendar) {
        SimpleDateFormat dateFormat = new SimpleDateFormat(LOCAL_DATE_TIME_FORMAT_STR, LocaleUtils.getDefault());
        // As with the date-only variant, the output is the calendar's wall time in its own zone.
        dateFormat.setTimeZone(calendar.getTimeZone());
        return dateFormat.format(calendar.getTime());
    }

    @Nullable
    public static String getSQLDateTimeString(ZonedDateTime zonedDateTime) {
        if (zonedDateTime == null) {
            return null;
        }
        DateTimeFormatter formatter = DateTimeFormatter.ofPattern(LOCAL_DATE_TIME_FORMAT_STR);
        // The instant is converted to UTC before formatting, so 10:00:00 at offset +02:00 is
        // written as 08:00:00.
        return zonedDateTime.withZoneSameInstant(ZoneOffset.UTC).format(formatter);
    }

    /**
     * Handles both date and dateTime strings
     * Returns null on error or empty string
     */
    @Nullable
    public static Calendar getCalendarDateFromString(@Nullable String dateString) {
        if (StringUtilsKt.isEmpty(dateString)) {
            return null;
        }
        // Date-time is tried first because DateFormat.parse need not consume the whole string. The
        // date-only pattern would accept a date-time string's date prefix and silently drop the
        // time.
        Calendar calendarWithTimeZone = getCalendarFromLocalDateTimeString(dateString);
        if (calendarWithTimeZone == null) {
            return getCalendarFromLocalDateString(dateString);
        }
        return calendarWithTimeZone;
    }

    /**
     * Only handles date strings in format of LOCAL_DATE_FORMAT_STR
     * Returns null on error or empty string
     */
    @Nullable
    public static Calendar getCalendarFromLocalDateString(@Nullable String localDateString) {
        // Only null is caught here; an empty string reaches parse, fails, and returns null through
        // the catch.
        if (localDateString == null) {
            return null;
        }
        SimpleDateFormat localDateTimeFormat = new SimpleDateFormat(LOCAL_DATE_FORMAT_STR, LocaleUtils.getDefault());
        try {
            // The parsed value is midnight in the default zone, and the calendar also uses the
            // default zone.
            Calendar calendar = Calendar.getInstance();
            calendar.setTime(localDateTimeFormat.parse(localDateString));
            return calendar;
        } catch (ParseException e) {
            return null;
        }
    }

    /**
     * The calendar's local date and time to the minute, "yyyy-MM-dd HH:mm".
     */
    public static String getSQLDateTimeStringWithMinuteAccuracy(Calendar calendar) {
        SimpleDateFormat dateFormat = new SimpleDateFormat(LOCAL_DATE_TIME_MINUTE_ACCURACY_FORMAT_STR, LocaleUtils.getDefault());
        // Unlike getSQLDateTimeString(Calendar), no zone is set on the formatter, so the default
        // zone is used rather than the calendar's. Seconds and milliseconds are dropped.
        return dateFormat.format(calendar.getTime());
    }

    /**
     * Reads what getSQLDateTimeStringWithMinuteAccuracy writes; null on a malformed string.
     */
    @Nullable
    public static Calendar getCalendarFromSQLStringWithMinuteAccuracy(@Nullable String minuteString) {
        // A round trip through the minute format loses seconds and milliseconds, so the result is
        // on a whole minute.
        if (StringUtilsKt.isEmpty(minuteString)) {
            return null;
        }
        SimpleDateFormat dateFormat = new SimpleDateFormat(LOCAL_DATE_TIME_MINUTE_ACCURACY_FORMAT_STR, LocaleUtils.getDefault());
        try {
            Calendar calendar = Calendar.getInstance();
            calendar.setTime(dateFormat.parse(minuteString));
            return calendar;
        } catch (ParseException e) {
            return null;
        }
    }

    /**
     * Only handles datetime strings in format of LOCAL_DATE_TIME_FORMAT_STR
     * Returns null on error or empty string
     */
    @Nullable
    public static Calendar getCalendarFromLocalDateTimeString(@Nullable String localDateTimeString) {
        // There is no empty check; an empty string fails to parse and returns null through the
        // catch.
        SimpleDateFormat localDateTimeFormat = new SimpleDateFormat(LOCAL_DATE_TIME_FORMAT_STR, LocaleUtils.getDefault());
        try {
            Calendar calendar = Calendar.getInstance();
            calendar.setTime(localDateTimeFormat.parse(localDateTimeString));
            return calendar;
        } catch (ParseException e) {
            return null;
        }
    }

    @Nullable
    public static Calendar getCalendarFromUTCString(String utcString) {
        try {
            Calendar calendar = Calendar.getInstance(TimeZone.getTimeZone("UTC"));
            SimpleDateFormat dateFormat = new SimpleDateFormat(LOCAL_DATE_TIME_FORMAT_STR, LocaleUtils.getDefault());
            // Both formatter and calendar use UTC, so the text is taken as UTC wall time.
            dateFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
            calendar.setTime(dateFormat.parse(utcString));
            return calendar;
        } catch (ParseException e) {
            return null;
        }
    }

    public static String getFullIsoDateTimeString(Calendar calendar) {
        // The Z pattern letter appends an RFC 822 offset such as +0200, taken from the calendar's
        // zone.
        SimpleDateFormat dateFormat = new SimpleDateFormat(LOCAL_DATE_TIME_FORMAT_WITH_TIMEZONE, LocaleUtils.getDefault());
        dateFormat.setTimeZone(calendar.getTimeZone());
        return dateFormat.format(calendar.getTime());
    }

    @Nullable
    public static LocalDate getLocalDateFromLocalDateString(String localDateString) {
        try {
            DateTimeFormatter formatter = DateTimeFormatter.ofPattern(LOCAL_DATE_FORMAT_STR);
            // DateTimeFormatter parsing requires the entire text to match, so trailing characters
            // give null.
            return LocalDate.parse(localDateString, formatter);
        } catch (DateTimeParseException e) {
            return null;
        }
    }

    @Nullable
    public static LocalTime getLocalTimeFromLocalTimeSecondPrecisionString(String localTimeString) {
        try {
            DateTimeFormatter formatter = DateTimeFormatter.ofPattern(LOCAL_TIME_SECOND_PRECISION_FORMAT_STR);
            return LocalTime.parse(localTimeString, formatter);
        } catch (DateTimeParseException e) {
            return null;
        }
    }

    public static Calendar getNowInUTC() {
        // The calendar is pinned to UTC, so its fields read as UTC wall time for the current
        // instant.
        Calendar cal = Calendar.getInstance(TimeZone.getTimeZone("UTC"));
        cal.setTime(new Date());
        return cal;
    }

    @Deprecated
    @Nullable
    public static String getSQLLocalDateTimeString(ZonedDateTime dateTime) {
        if (dateTime == null) {
            return null;
        }
        DateTimeFormatter formatter = DateTimeFormatter.ofPattern(LOCAL_DATE_TIME_FORMAT_STR);
        // Unlike getSQLDateTimeString(ZonedDateTime), the wall-clock time is kept and only the
        // zone is relabeled, so 10:00:00 at +02:00 stays 10:00:00.
        return dateTime.withZoneSameLocal(ZoneOffset.UTC).format(formatter);
    }

    @Nullable
    public static String getSQLTimeSecondPrecisionString(@Nullable LocalTime localTime) {
        if (localTime == null) {
            return null;
        }
        DateTimeFormatter formatter = DateTimeFormatter.ofPattern(LOCAL_TIME_SECOND_PRECISION_FORMAT_STR);
        return localTime.format(formatter);
    }

    public static boolean timestampsAreOnTheSameDay(Calendar calendar1, Calendar calendar2) {
        // Each calendar's YEAR and DAY_OF_YEAR are read in that calendar's own zone. Two calendars
        // in different zones are therefore compared by their local dates, not by a shared zone.
        return calendar1.get(Calendar.YEAR) == calendar2.get(Calendar.YEAR) &&
                calendar1.get(Calendar.DAY_OF_YEAR) == calendar2.get(Calendar.DAY_OF_YEAR);
    }
}
