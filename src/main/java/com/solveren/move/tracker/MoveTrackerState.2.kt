package com.solveren.move.tracker

import com.solveren.fitnessworkouts.data.WorkoutVideo
import com.solveren.util.ResourceState

/**
 * Only Goal and NoGoal carry a recommendation; null and other states pass through unchanged.
 */
fun MoveTrackerState?.patchRecommendation(state: ResourceState<WorkoutVideo>): MoveTrackerState? {
    return when (this) {
        is MoveTrackerState.Goal -> copy(recommendation = state)
        is MoveTrackerState.NoGoal -> copy(recommendation = state)
        else -> this
    }
}
