package com.solveren.home

import com.solveren.analytics.monitor
import com.solveren.tea.flows.effects.FlowEffectBuilder
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.rx2.asFlow

/**
 * Combines the premium branding state with the shortcuts stream and relays the result to the reducer.
 */
private class ThemeFeedbackEffect(
  private val reducer: HomeFeedbackReducer,
) {
  /**
   * The reducer receives a new event whenever the branding state or the shortcut list changes.
   */
  suspend operator fun invoke(builder: FlowEffectBuilder<Event>): Flow<Event> {
    val premiumBrandingFlow = reducer.premiumBrandingRepo.premiumBrandingState()
    val shortcutsFlow = reducer.shortcutService.shortcuts()
      .asFlow()
      .map { shortcutsResult ->
        when (shortcutsResult) {
          is CsmResult.Data -> shortcutsResult.value.map { homeShortcut -> homeShortcut.toViewState() }
          // A failed shortcut fetch becomes an empty list, so the branding state is still relayed
          // and the stream does not fail.
          CsmResult.Error -> emptyList()
        }
      }

    // combine emits nothing until both flows have produced a value.
    return combine(
      premiumBrandingFlow,
      shortcutsFlow,
      ThemeFeedbackCombine(reducer = reducer)
    ).monitor(reducer.stallMonitor)
  }
}
