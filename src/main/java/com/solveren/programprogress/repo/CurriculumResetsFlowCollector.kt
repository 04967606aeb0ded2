/*
 * Ignores the timestamp it receives and emits one Refresh downstream for every value, including
 * repeated times.
 */
package com.solveren.programprogress.repo

import java.time.ZonedDateTime

import kotlinx.coroutines.flow.FlowCollector

internal class CurriculumResetsFlowCollector(
    private val downstream: FlowCollector<Action.Refresh>,
) : FlowCollector<ZonedDateTime> {
    override suspend fun emit(value: ZonedDateTime) {
        downstream.emit(Action.Refresh)
    }
}
