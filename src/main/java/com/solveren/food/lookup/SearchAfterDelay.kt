package com.solveren.food.lookup

import com.solveren.contracts.android.events.app.AppEventProto
import com.solveren.contracts.android.events.app.grocery_tools.FoodLookupSearchPerformedProto
import com.solveren.tea.flows.effects.FlowEffectBuilder
import kotlinx.coroutines.delay

/**
 * Search the repo with a query after a short delay and report the results
 * as an Action for the reducer.
 */
private suspend fun searchAfterDelay(
  reducer: FoodLookup.FoodLookupReducer,
  action: FoodLookup.Action,
  builder: FlowEffectBuilder<FoodLookup.Action>
): FoodLookup.Action {
  // Waits 250 ms before querying the repo.
  delay(250)
  // Throws ClassCastException unless the action is SearchTextChanged.
  val searchQuery = (action as FoodLookup.Action.SearchTextChanged).query
  val searchResults = reducer.foodSearchRepo.search(searchQuery)

  // The reported count is the result list size, so zero when nothing matches.
  reducer.internalAnalyticsClient.track(
    AppEventProto.EventType.FoodLookupSearchPerformed(
      FoodLookupSearchPerformedProto(query = searchQuery, resultCount = searchResults.size)
    )
  )

  return FoodLookup.Action.SearchResults(Result.success(searchResults))
}
