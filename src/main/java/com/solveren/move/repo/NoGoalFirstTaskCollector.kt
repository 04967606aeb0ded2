/*
 * Forwards only the first steps task of each list, or null when the list is empty.
 */
package com.solveren.move.repo

import com.solveren.usertasks.StepsDayTask
import kotlinx.coroutines.flow.FlowCollector

class NoGoalFirstTaskCollector(
    private val collector: FlowCollector<StepsDayTask?>,
) : FlowCollector<List<StepsDayTask>> {
    override suspend fun emit(value: List<StepsDayTask>) = collector.emit(value.firstOrNull())
}
