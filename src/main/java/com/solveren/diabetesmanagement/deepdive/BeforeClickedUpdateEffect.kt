/*
 * Turns a clicked date into an Update action that keeps the loaded content's overview type and
 * fetches the current glucose range levels on every invocation.
 */
package com.solveren.diabetesmanagement.deepdive

import com.solveren.diabetesmanagement.deepdive.state.DataState
import com.solveren.tea.flows.effects.FlowEffectBuilder

import java.time.LocalDate

internal class BeforeClickedUpdateEffect(
  private val date: LocalDate?,
  private val content: DataState.Loaded,
  private val reducer: DeepDiveReducer,
) : suspend (FlowEffectBuilder<Action>) -> Action {

  override suspend fun invoke(eb: FlowEffectBuilder<Action>): Action {
    // Requires a non-null date, because a null date throws instead of yielding an action.
    return Action.Update(
      forDate = date!!,
      overviewType = content.overviewType,
      glucoseRangeLevels = reducer.glucoseRangeConfigurationRepo.getGlucoseRangeLevels(),
    )
  }
}
