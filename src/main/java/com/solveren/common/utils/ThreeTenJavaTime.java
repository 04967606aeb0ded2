/*
 * Each conversion rebuilds the value from parts that both libraries share. Dates use year, month
 * and day; times use nanos of day; zones use the id string; zoned date-times use epoch second,
 * nano and zone; weekdays use the ISO day number. Composite types call the simpler conversions, so
 * each level does its own null check.
 */
package com.solveren.common.utils;

/**
 * Converts between the threetenbp types (org.threeten.bp) and their java.time counterparts, for
 * code of one kind that calls code of the other. Null stays null.
 */
public final class ThreeTenJavaTime {

    /**
     * Private so the class only offers static methods.
     */
    private ThreeTenJavaTime() {
    }

    public static java.time.LocalDate toJavaTime(org.threeten.bp.LocalDate date) {
        return date == null ? null : java.time.LocalDate.of(date.getYear(), date.getMonthValue(), date.getDayOfMonth());
    }

    public static org.threeten.bp.LocalDate toThreeTen(java.time.LocalDate date) {
        return date == null ? null : org.threeten.bp.LocalDate.of(date.getYear(), date.getMonthValue(), date.getDayOfMonth());
    }

    public static java.time.LocalTime toJavaTime(org.threeten.bp.LocalTime time) {
        // Nanos of day packs hour through nanosecond into one long, so no precision is lost. For
        // example, 01:00 is 3,600,000,000,000.
        return time == null ? null : java.time.LocalTime.ofNanoOfDay(time.toNanoOfDay());
    }

    public static org.threeten.bp.LocalTime toThreeTen(java.time.LocalTime time) {
        return time == null ? null : org.threeten.bp.LocalTime.ofNanoOfDay(time.toNanoOfDay());
    }

    public static java.time.LocalDateTime toJavaTime(org.threeten.bp.LocalDateTime dateTime) {
        // Splits into date and time and converts each part, since one library's types cannot be
        // passed to the other's factory.
        return dateTime == null ? null : java.time.LocalDateTime.of(toJavaTime(dateTime.toLocalDate()), toJavaTime(dateTime.toLocalTime()));
    }

    public static org.threeten.bp.LocalDateTime toThreeTen(java.time.LocalDateTime dateTime) {
        return dateTime == null ? null : org.threeten.bp.LocalDateTime.of(toThreeTen(dateTime.toLocalDate()), toThreeTen(dateTime.toLocalTime()));
    }

    public static java.time.ZoneId toJavaTime(org.threeten.bp.ZoneId zone) {
        // Goes through the id string. ZoneId.of throws if the target library's rules do not know
        // the id. Offset ids such as +02:00 parse in both.
        return zone == null ? null : java.time.ZoneId.of(zone.getId());
    }

    public static org.threeten.bp.ZoneId toThreeTen(java.time.ZoneId zone) {
        return zone == null ? null : org.threeten.bp.ZoneId.of(zone.getId());
    }

    public static java.time.ZonedDateTime toJavaTime(org.threeten.bp.ZonedDateTime dateTime) {
        // Converted through the instant and the zone rather than local fields, so the same moment
        // is kept. The offset is then recomputed from the target library's rules for that zone.
        return dateTime == null ? null : java.time.ZonedDateTime.ofInstant(
                java.time.Instant.ofEpochSecond(dateTime.toEpochSecond(), dateTime.getNano()), toJavaTime(dateTime.getZone()));
    }

    public static org.threeten.bp.ZonedDateTime toThreeTen(java.time.ZonedDateTime dateTime) {
        return dateTime == null ? null : org.threeten.bp.ZonedDateTime.ofInstant(
                org.threeten.bp.Instant.ofEpochSecond(dateTime.toEpochSecond(), dateTime.getNano()), toThreeTen(dateTime.getZone()));
    }

    public static java.time.DayOfWeek toJavaTime(org.threeten.bp.DayOfWeek day) {
        // Both libraries number weekdays ISO-style, 1 for Monday to 7 for Sunday.
        return day == null ? null : java.time.DayOfWeek.of(day.getValue());
    }

    public static org.threeten.bp.DayOfWeek toThreeTen(java.time.DayOfWeek day) {
        return day == null ? null : org.threeten.bp.DayOfWeek.of(day.getValue());
    }
}
