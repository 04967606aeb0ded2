/*
 * Stores a ZonedDateTime as UTC wall-clock text through LocalDateTimeSqlAdapter. The zone and any
 * sub-second part are lost, and values always read back in UTC.
 */
package com.solveren.sql

import com.squareup.sqldelight.ColumnAdapter
import java.time.ZoneId
import java.time.ZonedDateTime

object UtcZonedDateTimeSqlAdapter : ColumnAdapter<ZonedDateTime, String> {

    override fun decode(databaseValue: String): ZonedDateTime {
        return ZonedDateTime.of(LocalDateTimeSqlAdapter.decode(databaseValue), ZoneId.of("UTC"))
    }

    override fun encode(value: ZonedDateTime): String {
        // Converting to UTC first keeps the instant: 12:00 at +02:00 is written as 10:00:00.
        return LocalDateTimeSqlAdapter.encode(value.withZoneSameInstant(ZoneId.of("UTC")).toLocalDateTime())
    }
}
