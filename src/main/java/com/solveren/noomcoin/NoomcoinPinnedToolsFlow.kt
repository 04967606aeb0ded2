/*
 * Maps each emitted tool-state map to the set of noomcoin-awarding pinned tools, handing every
 * emission to a new collector that shares repo.
 */
package com.solveren.noomcoin

import com.solveren.userTools.ToolState
import com.solveren.userTools.ToolType
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class NoomcoinPinnedToolsFlow(
    private val upstream: Flow<Map<ToolType, ToolState>>,
    private val repo: NoomcoinRequirementsRepoImpl
) : Flow<Set<ToolType>> {

    override suspend fun collect(collector: FlowCollector<Set<ToolType>>) {
        upstream.collect(NoomcoinPinnedToolsFlowCollector(collector, repo))
    }
}
