/*
 * Renders MoveTracker in a preview over a goal state derived from the shared PreviewGoalState. The
 * daily step target is raised by 100 and the weekly activities are replaced by six exercise types.
 * The click handler does nothing.
 */
package com.solveren.home.ui.trackers

import androidx.compose.runtime.Composable
import com.solveren.move.tracker.MoveTrackerState
import com.solveren.usertasks.ExerciseType
import kotlin.time.Duration.Companion.minutes

object MoveTrackerPreview1 {
  @Composable
  operator fun invoke() {
    // The map keeps only each activity's type, so the minutes given here never reach the state.
    val newGoalState =
      PreviewGoalState.copy(
        dailyStepCountTarget = PreviewGoalState.dailyStepCountTarget + 100,
        weeklyActivities =
          listOf(
            MoveTrackerState.MoveTrackerActivity(ExerciseType.TeamSports.Basketball, 10.minutes),
            MoveTrackerState.MoveTrackerActivity(ExerciseType.WorkoutVideo.YogaVideo, 10.minutes),
            MoveTrackerState.MoveTrackerActivity(ExerciseType.TeamSports.Volleyball, 15.minutes),
            MoveTrackerState.MoveTrackerActivity(ExerciseType.RacquetSports.Pickleball, 20.minutes),
            MoveTrackerState.MoveTrackerActivity(ExerciseType.Household.Cooking, 25.minutes),
            MoveTrackerState.MoveTrackerActivity(ExerciseType.Biking.Default, 30.minutes),
          ).map { it.type }
      )
    MoveTracker(
      onClick = {},
      state = newGoalState
    )
  }
}
