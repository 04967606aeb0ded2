/*
 * Declares two meal-analysis-viewed tracking calls: the macros one needs a protein budget, while
 * the carb and fat budgets default to null.
 */
package com.solveren.macros.budgetbar

import com.solveren.datasync.model.foodlogging.FoodEntry
import com.solveren.macros.model.MacroBudget

interface CalorieBudgetBarAnalytics {
    fun trackMealAnalysisViewed(entries: List<FoodEntry>)

    fun trackMacrosMealAnalysisViewed(
        proteinBudget: MacroBudget.MinimumTarget,
        carbBudget: MacroBudget? = null,
        fatBudget: MacroBudget? = null
    )
}
