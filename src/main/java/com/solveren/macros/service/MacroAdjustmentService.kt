/*
 * Passes calls through to the injected repository, turning its adjustment stream into a one-shot
 * read; saving marks the adjustment active unless told otherwise.
 */
package com.solveren.macros.service

import com.solveren.macros.model.MacroAdjustment
import com.solveren.macros.repo.MacroAdjustmentRepo
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first

public class MacroAdjustmentService @Inject constructor(
    private val macroAdjustmentRepo: MacroAdjustmentRepo,
) {
    /**
     * Suspends until the repository's flow emits and returns only that first value; first() throws
     * if the flow completes without emitting.
     */
    public suspend fun adjustment(): MacroAdjustment {
        return macroAdjustmentRepo.adjustment().first()
    }

    public fun isActive(): Flow<Boolean> {
        return macroAdjustmentRepo.isActive()
    }

    public suspend fun set(adjustment: MacroAdjustment, isActive: Boolean = true): Result<MacroAdjustment> =
        macroAdjustmentRepo.set(adjustment, isActive)
}
