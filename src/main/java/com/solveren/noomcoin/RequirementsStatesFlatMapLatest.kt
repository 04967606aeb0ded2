/*
 * Builds per-date requirement states for a single range and pipes them to the collector.
 */
package com.solveren.noomcoin

import com.solveren.userevents.NoomcoinEarned
import com.solveren.util.coroutines.combine
import java.time.LocalDate
import kotlin.ranges.ClosedRange
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll

// For each emitted date range, switches to the requirement states of every date within that range
internal class RequirementsStatesFlatMapLatest(private val repo: NoomcoinRequirementsRepoImpl) {

    suspend operator fun invoke(collector: FlowCollector<Map<LocalDate, RequirementsState>>, range: ClosedRange<LocalDate>) {
        // Combines the repo's earning states for the range with NoomcoinEarned events in the same
        // range, and RequirementStatesByDateFlow turns them into per-date states. emitAll suspends
        // until that flow completes, so this call lasts as long as those repo flows keep emitting.
        collector.emitAll(
            RequirementStatesByDateFlow(
                combine(
                    repo.requirementEarningStates(range),
                    repo.userEventsRepo.events(NoomcoinEarned::class.java, range)
                ),
                range
            )
        )
    }
}
