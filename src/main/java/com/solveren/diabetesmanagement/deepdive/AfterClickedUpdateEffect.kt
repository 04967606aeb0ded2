/*
 * Produces an Update action for the given date, carrying the loaded content's overview type and
 * the glucose range levels read from the reducer's repository each time the effect runs.
 */
package com.solveren.diabetesmanagement.deepdive

import com.solveren.diabetesmanagement.deepdive.state.DataState
import com.solveren.tea.flows.effects.FlowEffectBuilder

import java.time.LocalDate

internal class AfterClickedUpdateEffect(
  private val date: LocalDate?,
  private val content: DataState.Loaded,
  private val reducer: DeepDiveReducer,
) : suspend (FlowEffectBuilder<Action>) -> Action {

  override suspend fun invoke(eb: FlowEffectBuilder<Action>): Action {
    // The date must be set by now, because a null date throws here.
    return Action.Update(
      forDate = date!!,
      overviewType = content.overviewType,
      glucoseRangeLevels = reducer.glucoseRangeConfigurationRepo.getGlucoseRangeLevels(),
    )
  }
}
