/*
 * Stores an Instant as epoch milliseconds in a Long column.
 */
package com.solveren.sql

import com.squareup.sqldelight.ColumnAdapter
import java.time.Instant

object InstantSqlAdapter : ColumnAdapter<Instant, Long> {
    override fun decode(databaseValue: Long): Instant =
        Instant.ofEpochMilli(databaseValue)

    /**
     * Nanoseconds below one millisecond are dropped, so they are lost on a round trip.
     */
    override fun encode(value: Instant): Long =
        value.toEpochMilli()
}
