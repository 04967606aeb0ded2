/*
 * Watches today's meal tasks and reports whether the rule's meal slots have been logged, emitting
 * a new result whenever the task stream changes.
 */
package com.solveren.configurableui.rules

import com.solveren.system.Clock
import com.solveren.usertasks.DayTaskReader
import com.solveren.usertasks.MealsDayTask
import com.solveren.usertasks.QueryOrdering
import com.solveren.usertasks.hasLogged
import com.solveren.usertasks.hasLoggedAnyMeals
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

class MealLoggedEvaluator @Inject constructor(private val clock: Clock, private val taskReader: DayTaskReader) : RuleEvaluator<MealLoggedRule> {
    override fun evaluate(rule: MealLoggedRule): Flow<Boolean> {
        // The date is read once when evaluate is called, so the flow keeps watching that day even
        // after midnight.
        val date = clock.date
        return taskReader.tasksStream(
            date..date,
            QueryOrdering.Ascending,
            MealsDayTask::class
        ).map {
            // An empty slot list means any logged meal counts. Otherwise one logged slot among
            // those listed, in any task, is enough.
            if (rule.mealSlots.isEmpty()) {
                it.any { it.hasLoggedAnyMeals() }
            } else {
                rule.mealSlots.any { slot ->
                    it.any { it.hasLogged(slot) }
                }
            }
        }
    }
}
