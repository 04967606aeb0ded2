/*
 * Adapts an upstream flow of state-and-event pairs into a flow of per-date state maps for a fixed
 * date range.
 */
package com.solveren.noomcoin

import com.solveren.userevents.NoomcoinEarned
import java.time.LocalDate
import kotlin.ranges.ClosedRange
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class RequirementsStatesMapFlow(
    private val upstream: Flow<Pair<Map<LocalDate, RequirementsState>, List<NoomcoinEarned>>>,
    private val range: ClosedRange<LocalDate>,
) : Flow<Map<LocalDate, RequirementsState>> {

    /**
     * A fresh collector per collect call means separate collections share no state.
     */
    override suspend fun collect(collector: FlowCollector<Map<LocalDate, RequirementsState>>) = upstream.collect(
        RequirementsStatesMapCollector(collector, range)
    )
}
