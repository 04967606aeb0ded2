/*
 * Holds the selector layout as a list of option-card rows.
 */
package com.solveren.freemium.bottomsheet

data class MealLoggingMethodSelectorState(
    val rows: List<MealLoggingSelectorRowState>,
)
