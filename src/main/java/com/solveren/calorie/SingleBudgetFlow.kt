/*
 * Presents a flow of nullable rows as nullable domain budgets by collecting upstream through a
 * SingleBudgetCollector wrapped around each collector.
 */
package com.solveren.calorie

import com.solveren.calorie.sql.DailyCalorieBudgets
import com.solveren.datasync.model.caloriebudget.DailyCalorieBudget
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class SingleBudgetFlow(private val upstream: Flow<DailyCalorieBudgets?>) :
    Flow<DailyCalorieBudget?> {

    override suspend fun collect(
        collector: FlowCollector<DailyCalorieBudget?>,
    ) = upstream.collect(SingleBudgetCollector(collector))
}
