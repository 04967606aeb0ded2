package com.solveren.toolbelt.domain.coursepack

import kotlinx.coroutines.flow.FlowCollector

/**
 * Whatever the upstream value, emits a switch to the given state.
 */
internal class ToolOnboardingSwitchStateCollector<T>(
  private val downstream: FlowCollector<State.Event.SwitchState>,
  private val state: State,
) : FlowCollector<T> {

  override suspend fun emit(value: T) {
    downstream.emit(State.Event.SwitchState(state))
  }
}
