/*
 * User-initiated blood-pressure task; unlike the assigned one its record can't be null, and its
 * config is always UserInitiated.
 */
package com.solveren.usertasks

import java.time.LocalDate

data class BloodPressureUserInitiatedDayTask(
    override val date: LocalDate,
    override val recording: BloodPressureDayTask.Record,
) : BloodPressureDayTask {
    override val id = BloodPressureDayTask.Id(date)
    override val config = BloodPressureDayTask.UserInitiated
}
