/*
 * Previews the tracker for a user without a goal, showing zero steps and one logged pickleball
 * session.
 */
package com.solveren.home.ui.trackers

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview
import com.solveren.move.tracker.MoveTrackerState
import com.solveren.usertasks.ExerciseType
import com.solveren.usertasks.Steps
import kotlin.time.Duration.Companion.minutes

@Preview
@Composable
internal fun PreviewMoveTrackerNoGoalPickleball() {
    // Steps(0) overrides the step count from PreviewNoGoalState, so only the 45-minute pickleball
    // activity carries the day's movement.
    MoveTracker(
        state = PreviewNoGoalState.copy(
            dailyStepCount = Steps(0),
            dailyActivities = listOf(
                MoveTrackerState.MoveTrackerActivity(
                    type = ExerciseType.RacquetSports.Pickleball,
                    duration = 45.minutes,
                )
            )
        ),
        onClick = {},
    )
}
