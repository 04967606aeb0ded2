/*
 * Holds a food's optional calorie densities and its unit definitions as raw JSON text.
 */
package com.solveren.food

data class RawFoodUnits(
    val caloriesPerGram: Double?,
    val caloriesPerMilliliter: Double?,
    val standardUnitIncludesJson: String?,
    val standardUnitExcludesJson: String?,
    val easyUnitsJson: String?,
    val customUnitsJson: String?,
)
