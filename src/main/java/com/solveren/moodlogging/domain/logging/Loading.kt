/*
 * Loading screen state with an optional date, whose actions are Open and a DataLoaded result
 * carrying a date and two flags.
 */
package com.solveren.moodlogging.domain.logging

import java.time.LocalDate

data class Loading(val forDate: LocalDate?): ScreenState {
  sealed interface LoadingActions {
    data class DataLoaded(val date: LocalDate, val isToday: Boolean, val shouldShowOnboarding: Boolean) : LoadingActions

    object Open : LoadingActions

    companion object
  }

  companion object
}
