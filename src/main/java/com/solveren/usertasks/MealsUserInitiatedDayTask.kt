/*
 * Models a user-initiated meals day task for one date.
 */
package com.solveren.usertasks

import java.time.LocalDate

/**
 * User-initiated meals day task.
 */
public data class MealsUserInitiatedDayTask(
    override val date: LocalDate,
    override val recording: MealsDayTask.Record,
) : MealsDayTask {
    /**
     * Assigned tasks on the same date get an equal id.
     */
    override val id: MealsDayTask.Id = MealsDayTask.Id(date)

    override val config: MealsDayTask.UserInitiated = MealsDayTask.UserInitiated
}
