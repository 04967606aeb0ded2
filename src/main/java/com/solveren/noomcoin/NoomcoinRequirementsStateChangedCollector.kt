package com.solveren.noomcoin

import java.time.LocalDate
import kotlinx.coroutines.flow.FlowCollector

class NoomcoinRequirementsStateChangedCollector<T>(
    private val collector: FlowCollector<Event.RegularRequirementsStateChanged>,
    private val feedbacks: NoomcoinFeedbacks,
    private val forDate: LocalDate,
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        // A null state fails here with IllegalArgumentException instead of being skipped.
        val state = requireNotNull(value as RequirementsState?)
        // Earned means every requirement was met, so each maps to true, while Earning carries its
        // own flags.
        val metRequirements: Map<NoomcoinRequirement, Boolean> = when (state) {
            is RequirementsState.Earning -> state.requirements
            is RequirementsState.Earned -> state.requirements.associateWith { true }
        }

        collector.emit(
            value = Event.RegularRequirementsStateChanged(
                requirementsState = metRequirements,
                isEarnable = feedbacks.isNoomcoinEarnable(state, forDate)
            )
        )
    }
}
