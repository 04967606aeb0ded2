/*
 * Emits each row downstream as a domain budget, and passes null through unchanged when no row
 * exists.
 */
package com.solveren.calorie

import com.solveren.calorie.sql.DailyCalorieBudgets
import com.solveren.datasync.model.caloriebudget.DailyCalorieBudget
import kotlinx.coroutines.flow.FlowCollector

internal class SingleBudgetCollector(
    private val downstream: FlowCollector<DailyCalorieBudget?>,
) : FlowCollector<DailyCalorieBudgets?> {

    override suspend fun emit(value: DailyCalorieBudgets?) {
        downstream.emit(value?.toDomain())
    }
}
