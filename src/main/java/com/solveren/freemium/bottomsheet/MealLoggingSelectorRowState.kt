/*
 * One row of card states in schema types, shaped like MealLoggingSelectorRow.
 */
package com.solveren.freemium.bottomsheet

data class MealLoggingSelectorRowState(
    val cards: List<MealLoggingOptionCardState>,
)
