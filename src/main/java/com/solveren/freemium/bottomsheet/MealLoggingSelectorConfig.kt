/*
 * Groups display-ready card configs into rows for the selector layout.
 */
package com.solveren.freemium.bottomsheet

data class MealLoggingSelectorConfig(
    val rows: List<MealLoggingSelectorRow>,
)
