/*
 * Wraps a flow of paired steps and exercise task lists. Each emission becomes the set of finished
 * move dates within inRange, and every collect call gets its own collector.
 */
package com.solveren.noomcoin

import com.solveren.usertasks.ExerciseDayTask
import com.solveren.usertasks.StepsDayTask
import java.time.LocalDate
import kotlin.ranges.ClosedRange
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class MoveFinishedDatesFlow(
    private val upstream: Flow<Pair<List<StepsDayTask>, List<ExerciseDayTask>>>,
    private val inRange: ClosedRange<LocalDate>
) : Flow<Set<LocalDate>> {

    override suspend fun collect(collector: FlowCollector<Set<LocalDate>>) {
        upstream.collect(MoveFinishedDatesFlowCollector(collector, inRange))
    }
}
