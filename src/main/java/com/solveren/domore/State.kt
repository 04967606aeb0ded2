/*
 * Models two states: Loading knows only its date, while Content also holds the today flag, items
 * and soft-blocked features.
 */
package com.solveren.domore

import com.solveren.featureblocking.SoftBlockedFeature
import com.solveren.program.config.DoMoreItem
import java.time.LocalDate

sealed class State {
  data class Loading(val date: LocalDate) : State()
  data class Content(
    val date: LocalDate,
    val isToday: Boolean,
    val items: List<DoMoreItem>,
    val softBlockedFeatures: Set<SoftBlockedFeature>,
    val navigateTo: NavigationIntent?
  ) : State()
}
