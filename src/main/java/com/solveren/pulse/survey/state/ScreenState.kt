package com.solveren.pulse.survey.state

sealed interface ScreenState {
  /**
   * Empty companion so extension members can be declared on ScreenState.Companion.
   */
  companion object
}
