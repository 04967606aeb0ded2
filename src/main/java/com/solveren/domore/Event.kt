/*
 * Defines a sealed set of events: loaded data for a date, a navigation request, a finished
 * navigation, an error and creation.
 */
package com.solveren.domore

import com.solveren.featureblocking.SoftBlockedFeature
import com.solveren.program.config.DoMoreItem
import java.time.LocalDate

sealed class Event {
  data class DataLoaded(
    val date: LocalDate,
    val isToday: Boolean,
    val items: List<DoMoreItem>,
    val softBlockedFeatures: Set<SoftBlockedFeature>
  ) : Event()

  /**
   * The item, date and today flag travel together as one NavigationIntent.
   */
  data class NavigationRequested(val navigateTo: NavigationIntent) : Event()

  data class ErrorOccurred(val error: Throwable) : Event()

  object Navigated : Event()

  object Created : Event()
}
