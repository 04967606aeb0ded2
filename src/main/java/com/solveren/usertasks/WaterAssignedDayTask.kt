/*
 * Water day task with an assigned target; its id comes from the date alone, so tasks on the same
 * date share an id.
 */
package com.solveren.usertasks

import java.time.LocalDate

data class WaterAssignedDayTask(
    override val date: LocalDate,
    override val config: WaterDayTask.Assigned,
    override val recording: WaterDayTask.Record
) : WaterDayTask {
    override val id: WaterDayTask.Id = WaterDayTask.Id(date)
}
