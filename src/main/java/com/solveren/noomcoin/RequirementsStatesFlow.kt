/*
 * Lazily wraps a flow of date ranges so that each range reaching the collector has passed through
 * RequirementsStatesCollector with the fixed inRange.
 */
package com.solveren.noomcoin

import java.time.LocalDate
import kotlin.ranges.ClosedRange
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

// Clamps each emitted date range to the provided range.
internal class RequirementsStatesFlow(private val source: Flow<ClosedRange<LocalDate>>, private val inRange: ClosedRange<LocalDate>): Flow<ClosedRange<LocalDate>> {

    override suspend fun collect(collector: FlowCollector<ClosedRange<LocalDate>>) {

        // Each collect starts its own collection of source, with a fresh collector.
        source.collect(RequirementsStatesCollector(collector, inRange))
    }
}
