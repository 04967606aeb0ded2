/*
 * Renders MoveTracker over PreviewNoGoalState with a loaded FakeVideo recommendation. The video's
 * collection is replaced by a WorkoutCollection built from a name and a URL, and onClick does
 * nothing.
 */
package com.solveren.home.ui.trackers

import androidx.compose.runtime.Composable
import com.solveren.fitnessworkouts.data.WorkoutCollection
import com.solveren.util.ResourceState

object MoveTrackerPreview4 {
  @Composable
  operator fun invoke() {
    val newGoalState =
      PreviewNoGoalState.copy(
        recommendation =
          ResourceState.loaded(
            FakeVideo.copy(
              collection = WorkoutCollection("Your Collection", "https://collection.example/")
            )
          )
      )
    MoveTracker(
      onClick = {},
      state = newGoalState
    )
  }
}
