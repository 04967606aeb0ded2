/*
 * User-started stress task for one date; its NonEmptyList recording guarantees at least one
 * record, so isCompleted is always true for it.
 */
package com.solveren.usertasks

import arrow.core.NonEmptyList
import java.time.LocalDate

data class StressUserInitiatedDayTask(
        override val date: LocalDate,
        override val recording: NonEmptyList<StressDayTask.Record>
) : StressDayTask {
    override val id = StressDayTask.Id(this.date)
    override val config = StressDayTask.UserInitiated
}
