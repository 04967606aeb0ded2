/*
 * Gets the stress-logging intent from the context's service locator, tagged as coming from a
 * tracker and set to its date.
 */
package com.solveren.ui.home.intent

import android.content.Context
import android.content.Intent
import com.solveren.curriculum.TrackerData
import com.solveren.moodlogging.data.MoodLoggingOrigin
import com.solveren.util.serviceLocator

fun TrackerData.Stress.intent(context: Context): Intent =
  context.serviceLocator().stressLoggingIntentFactory()
    .stressLoggingIntent(
      context = context,
      origin = MoodLoggingOrigin.Tracker,
      forDate = forDate
    )
