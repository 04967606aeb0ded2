/*
 * Callback that passes a dismissed recommendation's video, which may be null, and its temporal
 * adjuster straight to the fragment's onDismissRecommendation.
 */
package com.solveren.ui.home

import com.solveren.fitnessworkouts.data.WorkoutVideo
import java.time.temporal.TemporalAdjuster

private class TaskListDismissRecommendation(
  private val fragment : HomeFragment
) : (WorkoutVideo?, TemporalAdjuster) -> Unit {
  override fun invoke(video : WorkoutVideo?, adjuster : TemporalAdjuster) {
    fragment.onDismissRecommendation(video, adjuster)
  }
}
