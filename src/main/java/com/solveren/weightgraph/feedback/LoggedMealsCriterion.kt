/*
 * Decides whether the meals for a date count as logged.
 */
package com.solveren.weightgraph.feedback

import com.solveren.usertasks.isCompleted
import java.time.LocalDate

object LoggedMealsCriterion : WeighInFeedbackCriterion {

    override fun isSatisfied(
        forDate: LocalDate,
        inputs: Inputs,
    ): Boolean {
        // Holds when a non-empty task list is all completed, or when there are at least three
        // tasks; an empty list gives false.
        return (inputs.mealTasksOnDate.isNotEmpty() && inputs.mealTasksOnDate.all { it.isCompleted() }) || inputs.mealTasksOnDate.size >= 3
    }

}
