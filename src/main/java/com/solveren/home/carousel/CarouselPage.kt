/*
 * Defines every page the home screen carousel can show: each variant holds the budget data one
 * page draws, and the single-budget pages also hold whether a settings badge appears, off by
 * default.
 */
package com.solveren.home.carousel

import com.solveren.calorie.NutritionBudget
import com.solveren.macros.budgetbar.BudgetBarsState.NutritionalBudgetsState.BudgetState
import com.solveren.macros.model.FoodColorBudget

sealed interface CarouselPage {
  data class LegacyMacroBudget(
    val budget: NutritionBudget,
    val settingBadgeShown: Boolean = false
  ) : CarouselPage

  data class CalorieBudget(
    val budget: BudgetState.Calorie,
    val settingBadgeShown: Boolean = false
  ) : CarouselPage

  data class MacroBudgets(val budgets: List<BudgetState.Macro>) : CarouselPage

  data class ProteinBudget(
    val budget: BudgetState.Macro,
    val settingBadgeShown: Boolean = false
  ) : CarouselPage

  data class ProteinFocusedMacroBudget(
    val budgets: List<BudgetState.Macro>
  ) : CarouselPage

  /**
   * Has no data; shown in place of macro budget pages while macro monitoring is off.
   */
  data object EnableMacroMonitoring : CarouselPage

  data class FoodColorBreakdown(val budgets: List<FoodColorBudget>) : CarouselPage
}
