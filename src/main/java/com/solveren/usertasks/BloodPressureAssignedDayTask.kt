/*
 * Assigned blood-pressure task for one date; its record may be null, the id comes from the date
 * and the config is always Assigned.
 */
package com.solveren.usertasks

import java.time.LocalDate

data class BloodPressureAssignedDayTask(
    override val date: LocalDate,
    override val recording: BloodPressureDayTask.Record?,
) : BloodPressureDayTask {
    override val id = BloodPressureDayTask.Id(date)
    override val config = BloodPressureDayTask.Assigned
}
