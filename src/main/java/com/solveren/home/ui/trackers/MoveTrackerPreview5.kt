/*
 * Renders MoveTracker over the unmodified PreviewNoGoalState with a no-op click handler.
 */
package com.solveren.home.ui.trackers

import androidx.compose.runtime.Composable

object MoveTrackerPreview5 {
  @Composable
  operator fun invoke() {
    MoveTracker(
      onClick = {},
      state = PreviewNoGoalState
    )
  }
}
