/*
 * A flow of view states built on a flow of domain states. Collecting it collects the source and
 * wraps the downstream collector, so each state is converted as it is emitted.
 */
package com.solveren.toolbelt.ui.mood

import com.solveren.toolbelt.domain.reducer.state.ToolbeltState

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class ToolbeltViewStateFlow(
  private val source: Flow<ToolbeltState>
) : Flow<ToolbeltViewState> {
  override suspend fun collect(collector: FlowCollector<ToolbeltViewState>) {
    source.collect(collector = ToolbeltViewStateCollector(collector))
  }
}
