/*
 * Builds FitOn workout screen Intents for the FitnessWorkoutsIntentFactory contract. Each Intent
 * method forwards to WorkoutActivity.getIntent with a fixed destination and the caller's source,
 * and libraryName returns the FitOn constant.
 */
package com.solveren.exercise.video.fiton

import android.content.Context
import android.content.Intent
import androidx.annotation.RestrictTo
import androidx.compose.runtime.internal.StabilityInferred
import com.solveren.exercise.video.fiton.ui.WorkoutActivity
import com.solveren.fitnessworkouts.FitnessWorkoutsIntentFactory
import javax.inject.Inject

@RestrictTo
@StabilityInferred(parameters = 0)
class FitOnIntentFactory @Inject constructor() : FitnessWorkoutsIntentFactory {

  override fun workoutPlan(context: Context, source: String): Intent {
    return WorkoutActivity.getIntent(context, WorkoutActivity.Destination.WORKOUT_PLAN, source)
  }

  override fun library(context: Context, source: String, location: String?): Intent {
    // A null location is passed through unchanged with the LIBRARY destination.
    return WorkoutActivity.getIntent(context, WorkoutActivity.Destination.LIBRARY, source, location)
  }

  override fun libraryName() = LIBRARY_NAME_FITON
}
