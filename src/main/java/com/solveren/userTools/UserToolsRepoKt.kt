/*
 * Adds helpers for reading a tool's pin status and doing a one-shot unlock check.
 */
package com.solveren.userTools

import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.map

val ToolState.isPinned: Boolean
    get() = pinState is PinState.Pinned

suspend fun UserToolsRepo.isToolUnlocked(tool: ToolType): Boolean {
    // Reads only the first emitted map, so a missing tool or an empty flow gives false.
    return toolStates().map { it[tool]?.isLocked == false }.firstOrNull() ?: false
}
