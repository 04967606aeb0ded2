/*
 * Stores a ZonedDateTime as ISO offset text, which keeps the offset but not the region ID.
 */
package com.solveren.sql

import com.solveren.util.time.coerceSafe
import com.squareup.sqldelight.ColumnAdapter
import java.time.ZonedDateTime
import java.time.format.DateTimeFormatter

object ZonedDateTimeOffsetSqlAdapter : ColumnAdapter<ZonedDateTime, String> {

    override fun decode(databaseValue: String): ZonedDateTime {
        // Parsing offset text gives a ZonedDateTime whose zone is just that offset. A value
        // written in a region zone therefore reads back with a fixed-offset zone.
        return ZonedDateTime.parse(databaseValue, DateTimeFormatter.ISO_OFFSET_DATE_TIME)
    }

    override fun encode(value: ZonedDateTime): String {
        return value.coerceSafe.format(DateTimeFormatter.ISO_OFFSET_DATE_TIME)
    }
}
