/*
 * Stores a LocalDateTime as text with a space between date and time. The UTC zoned adapter reuses
 * it for its own format.
 */
package com.solveren.sql

import com.solveren.util.time.coerceSafe
import com.squareup.sqldelight.ColumnAdapter
import java.time.LocalDateTime
import java.time.format.DateTimeFormatter

object LocalDateTimeSqlAdapter : ColumnAdapter<LocalDateTime, String> {

    /**
     * The pattern has no fraction, so encode drops nanoseconds: 10:15:30.7 is written as 10:15:30.
     * Decode accepts only this exact shape, so ISO text with a T separator fails to parse.
     */
    private val formatter = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss")

    override fun decode(databaseValue: String): LocalDateTime {
        return LocalDateTime.parse(databaseValue, formatter)
    }

    override fun encode(value: LocalDateTime): String {
        return value.coerceSafe.format(formatter)
    }
}
