/*
 * Renders MoveTracker as pinned, using PinState.Pinned(false), over PreviewGoalState with a loaded
 * FakeVideo recommendation.
 */
package com.solveren.home.ui.trackers

import androidx.compose.runtime.Composable
import com.solveren.userTools.PinState
import com.solveren.util.ResourceState

object MoveTrackerPreview11 {
  @Composable
  operator fun invoke() {
    // The weekly target is set to the number of weekly activities, so the activity count equals
    // its target.
    val newGoalState =
      PreviewGoalState.copy(
        weeklyActivityTarget = PreviewGoalState.weeklyActivities.size,
        recommendation = ResourceState.loaded(FakeVideo)
      )
    MoveTracker(
      onClick = {},
      state = newGoalState,
      pinState = PinState.Pinned(false)
    )
  }
}
