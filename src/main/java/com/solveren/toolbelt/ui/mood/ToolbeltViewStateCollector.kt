/*
 * Adapts a view-state collector so that it can receive domain states, converting each emitted
 * state with toViewState before passing it on.
 */
package com.solveren.toolbelt.ui.mood

import com.solveren.toolbelt.domain.reducer.state.ToolbeltState

import kotlinx.coroutines.flow.FlowCollector

class ToolbeltViewStateCollector(
  private val collector: FlowCollector<ToolbeltViewState>
) : FlowCollector<ToolbeltState> {
  override suspend fun emit(state: ToolbeltState) {
    collector.emit(state.toViewState())
  }
}
