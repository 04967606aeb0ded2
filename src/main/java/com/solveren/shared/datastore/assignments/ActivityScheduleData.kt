/*
 * Pairs one time of day with a list of integer day values.
 */
package com.solveren.shared.datastore.assignments

import java.time.LocalTime

data class ActivityScheduleData(
    val time: LocalTime,
    val days: List<Int>,
)
