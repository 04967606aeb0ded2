/*
 * Root of the coursepack toolbelt states: each state links back through previous, and events drive
 * the transitions.
 */
package com.solveren.toolbelt.domain.coursepack

import com.solveren.toolbelt.domain.ToolbeltSource

sealed interface State {
  val previous: State?

  sealed interface Event {
    data class ErrorOccurred(
      val throwable: Throwable
    ) : Event

    object BackPressed : Event

    data class SwitchState(
      val state: State
    ) : Event
  }

  companion object {
    /**
     * The flow starts with a Loading state that has no previous state.
     */
    fun initial(source: ToolbeltSource): Loading {
      return Loading(source, null)
    }
  }
}
