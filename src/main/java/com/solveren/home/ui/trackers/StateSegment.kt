/*
 * Chooses the tracker view by state type: Goal renders GoalTracker, and NoGoal renders
 * NoGoalTracker.
 */
package com.solveren.home.ui.trackers

import androidx.compose.runtime.Composable

import com.solveren.move.tracker.MoveTrackerState

@Composable
internal fun StateSegment(
    state: MoveTrackerState,
) {
    when (state) {
        is MoveTrackerState.Goal -> GoalTracker(state)
        is MoveTrackerState.NoGoal -> NoGoalTracker(state)
    }
}
