/*
 * Stores a ZonedDateTime as ISO zoned text that keeps both the offset and the region ID, so the
 * zone survives a round trip.
 */
package com.solveren.sql

import com.solveren.util.time.coerceSafe
import com.squareup.sqldelight.ColumnAdapter
import java.time.ZonedDateTime
import java.time.format.DateTimeFormatter

object ZonedDateTimeFullSqlAdapter : ColumnAdapter<ZonedDateTime, String> {

    override fun decode(databaseValue: String): ZonedDateTime {
        return ZonedDateTime.parse(databaseValue, DateTimeFormatter.ISO_ZONED_DATE_TIME)
    }

    override fun encode(value: ZonedDateTime): String {
        // A region zone yields text ending like +01:00[Europe/Paris]. When the zone is a plain
        // offset, no bracketed ID is written.
        return value.coerceSafe.format(DateTimeFormatter.ISO_ZONED_DATE_TIME)
    }
}
