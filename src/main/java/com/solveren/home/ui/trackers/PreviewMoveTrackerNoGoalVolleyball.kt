/*
 * Previews the no-goal tracker with one logged volleyball activity and a loaded video
 * recommendation.
 */
package com.solveren.home.ui.trackers

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview
import com.solveren.move.tracker.MoveTrackerState
import com.solveren.usertasks.ExerciseType
import com.solveren.util.ResourceState
import kotlin.time.Duration.Companion.minutes

@Preview
@Composable
internal fun PreviewMoveTrackerNoGoalVolleyball() {
    // The step count stays as in PreviewNoGoalState, the activity list holds one 25-minute
    // volleyball entry, and FakeVideo is passed unchanged as the loaded recommendation.
    MoveTracker(
        state = PreviewNoGoalState.copy(
            dailyActivities = listOf(
                MoveTrackerState.MoveTrackerActivity(
                    type = ExerciseType.TeamSports.Volleyball,
                    duration = 25.minutes,
                )
            ),
            recommendation = ResourceState.loaded(FakeVideo),
        ),
        onClick = {},
    )
}
