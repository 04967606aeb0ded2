/*
 * Builds Intents that open the stress logging and stress graph screens; forDate defaults to null,
 * and the implementation decides what null means.
 */
package com.solveren.stresslogging

import android.content.Context
import android.content.Intent
import com.solveren.moodlogging.data.MoodLoggingOrigin
import com.solveren.moodlogging.ui.MoodLoggingGraphOrigin
import java.time.LocalDate

interface StressLoggingIntentFactory {
  fun stressLoggingIntent(context: Context, origin: MoodLoggingOrigin, forDate: LocalDate? = null): Intent
  fun stressGraphIntent(context: Context, origin: MoodLoggingGraphOrigin): Intent
}
