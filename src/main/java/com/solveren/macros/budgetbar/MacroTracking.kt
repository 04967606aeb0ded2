/*
 * Holds per-macro budgets: protein must be a minimum target, while carbs and fats may be null.
 */
package com.solveren.macros.budgetbar

import com.solveren.macros.model.MacroBudget

data class MacroTracking(
    val protein: MacroBudget.MinimumTarget,
    val carbs: MacroBudget?,
    val fats: MacroBudget?,
)
