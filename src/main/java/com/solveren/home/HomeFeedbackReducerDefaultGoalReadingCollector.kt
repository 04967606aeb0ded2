/*
 * Adapts a stream of reading goal configs into Goal.Reading values by forwarding each config's
 * default value to the downstream collector.
 */
package com.solveren.home

import com.solveren.goal.Goal
import com.solveren.program.config.ReadingGoalConfig

import kotlinx.coroutines.flow.FlowCollector

internal class HomeFeedbackReducerDefaultGoalReadingCollector(
    private val downstream: FlowCollector<Goal.Reading?>
) : FlowCollector<ReadingGoalConfig?> {

    /**
     * Wraps the default in Goal.Reading; null config emits null.
     */
    override suspend fun emit(value: ReadingGoalConfig?) {
        downstream.emit(value?.let { Goal.Reading(it.default) })
    }
}
