package com.solveren.foodlogging.breakdown

import com.solveren.foodlogging.breakdown.data.BreakdownFood
import com.solveren.foodlogging.breakdown.data.NutrientFreeFood
import com.solveren.macros.ui.displayMacroFormat
import com.solveren.meal.breakdown.ui.toHeaderIcon
import com.solveren.meal.breakdown.ui.toHeaderTitle
import com.solveren.meal.breakdown.ui.toWarningIcon

/**
 * Returns null while loading; only the Loaded state yields a view state.
 */
fun MealBreakdownState.toViewState(): ViewState? {
  return when (dataState) {
    is DataState.Loaded -> {
      val breakdownData = dataState.breakdownData

      // isSharing mirrors the state's sharing flag; calorie bar and protein tracking are grouped
      // into one CaloriesBarViewState.
      ViewState(
        breakdownViewState = breakdownData.breakdownColorFood.map { it.toViewState() },
        nutrientFreeViewState = breakdownData.nutrientFreeFood.toViewState(),
        caloriesBarViewState =
          CaloriesBarViewState(
            calorieBarState = breakdownData.calorieBarState,
            proteinTrackingState = breakdownData.proteinTrackingState
          ),
        isSharing = sharing
      )
    }
    DataState.Loading -> null
  }
}

/**
 * Header icon, title and warning icon all derive from foodType alone; a null consumedProtein
 * leaves consumedProteinInfo null.
 */
fun BreakdownFood.toViewState(): BreakdownCellViewState {
  return BreakdownCellViewState(
    colorResId = this.colorResId,
    subtitleCalories = this.subtitleCalories,
    subtitleCaloriesRemaining = this.subtitleCaloriesRemaining,
    shouldShowProteinInfo = this.shouldShowProteinInfo,
    shouldShowCaloriesLeftLabel = this.shouldShowCaloriesLeftLabel,
    headerDescription = this.headerDescription,
    consumedProtein = this.consumedProtein?.toDouble()?.let { displayMacroFormat(it) },
    totalCalories = this.totalCalories,
    colorBudget = this.colorBudget,
    body = this.body,
    headerIconResId = this.foodType.toHeaderIcon(),
    headerTitleResId = this.foodType.toHeaderTitle(),
    warningIconResId = this.foodType.toWarningIcon()
  )
}

/**
 * Copies each field unchanged, with no formatting.
 */
fun NutrientFreeFood.toViewState(): NutrientFreeViewState {
  return NutrientFreeViewState(
    title = title,
    headerDescriptionText = headerDescriptionText,
    hasNutritionFreeItems = hasNutritionFreeItems,
    body = body
  )
}
