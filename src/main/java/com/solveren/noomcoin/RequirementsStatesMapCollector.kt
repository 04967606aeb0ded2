/*
 * Rebuilds one per-date map from each upstream pair of requirement states and earned events,
 * emitting it downstream once per upstream value.
 */
package com.solveren.noomcoin

import com.solveren.userevents.NoomcoinEarned
import com.solveren.userevents.noomcoin.AwardType
import com.solveren.util.time.asSequence
import java.time.LocalDate
import kotlin.ranges.ClosedRange
import kotlinx.coroutines.flow.FlowCollector

internal class RequirementsStatesMapCollector(
    private val collector: FlowCollector<Map<LocalDate, RequirementsState>>,
    private val range: ClosedRange<LocalDate>,
) : FlowCollector<Pair<Map<LocalDate, RequirementsState>, List<NoomcoinEarned>>> {

    override suspend fun emit(value: Pair<Map<LocalDate, RequirementsState>, List<NoomcoinEarned>>) {
        // Only Regular awards are kept, keyed by local date; "later" means later in list order,
        // not later in time.
        val (completedDates, earningEvents) = value
        // Later regular awards on the same day replace earlier ones
        val completedDateStatuses = earningEvents
            .filter { it.awardType == AwardType.Regular }
            .associateBy { it.time.toLocalDate() }

        // Each date from the range goes through RequirementsStatesPairMapper, and the resulting
        // pairs become the emitted map.
        val newValue = range.asSequence()
            .map(RequirementsStatesPairMapper(completedDateStatuses, completedDates))
            .toMap()
        collector.emit(newValue)
    }
}
