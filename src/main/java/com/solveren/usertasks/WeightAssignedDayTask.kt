/*
 * Assigned weight task for a date; the recording may be null, and the config is always the shared
 * Assigned object.
 */
package com.solveren.usertasks

import java.time.LocalDate

data class WeightAssignedDayTask(
    override val date: LocalDate,
    override val recording: WeightDayTask.Record?
) : WeightDayTask {
    override val id: WeightDayTask.Id = WeightDayTask.Id(date)
    override val config: WeightDayTask.Assigned = WeightDayTask.Assigned
}
