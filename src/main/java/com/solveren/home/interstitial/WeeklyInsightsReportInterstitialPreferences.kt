/*
 * Declares a runtime-retained qualifier annotation for telling apart injected weekly insights
 * report interstitial preferences.
 */
package com.solveren.home.interstitial

import javax.inject.Qualifier
import kotlin.annotation.AnnotationRetention
import kotlin.annotation.Retention

@Qualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class WeeklyInsightsReportInterstitialPreferences
