package com.solveren.calorie.service

import com.solveren.calorie.ActivityLevel
import com.solveren.calorie.DynamicCalorieGoalSettingState
import kotlinx.coroutines.flow.Flow

/**
 * Contains methods for managing a user's current DynamicCalorieGoalSettingStates
 */
interface DynamicCalorieGoalService {
    /**
     * Emits the user's current DynamicCalorieGoalSettingState
     *
     * @param[forceRefresh] forces a refresh of the current state
     */
    fun dynamicCalorieGoalState(forceRefresh: Boolean = false): Flow<Result<DynamicCalorieGoalSettingState>>

    /**
     * Updates the DynamicCalorieGoalSettingState with the given activity level
     */
    suspend fun updateDynamicCalorieGoalState(
        activityLevel: ActivityLevel
    ): Result<DynamicCalorieGoalSettingState>

    /**
     * Sets whether values derived from the body scan are used for the user's calorie budget
     */
    suspend fun updateSyncWithBodyScan(externalBmrEnabled: Boolean): Result<DynamicCalorieGoalSettingState>
}
