/*
 * Maps budget bar states to protocol nutrient values and sends day and week navigation events
 * through the legacy Mixpanel client.
 */
@file:JvmName("HomeAnalyticsReducerKt")

package com.solveren.ui.home

import com.solveren.analytics.mixpanel.MixpanelClient
import com.solveren.contracts.android.events.app.home.NutritionHomeEnumsProto.Nutrient
import com.solveren.home.HomeEvents
import com.solveren.macros.budgetbar.BudgetBarsState.NutritionalBudgetsState.BudgetState
import com.solveren.macros.model.Macro
import java.time.LocalDate

/**
 * Calorie bars map directly, while macro bars map by their macro, so protein becomes PROTEIN.
 */
internal fun BudgetState.toNutrient() = when (this) {
  is BudgetState.Calorie -> Nutrient.CALORIE
  is BudgetState.Macro -> when (macroBudget.macro) {
    Macro.Protein -> Nutrient.PROTEIN
    Macro.Carbohydrate -> Nutrient.CARBOHYDRATE
    Macro.Fat -> Nutrient.FAT
  }
}

fun MixpanelClient.trackChangedDay(currentDate: LocalDate, newDate: LocalDate) {
  event(HomeEvents.HOME_SCREEN_CHANGED_DAY)
    .property(
      "forwardOrBack",
      when {
        // Picking the same date counts as "forward", because isBefore is false when the dates are
        // equal.
        newDate.isBefore(currentDate) -> "backward"
        else -> "forward"
      }
    )
    .track()
}

/**
 * Screen name reported when the food logging bottom sheet opens.
 */
internal const val FOOD_LOGGING_BOTTOM_SHEET = "FoodLoggingMethodSelector"

/**
 * Sends "back" rather than the "backward" used by trackChangedDay.
 */
fun MixpanelClient.trackWeeklyNavigation(isPrevious: Boolean) {
  event(HomeEvents.HOME_SCREEN_CHANGED_WEEK)
    .property("forwardOrBack", if (isPrevious) "back" else "forward")
    .track()
}
