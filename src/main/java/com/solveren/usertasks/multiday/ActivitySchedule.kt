/*
 * Pairs a time of day with a set of weekdays; defaultTime is 09:00.
 */
package com.solveren.usertasks.multiday

import java.time.DayOfWeek
import java.time.LocalTime

data class ActivitySchedule(val time: LocalTime, val days: Set<DayOfWeek>) {
    companion object {
        val defaultTime: LocalTime = LocalTime.of(9, 0)
    }
}
