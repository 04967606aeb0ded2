/*
 * Sealed set of analytics payloads, so a when over AnalyticsState must handle every case;
 * nutrition bar cases carry budget states, the upsell case an ad id, the share cases a result.
 */
package com.solveren.home

import com.solveren.macros.budgetbar.BudgetBarsState.NutritionalBudgetsState

sealed class AnalyticsState {
  data class NutritionHomeBarShown(val budgetState: List<NutritionalBudgetsState.BudgetState>) : AnalyticsState()
  data class NutritionHomeBarTapped(val budgetState: NutritionalBudgetsState.BudgetState) : AnalyticsState()
  class NutritionHomeBarSwitched(val budgetState: NutritionalBudgetsState.BudgetState) : AnalyticsState()

  data class AppUpsellAdClicked(val adId: String) : AnalyticsState()

  data object ShareBodyScanTapped : AnalyticsState()
  data class ShareBodyScanCompleted(val success: Boolean, val channel: String?) : AnalyticsState()
}
