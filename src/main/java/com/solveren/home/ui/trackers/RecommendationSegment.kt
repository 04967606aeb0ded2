/*
 * Forwards the recommendation and the navigation callback to MoveRecommendationSegment, with a
 * flag that is true only when the state's daily step count target is not empty.
 */
package com.solveren.home.ui.trackers

import androidx.compose.runtime.Composable

import com.solveren.fitnessworkouts.data.WorkoutVideo
import com.solveren.home.NavigationIntent
import com.solveren.move.tracker.MoveTrackerState
import com.solveren.usertasks.isEmpty

@Composable
internal fun RecommendationSegment(
    recommendation: WorkoutVideo?,
    state: MoveTrackerState,
    onNavigation: (NavigationIntent) -> Unit,
) {
    MoveRecommendationSegment(
        recommendation,
        !state.dailyStepCountTarget.isEmpty,
        onNavigation,
    )
}
