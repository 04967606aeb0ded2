/*
 * Assigned stress task for one date; its config is always the shared Assigned object, and an empty
 * recording list leaves it incomplete.
 */
package com.solveren.usertasks

import java.time.LocalDate

data class StressAssignedDayTask(
        override val date: LocalDate,
        override val recording: List<StressDayTask.Record>
) : StressDayTask {
    override val id = StressDayTask.Id(this.date)
    override val config = StressDayTask.Assigned
}
