package com.solveren.fitnessworkouts.data

import kotlinx.coroutines.flow.Flow

interface WorkoutPlansRepo {
    /**
     * As a Flow this may emit repeatedly, so collectors should treat each value as current state.
     */
    fun premiumWorkoutPlanState(): Flow<PremiumWorkoutPlanState>
}
