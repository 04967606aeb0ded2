/*
 * Turns each set of tool types into the set of requirements they map to.
 */
package com.solveren.noomcoin

import com.solveren.userTools.ToolType
import kotlinx.coroutines.flow.FlowCollector

internal class RequirementsCollector(
    private val collector: FlowCollector<Set<NoomcoinRequirement>>) :
    FlowCollector<@JvmSuppressWildcards Set<ToolType>> {

    override suspend fun emit(value: Set<ToolType>) {
        // Tools whose toRequirement() is null are dropped, duplicates collapse, and an input with
        // no mappable tools still emits an empty set.
        collector.emit(
            value.mapNotNull { it.toRequirement() }.toSet()
        )
    }
}
