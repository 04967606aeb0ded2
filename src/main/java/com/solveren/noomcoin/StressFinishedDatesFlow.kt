/*
 * Maps an upstream flow of stress task lists to a flow of dates with a completed task, one set per
 * list.
 */
package com.solveren.noomcoin

import com.solveren.usertasks.StressDayTask
import java.time.LocalDate
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class StressFinishedDatesFlow(
    private val upstream: Flow<List<StressDayTask>>,
) : Flow<Set<LocalDate>> {

    override suspend fun collect(collector: FlowCollector<Set<LocalDate>>) =
        upstream.collect(StressFinishedDatesCollector(collector))
}
