/*
 * Streams the current StepGoal and suspends to store a replacement.
 */
package com.solveren.goal

import kotlinx.coroutines.flow.Flow

interface StepGoalRepo {
    fun stepGoal(): Flow<StepGoal>
    suspend fun updateStepGoal(goal: StepGoal)
}
