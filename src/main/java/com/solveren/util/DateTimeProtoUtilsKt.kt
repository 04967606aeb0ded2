/*
 * Converts java.time values to and from generated time protos and pbandk Timestamps. The civil
 * protos have nullable fields. The date and time readers return null when a required field is
 * missing, while the date-time and zoned readers throw through requireNotNull.
 */
package com.solveren.util

import com.solveren.contracts.android.lib.time.CivilDateProto
import com.solveren.contracts.android.lib.time.CivilDateTimeProto
import com.solveren.contracts.android.lib.time.CivilTimeOfDayProto
import com.solveren.contracts.android.lib.time.LegacyTimestampWithTimezoneProto
import com.solveren.util.time.toCurrentLocalDateTime
import java.time.Instant
import java.time.LocalDate
import java.time.LocalDateTime
import java.time.LocalTime
import java.time.ZonedDateTime
import java.time.format.DateTimeFormatter
import pbandk.wkt.Timestamp

fun Instant.toProto(): Timestamp = Timestamp(epochSecond, nano)

fun LocalTime.toProto(): CivilTimeOfDayProto =
    CivilTimeOfDayProto(hour, minute, second, nanosecond = nano)

fun LocalDate.toProto(): CivilDateProto = CivilDateProto(
    year = year,
    month = monthValue,
    day = dayOfMonth
)

fun LocalDateTime.toProto(): CivilDateTimeProto = CivilDateTimeProto(
    date = toLocalDate().toProto(),
    time = toLocalTime().toProto()
)

/**
 * The value is stored as an ISO offset string, such as 2020-01-02T03:04:05+01:00, so a region zone
 * ID is dropped and only the offset is kept.
 */
fun ZonedDateTime.toProto() = LegacyTimestampWithTimezoneProto(
    format(DateTimeFormatter.ISO_OFFSET_DATE_TIME)
)

fun CivilDateProto.toDate(): LocalDate? {
    return LocalDate.of(
        year ?: return null,
        month ?: return null,
        day ?: return null
    )
}

/**
 * A null from toDate or toTime still reaches LocalDateTime.of, which throws NullPointerException.
 */
fun CivilDateTimeProto.toDateTime(): LocalDateTime = LocalDateTime.of(
    requireNotNull(date).toDate(),
    requireNotNull(time).toTime()
)

fun Timestamp.toInstant(): Instant = Instant.ofEpochSecond(seconds, nanos.toLong())

fun Timestamp.toLocalDateTime(): LocalDateTime = toInstant().toCurrentLocalDateTime()

/**
 * A missing nanosecond defaults to 0, but a missing hour, minute or second gives null.
 */
fun CivilTimeOfDayProto.toTime(): LocalTime? {
    return LocalTime.of(
        hour ?: return null,
        minute ?: return null,
        second ?: return null,
        nanosecond ?: 0
    )
}

fun LegacyTimestampWithTimezoneProto.toZonedDateTime(): ZonedDateTime = ZonedDateTime.parse(
    requireNotNull(this._repr), DateTimeFormatter.ISO_OFFSET_DATE_TIME
)
