/*
 * Water day task whose target the user set; its id equals an assigned task's id for the same date.
 */
package com.solveren.usertasks

import java.time.LocalDate

data class WaterUserInitiatedDayTask(
    override val date: LocalDate,
    override val config: WaterDayTask.UserInitiated,
    override val recording: WaterDayTask.Record
) : WaterDayTask {
    override val id: WaterDayTask.Id = WaterDayTask.Id(date)
}
