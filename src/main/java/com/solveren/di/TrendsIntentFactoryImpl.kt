/*
 * Produces the intents that the trends code uses to open home, the graphs and the tools screen.
 * Home goes through the NeoNav host launcher, and each graph comes from its activity's intent
 * builder. The tools screen reads the Parameters flag each time it is asked for an intent.
 */
package com.solveren.di

import android.content.Context
import android.content.Intent
import com.solveren.diabetesmanagement.deepdive.ui.DeepDiveActivity
import com.solveren.moodlogging.ui.graph.MoodGraphActivity
import com.solveren.neonav.nav.NeoNavDeepLinkConfig
import com.solveren.neonav.nav.NeoNavHostLauncher
import com.solveren.nx1.isNx1Enabled
import com.solveren.parameters.Parameters
import com.solveren.progress.api.TrendsIntentFactory
import com.solveren.ui.home.intent.doMoreIntent
import com.solveren.wlc.ui.measurements.WeightGraphActivity
import java.time.LocalDate
import java.util.Calendar
import javax.inject.Inject

class TrendsIntentFactoryImpl @Inject constructor(
  private val parameters: Parameters,
  private val neoNavHostLauncher: NeoNavHostLauncher
) : TrendsIntentFactory {
  /**
   * Opens the NeoNav host with the Today deep-link config.
   */
  override fun home(context: Context): Intent {
    return neoNavHostLauncher.getIntentToLaunchNeoNavHost(
      context, NeoNavDeepLinkConfig.Today()
    )
  }

  override fun weightGraph(context: Context) = WeightGraphActivity.intent(context)

  /**
   * Passes null as the second argument of MoodGraphActivity.intent.
   */
  override fun moodGraph(context: Context) = MoodGraphActivity.intent(context, null)

  /**
   * Calendar.getInstance() takes the current date and time in the default time zone on each call.
   */
  override fun bloodGlucoseGraph(context: Context) =
    DeepDiveActivity.intent(
      context,
      Calendar.getInstance()
    )

  /**
   * The flag is read on every call, so a change in Parameters affects intents built afterwards.
   */
  override fun allTools(context: Context, forDate: LocalDate): Intent =
    doMoreIntent(
      context,
      forDate,
      parameters.isNx1Enabled()
    )
}
