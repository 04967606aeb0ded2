/*
 * On each collect, runs source through RequirementsCollector so downstream sees requirements
 * instead of tool types, with one emission per source emission.
 */
package com.solveren.noomcoin

import com.solveren.userTools.ToolType
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class RequirementsFlow(private val source: Flow<Set<ToolType>>) : Flow<Set<NoomcoinRequirement>> {
    override suspend fun collect(collector: FlowCollector<Set<NoomcoinRequirement>>) {
        source.collect(RequirementsCollector(collector))
    }
}
