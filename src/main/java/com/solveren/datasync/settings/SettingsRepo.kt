/*
 * Declares reads of a steps goal and a smart-step flag as flows, with suspending setters and a
 * one-shot smart-step read.
 */
package com.solveren.datasync.settings

import kotlinx.coroutines.flow.Flow

interface SettingsRepo {
    fun stepsGoalFlow(): Flow<Int?>
    suspend fun setStepsGoal(target: Int)

    fun hasSmartStepActiveFlow(): Flow<Boolean?>
    suspend fun hasSmartStepActive(): Boolean?
    suspend fun setSmartStepsActive(isActive: Boolean)
}
