/*
 * Converts an activity schedule to and from its stored form, where days are kept as java.time day
 * numbers (Monday 1 to Sunday 7).
 */
package com.solveren.repository.usertasks

import com.solveren.shared.datastore.assignments.ActivityScheduleData
import com.solveren.usertasks.multiday.ActivitySchedule
import java.time.DateTimeException
import java.time.DayOfWeek

fun ActivitySchedule.toData(): ActivityScheduleData =
    ActivityScheduleData(
        time = time,
        days = days.map { it.value }
    )

// Day numbers outside 1..7 are dropped instead of failing.
private fun Iterable<Int>.toDaysOfWeek(): Set<DayOfWeek> =
    mapNotNull {
        try {
            DayOfWeek.of(it)
        } catch (_: DateTimeException) {
            null
        }
    }.toSet()

/**
 * Reading back also collapses duplicates, so stored days [1, 1, 9] become {MONDAY}.
 */
fun ActivityScheduleData.toSchedule(): ActivitySchedule =
    ActivitySchedule(
        time = time,
        days = days.toDaysOfWeek()
    )
