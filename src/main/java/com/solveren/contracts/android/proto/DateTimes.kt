/*
 * Converts between ThreeTen date and time values and protobuf messages in both directions.
 * Instants map to pbandk Timestamps, local dates and times map field by field to civil messages,
 * and zoned date-times map to an ISO offset string. The date-time conversions are built from the
 * separate date and time conversions. Reverse conversions throw through requireNotNull when a
 * required field is null; only nanoseconds default to zero.
 */
package com.solveren.contracts.android.proto

import com.solveren.contracts.android.lib.time.CivilDateProto
import com.solveren.contracts.android.lib.time.CivilDateTimeProto
import com.solveren.contracts.android.lib.time.CivilTimeOfDayProto
import com.solveren.contracts.android.lib.time.LegacyTimestampWithTimezoneProto
import org.threeten.bp.Instant
import org.threeten.bp.LocalDate
import org.threeten.bp.LocalDateTime
import org.threeten.bp.LocalTime
import org.threeten.bp.ZonedDateTime
import org.threeten.bp.format.DateTimeFormatter
import pbandk.wkt.Timestamp

public fun Instant.toProto(): Timestamp = Timestamp(this.epochSecond, this.nano)
public fun LocalTime.toProto(): CivilTimeOfDayProto = CivilTimeOfDayProto(
	hour = this.hour,
	minute = this.minute,
	second = this.second,
	nanosecond = this.nano
)
public fun LocalDate.toProto(): CivilDateProto = CivilDateProto(this.year, this.monthValue, this.dayOfMonth)
public fun LocalDateTime.toProto(): CivilDateTimeProto = CivilDateTimeProto(this.toLocalDate().toProto(), this.toLocalTime().toProto())
/**
 * ISO_OFFSET_DATE_TIME writes only the offset and not the region zone ID, so toZonedDateTime
 * returns a value whose zone is a fixed offset.
 */
public fun ZonedDateTime.toProto(): LegacyTimestampWithTimezoneProto = LegacyTimestampWithTimezoneProto(
	format(DateTimeFormatter.ISO_OFFSET_DATE_TIME)
)

public fun Timestamp.toInstant(): Instant = Instant.ofEpochSecond(this.seconds, this.nanos.toLong())
public fun CivilDateProto.toDate(): LocalDate = LocalDate.of(requireNotNull(year), requireNotNull(month), requireNotNull(day))
public fun CivilDateTimeProto.toDateTime(): LocalDateTime = LocalDateTime.of(requireNotNull(date).toDate(), requireNotNull(time).toTime())
/**
 * LocalTime.of still throws DateTimeException when a present field is out of range, such as hour
 * 24.
 */
public fun CivilTimeOfDayProto.toTime(): LocalTime = LocalTime.of(requireNotNull(this.hour), requireNotNull(this.minute), requireNotNull(this.second), this.nanosecond ?: 0)
public fun LegacyTimestampWithTimezoneProto.toZonedDateTime(): ZonedDateTime = ZonedDateTime.parse(requireNotNull(this._repr), DateTimeFormatter.ISO_OFFSET_DATE_TIME)
