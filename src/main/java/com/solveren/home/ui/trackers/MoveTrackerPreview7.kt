/*
 * Renders MoveTracker over PreviewNoGoalState with recommendation set to ResourceState.none(),
 * showing the no-goal card without a recommended video.
 */
package com.solveren.home.ui.trackers

import androidx.compose.runtime.Composable
import com.solveren.util.ResourceState

object MoveTrackerPreview7 {
  @Composable
  operator fun invoke() {
    val newGoalState =
      PreviewNoGoalState.copy(recommendation = ResourceState.none())
    MoveTracker(
      onClick = {},
      state = newGoalState
    )
  }
}
