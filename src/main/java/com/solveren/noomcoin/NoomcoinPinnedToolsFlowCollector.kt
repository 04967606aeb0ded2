/*
 * Keeps the tools whose pin state is Pinned with awardsNoomcoinPiece true, and emits
 * repo.defaultPinnedTools instead whenever that set is empty.
 */
package com.solveren.noomcoin

import com.solveren.userTools.PinState
import com.solveren.userTools.ToolState
import com.solveren.userTools.ToolType
import kotlinx.coroutines.flow.FlowCollector

internal class NoomcoinPinnedToolsFlowCollector(
    private val downstream: FlowCollector<Set<ToolType>>,
    private val repo: NoomcoinRequirementsRepoImpl
) : FlowCollector<Map<ToolType, ToolState>> {

    /**
     * Comparing awardsNoomcoinPiece with true treats a null flag as not awarding. For example, one
     * pinned tool with a null flag plus one unpinned tool gives an empty set, so the defaults are
     * emitted.
     */
    override suspend fun emit(allTools: Map<ToolType, ToolState>) {
        // Falls back to the default tools when no pinned tool awards a noomcoin piece
        downstream.emit(
            allTools.entries
                .map { (tool, toolState) ->
                    when (val pinState = toolState.pinState) {
                        is PinState.Pinned -> tool.takeIf { pinState.awardsNoomcoinPiece == true }
                        else -> null
                    }
                }
                .filterNotNull()
                .toSet()
                .takeUnless { it.isEmpty() }
                ?: repo.defaultPinnedTools
        )
    }
}
