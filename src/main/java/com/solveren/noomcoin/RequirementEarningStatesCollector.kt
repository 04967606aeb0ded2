/*
 * Expands each list of requirement and finished-date pairs into a map over every date in inRange.
 */
package com.solveren.noomcoin

import com.solveren.util.time.asSequence
import java.time.LocalDate
import kotlinx.coroutines.flow.FlowCollector

internal class RequirementEarningStatesCollector(
    private val collector: FlowCollector<Map<LocalDate, Map<NoomcoinRequirement, Boolean>>>,
    private val inRange: ClosedRange<LocalDate>,
) : FlowCollector<List<Pair<NoomcoinRequirement, Set<LocalDate>>>> {
    override suspend fun emit(value: List<Pair<NoomcoinRequirement, Set<LocalDate>>>) {
        // For a two-day range and one requirement finished only on the second day, this emits
        // {day1: {r: false}, day2: {r: true}}.
        collector.emit(
            inRange.asSequence().associateWith { date ->
                value.associate { (r, dates) -> r to dates.contains(date) }
            },
        )
    }
}
