/*
 * Defines the events that water logging reductions react to: loading content and date, toggling
 * glasses, saving, navigation, onboarding and goal changes. Because Event is sealed, a `when` over
 * it can be exhaustive.
 */
package com.solveren.waterlogging.logging

import com.solveren.measurement.Measurement
import com.solveren.measurement.Volume
import java.net.URL
import java.time.LocalDate

sealed class Event {
  /**
   * Unlike the other singletons here, Created is a data object, so its toString prints its name.
   */
  data object Created: Event()
  object SaveFinished: Event()
  data class ErrorOccurred(val error: Throwable): Event()
  data class ToggleFilledGlasses(val glassOrdinal: Int): Event()
  object SaveAndExit: Event()
  data class ContentLoaded(
    val progress: Measurement<Volume>,
    val target: Measurement<Volume>,
    val shouldShowWaterGoalSettingsButton: Boolean,
    val forDate: LocalDate,
    val shouldShowOnboarding: Boolean,
    val onboardingArticleUrl: URL
  ) : Event()

  object Navigated: Event()

  data class DateLoaded(val date: LocalDate, val isToday: Boolean) : Event()
  object OnboardingTapped : Event()
  data class GoalUpdated(
    val goal: Measurement<Volume>
  ) : Event()
}
