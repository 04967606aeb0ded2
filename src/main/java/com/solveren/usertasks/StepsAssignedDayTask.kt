/*
 * Steps day task for assigned configs whose id derives from its date.
 */
package com.solveren.usertasks

import java.time.LocalDate

data class StepsAssignedDayTask(
    override val date: LocalDate,
    override val config: StepsDayTask.Assigned,
    override val recording: StepsDayTask.Record,
) : StepsDayTask {
    /**
     * Equal dates yield equal ids.
     */
    override val id: StepsDayTask.Id = StepsDayTask.Id(date)
}
