/*
 * Turns a config flow into a flow of default step counts, collecting the source through
 * StepsGoalConfigMapCollector once per collection.
 */
package com.solveren.repository.usertasks

import com.solveren.steps.data.StepsGoalCalculationConfig
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class StepsGoalConfigMapFlow(
    private val source: Flow<StepsGoalCalculationConfig>,
) : Flow<Int> {
    override suspend fun collect(collector: FlowCollector<Int>) {
        source.collect(StepsGoalConfigMapCollector(collector))
    }
}
