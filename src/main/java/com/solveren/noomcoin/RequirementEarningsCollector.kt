/*
 * Tags each set of dates from upstream with the fixed requirement and forwards the pair. There is
 * one pair per incoming set, so an empty set still yields a pair.
 */
package com.solveren.noomcoin

import java.time.LocalDate
import kotlinx.coroutines.flow.FlowCollector

internal class RequirementEarningsCollector(
    private val collector: FlowCollector<Pair<NoomcoinRequirement, Set<LocalDate>>>,
    private val requirement: NoomcoinRequirement) :
    FlowCollector<Set<@JvmSuppressWildcards LocalDate>> {

    override suspend fun emit(value: Set<@JvmSuppressWildcards LocalDate>) {
        collector.emit(requirement to value)
    }
}
