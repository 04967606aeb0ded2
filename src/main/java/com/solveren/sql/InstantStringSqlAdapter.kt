/*
 * Stores an Instant as ISO local date-time text showing UTC wall-clock time with no offset suffix.
 * On read, the text is taken to be UTC, so both directions must agree on that zone.
 */
package com.solveren.sql

import com.squareup.sqldelight.ColumnAdapter
import java.time.Instant
import java.time.LocalDateTime
import java.time.OffsetDateTime
import java.time.ZoneId
import java.time.ZoneOffset
import java.time.format.DateTimeFormatter

object InstantStringSqlAdapter : ColumnAdapter<Instant, String> {
    override fun decode(databaseValue: String): Instant {
        return LocalDateTime.parse(databaseValue, DateTimeFormatter.ISO_LOCAL_DATE_TIME).toInstant(ZoneOffset.UTC)
    }

    override fun encode(value: Instant): String {
        // Because the zone is UTC, an instant at noon UTC is written as ...T12:00:00. A nonzero
        // fraction adds digits, as in ...T12:00:00.5, and parsing accepts both forms.
        return OffsetDateTime.ofInstant(value, ZoneId.ofOffset("", ZoneOffset.UTC)).format(DateTimeFormatter.ISO_LOCAL_DATE_TIME)
    }
}
