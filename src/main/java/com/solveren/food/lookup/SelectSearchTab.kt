package com.solveren.food.lookup

import com.solveren.tea.flows.effects.FlowEffectBuilder

/**
 * Tell the reducer to select the search tab in the UI.
 */
private suspend fun selectSearchTab(
  builder: FlowEffectBuilder<FoodLookup.Action>
): FoodLookup.Action {
  // Always selects the Search tab; builder has no effect here.
  return FoodLookup.Action.TabSelected(FoodLookup.FoodLookupTab.Search)
}
