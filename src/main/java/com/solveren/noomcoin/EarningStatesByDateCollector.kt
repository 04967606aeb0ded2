package com.solveren.noomcoin

import java.time.LocalDate
import kotlinx.coroutines.flow.FlowCollector

/**
 * Passes on only the dates of each map that lie in inRange.
 */
internal class EarningStatesByDateCollector(
    private val collector: FlowCollector<Map<LocalDate, Map<NoomcoinRequirement, Boolean>>>,
    private val inRange: ClosedRange<LocalDate>,
) : FlowCollector<Map<LocalDate, Map<NoomcoinRequirement, Boolean>>> {
    override suspend fun emit(value: Map<LocalDate, Map<NoomcoinRequirement, Boolean>>) {
        collector.emit(value.filterKeys { it in inRange })
    }
}
