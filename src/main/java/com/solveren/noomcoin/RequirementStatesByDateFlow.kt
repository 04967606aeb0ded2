package com.solveren.noomcoin

import com.solveren.userevents.NoomcoinEarned
import com.solveren.userevents.noomcoin.AwardType
import com.solveren.util.time.asSequence
import java.time.LocalDate
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Each pair of requirement states and earned coins becomes one map covering every date of range:
 * a day with a regular coin earned is Earned, any other day is Earning with its requirement states.
 */
internal class RequirementStatesByDateFlow(
    private val source: Flow<Pair<Map<LocalDate, Map<NoomcoinRequirement, Boolean>>, List<NoomcoinEarned>>>,
    private val range: ClosedRange<LocalDate>,
) : Flow<Map<LocalDate, RequirementsState>> {
    override suspend fun collect(collector: FlowCollector<Map<LocalDate, RequirementsState>>) {
        source.collect { (requirementStates, earned) ->
            val earnedByDate = earned
                .filter { it.awardType == AwardType.Regular }
                .associateBy { it.time.toLocalDate() }
            collector.emit(range.asSequence().map(RequirementsStateMapper(earnedByDate, requirementStates)).toMap())
        }
    }
}
