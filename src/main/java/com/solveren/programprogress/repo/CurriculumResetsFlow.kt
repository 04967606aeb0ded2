/*
 * Turns every ZonedDateTime from the source into a Refresh action, collecting the source afresh on
 * each collect call.
 */
package com.solveren.programprogress.repo

import java.time.ZonedDateTime

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class CurriculumResetsFlow(private val source: Flow<ZonedDateTime>) : Flow<Action.Refresh> {
    override suspend fun collect(collector: FlowCollector<Action.Refresh>) {
        source.collect(CurriculumResetsFlowCollector(collector))
    }
}
