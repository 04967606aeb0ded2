/*
 * Contract for observing per-tool lock and pin states and for writing pin changes, with the
 * outcome reported as success, failure or unsupported.
 */
package com.solveren.userTools.provider

import com.solveren.userTools.PinState
import com.solveren.userTools.ToolState
import com.solveren.userTools.ToolType
import com.solveren.userTools.model.UserToolsStateOperationResult
import kotlinx.coroutines.flow.Flow

interface UserToolsProvider {
    fun toolStates(): Flow<Map<ToolType, ToolState>>

    suspend fun updateToolsPinStates(states: Map<ToolType, PinState>): UserToolsStateOperationResult
}
