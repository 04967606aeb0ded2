package com.solveren.ui.program

import com.solveren.program.UpidValidationResponse

/**
 * Actions to be applied by for the top-level state machine
 */
public sealed class Action {

  /**
   * Each action carries the whole upid text, so handling it needs no earlier action.
   */
  data class UpidEntered(val upid: String) : Action()
  data class UpidSubmitted(val upid: String) : Action()

  data class UpidValidated(val response: UpidValidationResponse) : Action()
  data class ErrorOccurred(val throwable: Throwable) : Action()

  data object ErrorDismissed : Action()
}
