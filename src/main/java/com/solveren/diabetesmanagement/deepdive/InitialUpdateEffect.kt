/*
 * Builds an Update action from the state's initial date, with glucose range levels fetched from
 * the reducer's repository at invoke time; unlike the click effects, it needs no loaded content.
 */
package com.solveren.diabetesmanagement.deepdive

import com.solveren.diabetesmanagement.deepdive.state.State
import com.solveren.tea.flows.effects.FlowEffectBuilder

internal class InitialUpdateEffect(
  private val state: State,
  private val reducer: DeepDiveReducer
) : suspend (FlowEffectBuilder<Action>) -> Action {

  // The overview type is left at its default.
  override suspend fun invoke(eb: FlowEffectBuilder<Action>): Action {
    return Action.Update(
      forDate = state.initialDate,
      glucoseRangeLevels = reducer.glucoseRangeConfigurationRepo.getGlucoseRangeLevels(),
    )
  }
}
