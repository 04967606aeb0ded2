/*
 * Appends a divider and then a card segment that shows the move tracker's workout recommendation.
 * Tapping the segment sends a recommended-workout navigation intent that carries that workout.
 */
package com.solveren.home.ui.trackers

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier

import com.solveren.fitnessworkouts.data.WorkoutVideo
import com.solveren.home.NavigationIntent
import com.solveren.move.tracker.MoveTrackerState
import com.solveren.ui.compose.CardSegment
import com.solveren.ui.compose.SegmentDivider
import com.solveren.ui.compose.SegmentedCardScope
import com.solveren.ui.compose.maybeClickable

@Composable
internal fun RecommendationCardVisibility(
    state: MoveTrackerState,
    scope: SegmentedCardScope,
    onNavigation: (NavigationIntent) -> Unit,
) {
    // Read once, so the click handler and the segment content both use the same recommendation
    // value.
    val recommendation = state.recommendation.value

    scope.SegmentDivider()
    scope.CardSegment(
        modifier = Modifier
            .maybeClickable(
                recommendation,
                remember(onNavigation) {
                    { workout: WorkoutVideo ->
                        onNavigation(NavigationIntent.RecommendedWorkout(workout))
                    }
                },
            ),
    ) {
        RecommendationSegment(recommendation, state, onNavigation)
    }
}
