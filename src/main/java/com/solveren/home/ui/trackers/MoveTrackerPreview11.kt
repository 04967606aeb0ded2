package com.solveren.home.ui.trackers

import androidx.compose.runtime.Composable
import com.solveren.userTools.PinState
import com.solveren.util.ResourceState

object MoveTrackerPreview11 {
  @Composable
  operator fun invoke() {
    // weeklyActivityCount is taken from the same state's activity list, so the count and list
    // agree.
    val newGoalState =
      PreviewGoalState.copy(
        weeklyActivityCount = PreviewGoalState.weeklyActivities.size,
        state = ResourceState.loaded(FakeVideo)
      )
    MoveTracker(
      onClick = {},
      state = newGoalState,
      pinState = PinState.Pinned(false)
    )
  }
}
