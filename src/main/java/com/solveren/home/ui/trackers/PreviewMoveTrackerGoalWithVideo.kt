/*
 * Previews the goal tracker with a loaded video recommendation.
 */
package com.solveren.home.ui.trackers

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview
import com.solveren.util.ResourceState

@Preview
@Composable
internal fun PreviewMoveTrackerGoalWithVideo() {
    // FakeVideo is copied with its type set to MuscleDefenseWorkoutVideo, wrapped in
    // ResourceState.loaded.
    MoveTracker(
        state = PreviewGoalState.copy(
            recommendation = ResourceState.loaded(FakeVideo.copy(type = MuscleDefenseWorkoutVideo)),
        ),
        onClick = {},
    )
}
