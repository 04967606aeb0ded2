/*
 * Builds the launch intents for stress logging and the stress graph. Every other BaseIntentFactory
 * call goes to the injected delegate through Kotlin interface delegation, so only these two
 * members differ from the delegate's behaviour.
 */
package com.solveren.di

import android.content.Context
import com.solveren.android.base.interfaces.BaseIntentFactory
import com.solveren.moodlogging.data.MoodLoggingOrigin
import com.solveren.moodlogging.ui.MoodLoggingGraphOrigin
import com.solveren.stresslogging.StressLoggingIntentFactory
import com.solveren.stresslogging.logger.StressLoggingFragment
import com.solveren.wlc.ui.HostActivityLauncher
import java.time.LocalDate
import javax.inject.Inject

class StressLoggingIntentFactoryImpl @Inject constructor(
  private val delegate: BaseIntentFactory
) : StressLoggingIntentFactory, BaseIntentFactory by delegate {
  /**
   * Takes the host activity's stress-graph intent and stores the origin under the "origin" extra
   * key, which the receiving screen must read with the same key.
   */
  override fun stressGraphIntent(context: Context, origin: MoodLoggingGraphOrigin) =
    HostActivityLauncher.getIntentToLaunchStressGraph(context).apply {
      putExtra(
        "origin",
        origin
      )
    }

  /**
   * forDate is passed through unchanged, null included.
   */
  override fun stressLoggingIntent(
    context: Context,
    origin: MoodLoggingOrigin,
    forDate: LocalDate?
  ) =
    StressLoggingFragment.intent(
      context,
      origin,
      forDate
    )
}
