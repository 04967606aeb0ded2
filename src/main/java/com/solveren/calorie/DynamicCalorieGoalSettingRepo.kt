/*
 * Reads and updates the dynamic calorie goal settings: both suspending updates return the
 * resulting settings, and a flow exposes them.
 */
package com.solveren.calorie

import kotlinx.coroutines.flow.Flow

interface DynamicCalorieGoalSettingRepo {
    suspend fun updateDynamicCalorieGoalSettingState(
        updated: ActivityLevel,
    ): DynamicCalorieGoalSettingState

    suspend fun updateSyncWithBodyScan(externalBmrEnabled: Boolean): DynamicCalorieGoalSettingState

    fun dynamicCalorieGoalSettingState(): Flow<DynamicCalorieGoalSettingState>
}
