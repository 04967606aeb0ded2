/*
 * Turns the reducer's stream of alert sets into single alerts with transformLatest, then wraps
 * each alert as an InterstitialAdded action.
 */
package com.solveren.diabetesmanagement.deepdive

import com.solveren.tea.flows.effects.FlowEffectBuilder

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.transformLatest

internal class InterstitialAlertsEffect(
  private val reducer: DeepDiveReducer,
) : suspend (FlowEffectBuilder<Action>) -> Flow<Action> {
  /**
   * When a new set arrives while an older set is still being emitted, the rest of the older set is
   * cancelled.
   */
  override suspend fun invoke(eb: FlowEffectBuilder<Action>): Flow<Action> =
    InterstitialAddedFlow(
      reducer.diabetesInterstitialRepoProvider
        .alerts
        .transformLatest(AlertsFlatMapLatest())
    )
}
