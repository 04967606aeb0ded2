/*
 * Turns a flow of requirements states for one fixed date into RegularRequirementsStateChanged
 * events. The flat mapper uses it when no regular award was earned, and gives it a source with
 * nulls filtered out.
 */
package com.solveren.noomcoin

import java.time.LocalDate
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class NoomcoinRegularRequirementsStateFlow(
    private val source: Flow<RequirementsState>,
    private val feedbacks: NoomcoinFeedbacks,
    private val forDate: LocalDate,
) : Flow<Event.RegularRequirementsStateChanged> {

    override suspend fun collect(collector: FlowCollector<Event.RegularRequirementsStateChanged>) {
        // Each collect call builds a new collector, so repeated collections share no state.
        source.collect(
            NoomcoinRequirementsStateChangedCollector<RequirementsState>(
                collector = collector,
                feedbacks = feedbacks,
                forDate = forDate
            )
        )
    }
}
