package com.solveren.calorie

import com.solveren.calorie.sql.DailyCalorieBudgets
import com.solveren.datasync.model.caloriebudget.DailyCalorieBudget
import kotlinx.coroutines.flow.FlowCollector

/**
 * Converts each emitted list element by element, preserving the query's row order.
 */
internal class RangeBudgetsCollector(
    private val downstream: FlowCollector<List<DailyCalorieBudget>>,
) : FlowCollector<List<DailyCalorieBudgets>> {

    override suspend fun emit(value: List<DailyCalorieBudgets>) {
        downstream.emit(value.map(DailyCalorieBudgets::toDomain))
    }
}
