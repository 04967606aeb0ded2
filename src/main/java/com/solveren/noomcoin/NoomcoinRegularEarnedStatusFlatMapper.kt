package com.solveren.noomcoin

import java.time.LocalDate
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flowOf
import com.solveren.userevents.NoomcoinEarned

/**
 * Maps the list of regular earned noomcoins to events.
 * - If the list is not empty then noomcoin was earned
 * and [Event.RegularNoomcoinEarned] tells us that noomcoin was earned.
 * - If the list is empty that means noomcoin was not earned
 * and we map events from [NoomcoinRegularRequirementsStateFlow].
 */
class NoomcoinRegularEarnedStatusFlatMapper(
    private val feedbacks: NoomcoinFeedbacks,
    private val forDate: LocalDate,
) {
    suspend operator fun invoke(collector: FlowCollector<Event>, list: List<NoomcoinEarned>) {
        val flow: Flow<Event> = when {
            // A non-empty list means the coin is already earned, so only one event is emitted and
            // requirement state is not watched.
            list.isNotEmpty() -> flowOf(
                Event.RegularNoomcoinEarned(
                    metRequirements = list.metDomainRequirements()
                )
            )
            else -> NoomcoinRegularRequirementsStateFlow(
                source = feedbacks
                    .requirementsRepo
                    .requirementsState(forDate = forDate)
                    .filterNotNull(),
                feedbacks = feedbacks,
                forDate = forDate,
            )
        }

        // emitAll returns only when the chosen flow completes, so this call lasts as long as the
        // requirements-state source does.
        collector.emitAll(flow)
    }
}
