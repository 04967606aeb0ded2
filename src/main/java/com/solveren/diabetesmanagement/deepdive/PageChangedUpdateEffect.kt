/*
 * Builds an Update action on a page change, keeping the state's initial date and choosing the
 * overview type at the page's position among the BloodGlucoseOverviewType entries.
 */
package com.solveren.diabetesmanagement.deepdive

import com.solveren.diabetesmanagement.deepdive.state.BloodGlucoseOverviewType
import com.solveren.diabetesmanagement.deepdive.state.State
import com.solveren.tea.flows.effects.FlowEffectBuilder

internal class PageChangedUpdateEffect(
  private val state: State,
  private val action: Action,
  private val reducer: DeepDiveReducer,
) : suspend (FlowEffectBuilder<Action>) -> Action {

  override suspend fun invoke(eb: FlowEffectBuilder<Action>): Action {
    // The action must be a PageChanged, or the cast throws. An index outside the entries throws
    // IndexOutOfBoundsException; for example, index 0 picks the first entry.
    return Action.Update(
      forDate = state.initialDate,
      overviewType = BloodGlucoseOverviewType.entries.get((action as Action.PageChanged).pageIndex),
      glucoseRangeLevels = reducer.glucoseRangeConfigurationRepo.getGlucoseRangeLevels(),
    )
  }
}
