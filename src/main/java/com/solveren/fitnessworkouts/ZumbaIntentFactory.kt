/*
 * Declares how to build the Zumba library intent from a context.
 */
package com.solveren.fitnessworkouts

import android.content.Context
import android.content.Intent

interface ZumbaIntentFactory {
  fun library(context: Context): Intent
}
