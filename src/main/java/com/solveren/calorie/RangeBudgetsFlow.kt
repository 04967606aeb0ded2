/*
 * Presents a flow of row lists as domain budget lists by collecting upstream through a
 * RangeBudgetsCollector wrapped around each collector.
 */
package com.solveren.calorie

import com.solveren.calorie.sql.DailyCalorieBudgets
import com.solveren.datasync.model.caloriebudget.DailyCalorieBudget
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class RangeBudgetsFlow(private val upstream: Flow<List<DailyCalorieBudgets>>) :
    Flow<List<DailyCalorieBudget>> {

    override suspend fun collect(
        collector: FlowCollector<List<DailyCalorieBudget>>,
    ) = upstream.collect(RangeBudgetsCollector(collector))
}
