/*
 * Reduces each steps goal calculation config to its defaultSteps value and emits only that number
 * downstream.
 */
package com.solveren.repository.usertasks

import com.solveren.steps.data.StepsGoalCalculationConfig
import kotlinx.coroutines.flow.FlowCollector

internal class StepsGoalConfigMapCollector(private val collector: FlowCollector<Int>) :
    FlowCollector<StepsGoalCalculationConfig> {
    override suspend fun emit(value: StepsGoalCalculationConfig) {
        collector.emit(value.defaultSteps)
    }
}
