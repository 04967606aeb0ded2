/*
 * Gets the water-logging intent from the context's service locator for the tracker's date.
 */
package com.solveren.ui.home.intent

import android.content.Context
import android.content.Intent
import com.solveren.curriculum.TrackerData
import com.solveren.util.serviceLocator

fun TrackerData.Water.intent(context: Context): Intent =
  context.serviceLocator().waterLoggingIntentFactory()
    .waterLoggingIntent(context = context, forDate)
