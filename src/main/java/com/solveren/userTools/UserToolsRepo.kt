/*
 * Interface for observing tool states and newly unlocked tools as flows, suspending to save pin
 * states, and acknowledging a tool's unlock.
 */
package com.solveren.userTools

import com.solveren.userTools.model.UserToolsStateOperationResult
import kotlinx.coroutines.flow.Flow

interface UserToolsRepo {
    fun toolStates(): Flow<Map<ToolType, ToolState>>
    fun newlyUnlockedTools(): Flow<Map<ToolType, PinState>>
    suspend fun updateToolPinStates(states: Map<ToolType, PinState>): UserToolsStateOperationResult
    fun acknowledgeToolUnlock(tool: ToolType)
}
