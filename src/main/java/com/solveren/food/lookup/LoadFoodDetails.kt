/*
 * Builds the details screen for one food: it reads today's calorie budget, the food, its
 * selectable units, its nutrients, the macro budgets filtered for food lookup and up to three
 * swaps, then sends analytics and returns a DetailsLoaded action holding the assembled state.
 * Steps run one after another in a single suspend call, and each flow is read once with first(),
 * so the result is a snapshot and does not update later.
 */
package com.solveren.food.lookup

import com.solveren.contracts.android.events.app.AppEventProto
import com.solveren.contracts.android.events.app.grocery_tools.FoodLookupDetailsViewedProto
import com.solveren.food.FoodType
import com.solveren.food.lookup.metrics.foodLookupDetailsViewed
import com.solveren.logger.NoomLogger
import com.solveren.macros.repo.MacroBudgetFeature
import com.solveren.measurement.Energy
import com.solveren.measurement.Measurement
import com.solveren.model.fooddatabase.FoodUnits
import com.solveren.model.fooddatabase.PreciseUnit
import com.solveren.model.fooddatabase.StandardUnit
import com.solveren.tea.flows.effects.FlowEffectBuilder
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flatMapLatest

internal suspend fun loadFoodDetails(
  reducer: FoodLookup.FoodLookupReducer,
  action: FoodLookup.Action,
  state: FoodLookup.State,
  builder: FlowEffectBuilder<FoodLookup.Action>
): FoodLookup.Action {
  val today = reducer.clock.date
  val budget =
    reducer.calorieBudgetService.calorieBudgetUpdates(
      date = today
    ).first()
  // The cast throws for any action other than ShowDetails, so only that action may be routed here.
  val showDetailsAction = action as FoodLookup.Action.ShowDetails
  val food = reducer.foodSearchRepo.get(showDetailsAction.foodId)

  val amountUnits =
    FoodUnits(food.rawFoodUnits).let { foodUnits ->
      when {
        // Units are chosen by precedence: custom units first, then easy units, then one
        // serving-size unit; a null list counts as empty.
        foodUnits.customUnits?.isNotEmpty() ?: false -> {
          foodUnits.customUnits.map { customUnit ->
            PreciseUnit(
              when {
                // The literal "$SERVINGS" name becomes the localized serving label, and every
                // other custom name is kept as is.
                customUnit.name == "\$SERVINGS" -> {
                  reducer.context.resources.getString(
                    com.solveren.food.ui.R.string.serving
                  )
                }

                else -> customUnit.name
              },
              customUnit.calories,
              StandardUnit.UnitType.CUSTOM
            )
          }
        }

        // Only the first easy unit whose name contains "1 " is used, with every "1 " removed, so
        // "1 cup" becomes "cup"; if none match, amountUnits is null and the serving fallback is
        // not tried.
        foodUnits.easyUnits?.isNotEmpty() ?: false -> {
          foodUnits.easyUnits?.firstOrNull { displayableFoodUnit ->
            displayableFoodUnit.name.contains("1 ")
          }?.let { displayableFoodUnit ->
            listOf(
              PreciseUnit(
                displayableFoodUnit.name.replace("1 ", ""),
                displayableFoodUnit.calories,
                StandardUnit.UnitType.CUSTOM
              )
            )
          }
        }

        else -> {
          // Gives null units when nutrientServingSize returns null.
          reducer.context.resources.getString(
            com.solveren.food.ui.R.string.serving
          ).let { servingLabel ->
            nutrientServingSize(servingLabel, food)?.let { listOf(it) }
          }
        }
      }
    }

  val nutrients = extractNutrients(food)

  val macroBudgets =
    reducer.macroBudgetsRepo
      .budgets(forDate = today)
      .flatMapLatest { budgets ->
        reducer.macroBudgetsFeatureFilter.filterBudgetsFor(
          MacroBudgetFeature.FoodLookup,
          budgets
        )
      }.first()

  // The starting amount is one of the first unit; with no units it stays null.
  val initialLoungeYourAmount =
    if (!amountUnits.isNullOrEmpty()) {
      FoodLookup.State.FoodItemDetails.Amount(
        quantity = 1.0f,
        unit = amountUnits.first()
      )
    } else {
      null
    }
  val macroContentSnackbarData =
    if (reducer.parameters.isHighProteinLookupEnabled && nutrients != null && initialLoungeYourAmount != null) {
      highlightedProteinMacros(
        macroBudgets = macroBudgets,
        foodDetails = nutrients,
        amount = initialLoungeYourAmount,
        today = today
      )
    } else {
      null
    }
  if (macroContentSnackbarData != null) {
    reducer.internalAnalyticsClient.trackFoodLookupDetailsMacrosViewed(macroContentSnackbarData)
  }

  val details = FoodLookup.State.FoodItemDetails(
    name = food.brandAndName,
    color = when (food.color) {
      // Red foods are shown as Orange, and any other type maps to Unknown.
      FoodType.Red -> FoodLookup.State.FoodItemDetails.FoodColor.Orange
      FoodType.Yellow -> FoodLookup.State.FoodItemDetails.FoodColor.Yellow
      FoodType.Green -> FoodLookup.State.FoodItemDetails.FoodColor.Green
      else -> FoodLookup.State.FoodItemDetails.FoodColor.Unknown
    },
    foodAmount = initialLoungeYourAmount,
    units = amountUnits,
    highlightedProteinMacros = macroContentSnackbarData,
    nutrientInfo = nutrients,
    isHighProtein = food.isHighProtein == true,
    isVerified = food.isVerified == true && showDetailsAction.shouldShowVerifiedBadge,
    food = food
  )

  // A failed swap fetch is logged and treated as an empty list, so the details still load; at most
  // three swaps are kept.
  val swaps = reducer.foodSwapsRepo.getSwaps(
    foodId = showDetailsAction.foodId,
    color = showDetailsAction.color
  ).onFailure { exception ->
    NoomLogger.w("FoodApiFetch", exception.stackTraceToString())
  }.getOrDefault(emptyList())
    .take(3)

  reducer.mixpanel.foodLookupDetailsViewed(
    foodName = food.brandAndName,
    color = food.color,
    searchTerm = state.searchTerm,
    swapsFoodNames = swaps.map { it.name }
  )

  reducer.internalAnalyticsClient.track(
    AppEventProto.EventType.FoodLookupDetailsViewed(
      FoodLookupDetailsViewedProto(
        foodName = food.brandAndName,
        foodColor = food.color.name,
        query = state.searchTerm
      )
    )
  )

  // A range from the lower to the upper weight-loss-zone bound, both in kilocalories.
  val budgetRange = Measurement(
    value = budget.weightLossZoneLowerBound.toDouble(),
    unit = Energy.KiloCalories
  )..Measurement(
    value = budget.weightLossZoneUpperBound.toDouble(),
    unit = Energy.KiloCalories
  )

  // The result is always a success; exceptions from earlier steps propagate instead of becoming a
  // failed Result.
  return FoodLookup.Action.DetailsLoaded(
    details = Result.success(
      FoodLookup.State.FoodLookupDetails(
        food = details,
        calorieBudget = budgetRange,
        swaps = swaps,
        shouldShowTimeslotPicker = false,
        foodLogConfirmation = null
      )
    )
  )
}
