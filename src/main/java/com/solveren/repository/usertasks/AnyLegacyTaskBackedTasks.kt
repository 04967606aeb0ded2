/*
 * Concatenates the three task lists into one list, with article tasks first, then exercise, then
 * meals, and does no deduplication or sorting.
 */
package com.solveren.repository.usertasks

import com.solveren.usertasks.AnyDayTask
import com.solveren.usertasks.ArticleDayTask
import com.solveren.usertasks.DayTaskId
import com.solveren.usertasks.ExerciseDayTask
import com.solveren.usertasks.MealsDayTask

internal fun anyLegacyTaskBackedTasks(
    articleDayTasks: List<ArticleDayTask>,
    exerciseDayTasks: List<ExerciseDayTask>,
    mealsDayTasks:  List<MealsDayTask>
): List<AnyDayTask<out DayTaskId, out Any, out Any>> =
    articleDayTasks +
        exerciseDayTasks +
        mealsDayTasks
