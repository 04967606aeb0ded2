package com.solveren.noomcoin

import java.time.LocalDate
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Turns each list of per-requirement finished dates into a map from every date of inRange to the
 * finished flag of each requirement.
 */
internal class RequirementEarningStatesMap(
    private val flow: Flow<List<Pair<NoomcoinRequirement, Set<LocalDate>>>>,
    private val inRange: ClosedRange<LocalDate>,
) : Flow<Map<LocalDate, Map<NoomcoinRequirement, Boolean>>> {
    override suspend fun collect(collector: FlowCollector<Map<LocalDate, Map<NoomcoinRequirement, Boolean>>>) {
        flow.collect(RequirementEarningStatesCollector(collector, inRange))
    }
}
