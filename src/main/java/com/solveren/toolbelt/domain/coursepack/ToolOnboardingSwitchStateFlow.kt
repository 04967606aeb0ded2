package com.solveren.toolbelt.domain.coursepack

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

// Maps each value of the upstream flow to a SwitchState event for the given state.
internal class ToolOnboardingSwitchStateFlow(
  private val flow: Flow<*>,
  private val state: State
) : Flow<State.Event.SwitchState> {

  override suspend fun collect(collector: FlowCollector<State.Event.SwitchState>) {
    // Suspends until the upstream flow completes, and cancelling this collect cancels the upstream
    // collection.
    flow.collect(ToolOnboardingSwitchStateCollector(collector, state))
  }
}
