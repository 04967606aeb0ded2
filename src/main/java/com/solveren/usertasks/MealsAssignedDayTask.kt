/*
 * Models an assigned meals day task: a date plus its recording.
 */
package com.solveren.usertasks

import java.time.LocalDate

/**
 * Assigned-meals day task.
 */
public data class MealsAssignedDayTask(
    override val date: LocalDate,
    override val recording: MealsDayTask.Record,
) : MealsDayTask {
    /**
     * Equal dates yield equal ids.
     */
    override val id: MealsDayTask.Id = MealsDayTask.Id(date)

    override val config = MealsDayTask.Assigned
}
