/*
 * Launches FitOn screens for success-kit tool ids. Fitness workouts and meditation videos both
 * open the workout library, the latter at a meditation browse location, and muscle defense opens
 * its own library.
 */
package com.solveren.exercise.video.fiton

import android.content.Context
import androidx.compose.runtime.internal.StabilityInferred
import com.solveren.fitnessworkouts.FitnessWorkoutsIntentFactory
import com.solveren.fitnessworkouts.MuscleDefenseIntentFactory
import com.solveren.successkit.nav.ToolId
import com.solveren.successkit.nav.ToolNavigator
import javax.inject.Inject

@StabilityInferred(parameters=8)
class FitOnToolNavigator @Inject constructor(
  private val fitnessWorkout: FitnessWorkoutsIntentFactory,
  private val muscleDefense: MuscleDefenseIntentFactory,
) : ToolNavigator {
  /**
   * Each handled tool starts its activity with source "successkit" and returns true. Any other
   * tool returns false and starts nothing.
   */
  override fun navigate(toolId: ToolId, context: Context): Boolean = when (toolId) {
      ToolId.FitnessWorkouts -> true.also {
        context.startActivity(fitnessWorkout.library(context, "successkit", null))}
      ToolId.MeditationVideos -> true.also {
        context.startActivity(fitnessWorkout.library(context, "successkit", "partner/browse/meditation"))}
      ToolId.MuscleDefense -> true.also {
        context.startActivity(muscleDefense.library(context, "successkit"))
      }
      else -> false
    }
}
