/*
 * Previews the goal tracker with one logged daily activity and a weekly target that equals the
 * existing weekly count.
 */
package com.solveren.home.ui.trackers

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview
import com.solveren.move.tracker.MoveTrackerState
import com.solveren.usertasks.ExerciseType
import kotlin.time.Duration.Companion.minutes

@Preview
@Composable
internal fun PreviewMoveTrackerGoalWithActivity() {
    // The copy swaps in one 45-minute pickleball activity and sets weeklyActivityTarget to the
    // size of PreviewGoalState.weeklyActivities, so the count and the target are equal.
    MoveTracker(
        state = PreviewGoalState.copy(
            dailyActivities = listOf(
                MoveTrackerState.MoveTrackerActivity(
                    type = ExerciseType.RacquetSports.Pickleball,
                    duration = 45.minutes,
                )
            ),
            weeklyActivityTarget = PreviewGoalState.weeklyActivities.size,
        ),
        onClick = {},
    )
}
