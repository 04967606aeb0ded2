/*
 * Holds whole-number adjustments for protein, carbohydrates and fat together.
 */
package com.solveren.macros.model

data class MacroAdjustment(
    val protein: Int,
    val carbohydrates: Int,
    val fat: Int,
)
