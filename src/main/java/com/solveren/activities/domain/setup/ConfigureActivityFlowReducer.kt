/*
 * Runs each action through the state machine, then lets the feedbacks schedule effects for the
 * resulting state.
 */
package com.solveren.activities.domain.setup

import com.solveren.tea.effects.EffectBuilder
import com.solveren.tea.reducers.Reducer
import javax.inject.Inject

class ConfigureActivityFlowReducer @Inject constructor(
  private val feedbacks: ConfigureActivityFlowFeedbacks,
) : Reducer<State, State.Event> {

  override fun EffectBuilder<State.Event>.reduce(
    state: State,
    action: State.Event,
  ): State {
    // An unmatched event leaves the state unchanged instead of throwing, unlike State.reduce.
    val stateAfterTransition = state.reduceOrNull(action) ?: state
    with(feedbacks) { this@reduce.applyFeedbacks(stateAfterTransition) }
    return stateAfterTransition
  }
}
