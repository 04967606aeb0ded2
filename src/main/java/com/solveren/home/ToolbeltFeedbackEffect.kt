/*
 * Turns each value of the toolbelt repository's show-toolbelt flow into a ToolbeltLoaded event and
 * passes the resulting flow through the reducer's stall monitor.
 */
package com.solveren.home

import com.solveren.analytics.monitor
import com.solveren.tea.flows.effects.FlowEffectBuilder
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

internal class ToolbeltFeedbackEffect(private val reducer: HomeFeedbackReducer) {

  suspend operator fun invoke(builder: FlowEffectBuilder<Event>): Flow<Event> =
    reducer.toolbeltRepo.showToolbelt()
        .map { showToolbelt ->
          ToolbeltLoaded(shouldShow = showToolbelt)
        }
        .monitor(reducer.stallMonitor)

}
