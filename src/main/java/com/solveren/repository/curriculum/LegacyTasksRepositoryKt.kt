/*
 * Shorthand that queries meal tasks for a single day as a one-day range.
 */
package com.solveren.repository.curriculum

import com.lorbebex.noom.trainer.goals.LogMultiMealTask
import io.reactivex.Observable
import java.time.LocalDate

fun LegacyTasksRepository.mealTasks(forDate: LocalDate): Observable<List<LogMultiMealTask>> =
    mealTasks(forDate..forDate)
