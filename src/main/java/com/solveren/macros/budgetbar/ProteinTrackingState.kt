/*
 * Groups a required protein target with optional carbs and fats budgets.
 */
package com.solveren.macros.budgetbar

import com.solveren.macros.model.MacroBudget

data class ProteinTrackingState(
    val protein: MacroBudget.MinimumTarget,
    val carbs: MacroBudget?,
    val fats: MacroBudget?,
)
