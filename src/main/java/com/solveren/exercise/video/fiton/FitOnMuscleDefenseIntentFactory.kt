/*
 * Opens the FitOn muscle defense library for the MuscleDefenseIntentFactory contract. It asks
 * WorkoutActivity for an Intent aimed at MUSCLE_DEFENSE, forwarding the caller's source and giving
 * no location.
 */
package com.solveren.exercise.video.fiton

import android.content.Context
import android.content.Intent
import androidx.annotation.RestrictTo
import androidx.compose.runtime.internal.StabilityInferred
import com.solveren.exercise.video.fiton.ui.WorkoutActivity
import com.solveren.fitnessworkouts.MuscleDefenseIntentFactory
import javax.inject.Inject

@RestrictTo
@StabilityInferred(parameters = 0)
class FitOnMuscleDefenseIntentFactory @Inject constructor() : MuscleDefenseIntentFactory {

  override fun library(context: Context, source: String): Intent {
    return WorkoutActivity.getIntent(context, WorkoutActivity.Destination.MUSCLE_DEFENSE, source)
  }
}
