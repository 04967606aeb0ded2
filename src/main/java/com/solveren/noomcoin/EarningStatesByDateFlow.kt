/*
 * Wraps a flow of per-date requirement maps so that each collection hands every emitted map to
 * EarningStatesByDateCollector along with inRange. The source is collected anew on each collect
 * call.
 */
package com.solveren.noomcoin

import java.time.LocalDate
import kotlin.ranges.ClosedRange
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class EarningStatesByDateFlow(
    private val source: Flow<Map<LocalDate, Map<NoomcoinRequirement, Boolean>>>,
    private val inRange: ClosedRange<LocalDate>) :
    Flow<Map<LocalDate, Map<NoomcoinRequirement, Boolean>>> {

    override suspend fun collect(
        collector: FlowCollector<Map<LocalDate, Map<NoomcoinRequirement, Boolean>>>) {

        // Suspends until source completes or the collection is cancelled, since every emission
        // goes through the collector inline.
        source.collect(EarningStatesByDateCollector(collector, inRange))
    }
}
