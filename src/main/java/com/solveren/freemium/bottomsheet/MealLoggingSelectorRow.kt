/*
 * One row of the selector, with its card configs in list order.
 */
package com.solveren.freemium.bottomsheet

data class MealLoggingSelectorRow(
    val cards: List<MealLoggingOptionCardConfig>,
)
