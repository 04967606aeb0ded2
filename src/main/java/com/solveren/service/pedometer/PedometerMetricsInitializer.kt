package com.solveren.service.pedometer

import android.content.Context
import android.content.pm.PackageManager

import com.solveren.common.android.metrics.MixpanelClient
import com.solveren.di.AppInitializer
import com.solveren.service.analytics.FirebaseAnalytics
import com.solveren.service.analytics.MixpanelAnalyticsInitializer
import com.solveren.service.analytics.UserProperty

import javax.inject.Inject
import javax.inject.Singleton

/**
 * Send metrics for the availability of the step counter available on Android.
 */
@Singleton
class PedometerMetricsInitializer @Inject constructor(
  private val context: Context,
  private val analytics: FirebaseAnalytics,
  // MixpanelAnalyticsInitializer is an Initializer rather than an AppInitializer, so it cannot be
  // passed as a rank dependency; it is still injected so it is created before this one.
  @Suppress("UNUSED_PARAMETER") mixpanelAnalyticsInitializer: MixpanelAnalyticsInitializer
) : AppInitializer() {

  /**
   * The value is always one of two fixed strings, "supported" or "not-supported", based only on
   * the hardware step counter feature.
   */
  override fun initialize(): Unit = context.packageManager.run {
    val isSupported =
      if (hasSystemFeature(PackageManager.FEATURE_SENSOR_STEP_COUNTER)) "supported" else "not-supported"

    // Recorded both as a people property and a super property so later events carry it too.
    MixpanelClient.getInstance()
      .setPeopleProperty("hardwareStepCounter", isSupported)
      .registerSuperProperty("hardwareStepCounter", isSupported, true)

    // The same value goes to Firebase, so both tools report it alike.
    analytics.setUserProperty(UserProperty.HARDWARE_STEP_COUNTER, isSupported)
  }
}
