/*
 * Exposes the macro adjustment and its active flag as flows, and saves both in one call.
 */
package com.solveren.macros.repo

import com.solveren.macros.model.MacroAdjustment
import kotlinx.coroutines.flow.Flow

interface MacroAdjustmentRepo {
    fun adjustment(): Flow<MacroAdjustment>
    fun isActive(): Flow<Boolean>
    suspend fun set(adjustment: MacroAdjustment, isActive: Boolean): Result<MacroAdjustment>
}
