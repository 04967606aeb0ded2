/*
 * Decides whether the history screen should be hidden and returns that decision in a
 * HistoryAblationLoaded event.
 */
package com.solveren.home

import com.solveren.program.experiment.historyScreenAblation
import com.solveren.tea.flows.effects.FlowEffectBuilder

internal class HistoryAblationEffect(private val reducer: HomeFeedbackReducer) {
  suspend operator fun invoke(@Suppress("UNUSED_PARAMETER") builder: FlowEffectBuilder<Event>): Event {
    // True if either the experiment parameter or the side-menu flag is set; the flag is read only
    // when the experiment parameter is false.
    val shouldAblateHistory =
      reducer.parameters[historyScreenAblation] || reducer.parameters.hideHistoryInSideMenu
    return HistoryAblationLoaded(shouldAblateHistory)
  }
}
