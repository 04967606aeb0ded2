/*
 * Pairs a flow of date sets with one requirement by collecting it through
 * RequirementEarningsCollector. Several of these flows can then be merged while each keeps its
 * requirement.
 */
package com.solveren.noomcoin

import java.time.LocalDate
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class RequirementEarningsFlow(
    private val source: Flow<Set<LocalDate>>,
    private val requirement: NoomcoinRequirement
) : Flow<Pair<NoomcoinRequirement, Set<LocalDate>>> {
    override suspend fun collect(
        collector: FlowCollector<Pair<NoomcoinRequirement, Set<LocalDate>>>) {

        // A new collector is built per collect call, so concurrent collectors share no state.
        source.collect(RequirementEarningsCollector(collector, requirement))
    }
}
