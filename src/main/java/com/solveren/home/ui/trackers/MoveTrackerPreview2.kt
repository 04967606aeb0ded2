/*
 * Renders MoveTracker over PreviewNoGoalState with its daily activities replaced by a single
 * 45-minute basketball entry. The click handler does nothing.
 */
package com.solveren.home.ui.trackers

import androidx.compose.runtime.Composable
import com.solveren.move.tracker.MoveTrackerState
import com.solveren.usertasks.ExerciseType
import kotlin.time.Duration.Companion.minutes

object MoveTrackerPreview2 {
  @Composable
  operator fun invoke() {
    val newGoalState =
      PreviewNoGoalState.copy(
        dailyActivities =
          listOf(MoveTrackerState.MoveTrackerActivity(ExerciseType.TeamSports.Basketball, 45.minutes))
      )
    MoveTracker(
      onClick = {},
      state = newGoalState
    )
  }
}
