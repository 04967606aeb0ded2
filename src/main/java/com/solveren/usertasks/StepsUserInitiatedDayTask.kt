/*
 * Step task the user started, carrying its own target; its id comes from the date alone.
 */
package com.solveren.usertasks

import java.time.LocalDate

data class StepsUserInitiatedDayTask(
        override val date: LocalDate,
        override val config: StepsDayTask.UserInitiated,
        override val recording: StepsDayTask.Record
) : StepsDayTask {
    override val id = StepsDayTask.Id(this.date)
}
