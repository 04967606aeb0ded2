/*
 * Emits a known steps goal as a one-value flow, and otherwise falls back to the config
 * repository's stream of defaultSteps values.
 */
package com.solveren.repository.usertasks

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flowOf

internal suspend fun DayTaskReaderImpl.stepsGoalFlatMap(
    collector: FlowCollector<Int>,
    value: Int?,
) = collector.emitAll(
    value?.let { flowOf(it) } ?: StepsGoalConfigMapFlow(stepsGoalCalculationConfigRepo.configFlow)
)
