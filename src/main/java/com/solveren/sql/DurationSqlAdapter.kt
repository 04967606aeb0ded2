/*
 * Stores a kotlin Duration as a whole number of milliseconds in a Long column.
 */
package com.solveren.sql

import com.squareup.sqldelight.ColumnAdapter
import kotlin.time.Duration
import kotlin.time.DurationUnit
import kotlin.time.toDuration

object DurationSqlAdapter : ColumnAdapter<Duration, Long> {
    override fun decode(databaseValue: Long): Duration {
        return databaseValue.toDuration(DurationUnit.MILLISECONDS)
    }

    override fun encode(value: Duration): Long {
        // Any sub-millisecond part is truncated, so 1.9 ms is stored as 1 and reads back as 1 ms.
        return value.inWholeMilliseconds
    }
}
