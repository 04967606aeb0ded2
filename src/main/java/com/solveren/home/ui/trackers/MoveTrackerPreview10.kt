package com.solveren.home.ui.trackers

import androidx.compose.runtime.Composable
import com.solveren.move.MoveLaunchTarget
import com.solveren.move.tracker.MoveTrackerState
import com.solveren.usertasks.Steps
import com.solveren.util.ResourceState
import java.time.LocalDate

object MoveTrackerPreview10 {
  @Composable
  operator fun invoke() {
    // Builds NoGoal directly instead of copying a preview: zero steps, no activities, onboarding
    // workout shown. the date comes from LocalDate.now(), so the rendered date follows the device
    // clock.
    val newGoalState =
      MoveTrackerState.NoGoal(
        date = LocalDate.now(),
        dailyStepCount = Steps(0),
        dailyStepCountTarget = Steps(0),
        dailyActivities = emptyList(),
        launchTarget = MoveLaunchTarget.MoveDetails,
        recommendation = ResourceState.loaded(FakeVideo),
        isToolEnabled = true,
      )
    MoveTracker(
      onClick = {},
      state = newGoalState
    )
  }
}
