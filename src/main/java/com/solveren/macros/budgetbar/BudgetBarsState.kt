package com.solveren.macros.budgetbar

import com.solveren.calorie.NutritionBudget
import com.solveren.macros.model.MacroBudget

/**
 * Represents the different data bindings for the budget bar view.
 */
sealed interface BudgetBarsState {
    /**
     * Defaults to false in both variants, so the badge shows only when a caller sets it.
     */
    val settingBadgeShown: Boolean

    /**
     * Represents budget legacy calorie bars with Carbs, Protein and Fats (CPF).
     */
    data class LegacyMacroBudgetsState(
        val budgets: List<NutritionBudget>,
        override val settingBadgeShown: Boolean = false
    ): BudgetBarsState

    /**
     * Unlike the legacy state, this list can mix macro bars and calorie bars.
     */
    data class NutritionalBudgetsState(
        val budgets: List<BudgetState>,
        override val settingBadgeShown: Boolean = false
    ) : BudgetBarsState {
        sealed interface BudgetState {
            /**
             * Represents a macro budget bar, such as Carbs (C), Protein (P) and Fats (F) budget bars.
             */
            data class Macro(val macroBudget: MacroBudget.MinimumTarget): BudgetState

            /**
             * Represents a calorie budget bar.
             */
            data class Calorie(val calorie: NutritionBudget.CalorieBudget): BudgetState
        }
    }
}
