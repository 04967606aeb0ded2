/*
 * Declares builders for the library and workout plan intents, plus the library's name. The library
 * intent takes an optional location.
 */
package com.solveren.fitnessworkouts

import android.content.Context
import android.content.Intent

const val LIBRARY_NAME_NOOM = "noom"

interface FitnessWorkoutsIntentFactory {
  fun library(context: Context, source: String, location: String?): Intent
  fun workoutPlan(context: Context, source: String): Intent
  fun libraryName(): String
}
