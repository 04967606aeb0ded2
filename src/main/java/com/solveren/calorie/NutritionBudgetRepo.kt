/*
 * Reads budgets for a date as Flows: one variant picked by KClass, with a nullable result, or the
 * whole list.
 */
package com.solveren.calorie

import java.time.LocalDate
import kotlin.reflect.KClass
import kotlinx.coroutines.flow.Flow

interface NutritionBudgetRepo {
    fun <Budget : NutritionBudget> budget(
        ofType: KClass<Budget>,
        forDate: LocalDate
    ): Flow<Budget?>

    fun budgets(
        forDate: LocalDate
    ): Flow<List<NutritionBudget>>
}
