/*
 * Declares how to build the muscle defense library intent from a source.
 */
package com.solveren.fitnessworkouts

import android.content.Context
import android.content.Intent

interface MuscleDefenseIntentFactory {
  fun library(context: Context, source: String): Intent
}
