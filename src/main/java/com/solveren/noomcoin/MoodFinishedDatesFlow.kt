/*
 * Turns each upstream list of mood tasks into the set of dates that have a completed task, and
 * starts a fresh upstream collection on every collect.
 */
package com.solveren.noomcoin

import com.solveren.usertasks.MoodDayTask
import java.time.LocalDate
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class MoodFinishedDatesFlow(
    private val upstream: Flow<List<MoodDayTask>>
) : Flow<Set<LocalDate>> {

    override suspend fun collect(collector: FlowCollector<Set<LocalDate>>) {
        upstream.collect(MoodFinishedDatesFlowCollector(collector))
    }
}
