/*
 * Turns a flow of steps-task lists into a flow of each list's first task, emitting null for empty
 * lists, through NoGoalFirstTaskCollector.
 */
package com.solveren.move.repo

import com.solveren.usertasks.StepsDayTask
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class NoGoalFirstTaskFlow(private val upstream: Flow<List<StepsDayTask>>) :
    Flow<StepsDayTask?> {
    override suspend fun collect(collector: FlowCollector<StepsDayTask?>) =
        upstream.collect(
            NoGoalFirstTaskCollector(
                collector
            )
        )
}
