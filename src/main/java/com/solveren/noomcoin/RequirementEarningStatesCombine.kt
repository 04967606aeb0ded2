/*
 * Combines the per-requirement flows into one flow that emits a list holding the latest pair from
 * each flow, in array order. It uses the coroutines library's internal combine, which the
 * suppression makes reachable.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.solveren.noomcoin

import java.time.LocalDate
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.internal.combineInternal

internal class RequirementEarningStatesCombine(
    private val flowArray: Array<Flow<Pair<NoomcoinRequirement, Set<LocalDate>>>>,
) : Flow<List<Pair<NoomcoinRequirement, Set<LocalDate>>>> {
    override suspend fun collect(collector: FlowCollector<List<Pair<NoomcoinRequirement, Set<LocalDate>>>>) {
        // As with combine, the first list comes only once every flow has emitted, and a new list
        // follows each later emission.
        collector.combineInternal(
            flows = flowArray,
            arrayFactory = {
                arrayOfNulls<Pair<NoomcoinRequirement, Set<LocalDate>>>(flowArray.size)
            },
            transform = { values ->
                emit(values.toList())
            },
        )
    }
}
