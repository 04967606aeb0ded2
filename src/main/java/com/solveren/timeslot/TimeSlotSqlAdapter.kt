/*
 * Stores TimeSlotSql as its enum name in a text column; reading tries the enum name first.
 */
package com.solveren.timeslot

import com.squareup.sqldelight.ColumnAdapter

object TimeSlotSqlAdapter : ColumnAdapter<TimeSlotSql, String> {
    override fun decode(databaseValue: String): TimeSlotSql {
        val timeSlotSql = try {
            TimeSlotSql.valueOf(databaseValue)
        } catch (e: IllegalArgumentException) {
            null
        }

        // If that fails, the value is read as a slot name such as "MorningSnack"; any other string
        // throws.
        return timeSlotSql ?: databaseValue.toTimeSlot().toSql()
    }

    override fun encode(value: TimeSlotSql): String {
        return value.name
    }
}
