/*
 * Feeds reward data into State: on creation it subscribes to rewards that load once at start and
 * reload on doze-state restarts, and each result comes back as an action that fills or replaces
 * rewards.
 */
package com.solveren.steps.rewards

import com.solveren.android.doze.DozeStateFlow
import com.solveren.android.doze.filterActive
import com.solveren.parameters.Parameters
import com.solveren.steps.rewardsEnabled
import com.solveren.tea.effects.EffectBuilder
import com.solveren.tea.flows.effects.subscribe
import com.solveren.tea.reducers.Reducer
import javax.inject.Inject
import kotlin.time.DurationUnit
import kotlin.time.toDuration
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.drop
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.transformLatest

private typealias EB = EffectBuilder<Action>

class StepsRewardsReducer @Inject constructor(
  @PublishedApi
  internal val parameters: Parameters,
  dozeStateFlow: DozeStateFlow,
  getStepBankingRewards: GetStepBankingRewards
) : Reducer<State, Action> {

  // Drops the first value because onStart below already triggers the initial load.
  private val restartFlow: Flow<Unit> = dozeStateFlow.filterActive().drop(1).map { Unit }
  // Restarts less than one second apart cause one reload, and transformLatest cancels a load still
  // running when a newer trigger arrives; with rewards off it emits null.
  private val rewards = restartFlow.debounce(1.toDuration(DurationUnit.SECONDS))
    .onStart { emit(Unit) }
    .transformLatest { emitAll(if (parameters.rewardsEnabled) getStepBankingRewards() else flowOf(null)) }

  override fun EB.reduce(state: State, action: Action): State = when (action) {
    is Action.Created -> {
      subscribe { rewards.map { Action.RewardsUpdated(it) } }
      state
    }
    is Action.RewardsUpdated -> when (state) {
      is State.Init -> State.Content(state.steps, action.rewards)
      is State.Content -> state.copy(rewards = action.rewards)
    }
  }
}
