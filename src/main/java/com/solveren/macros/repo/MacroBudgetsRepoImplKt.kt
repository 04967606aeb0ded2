/*
 * Holds energy per gram for each macro (4, 9 and 4 kcal) and calorie-share targets of 0.3, 0.25
 * and 0.45, which sum to 1.0.
 */
package com.solveren.macros.repo

import com.solveren.measurement.Energy
import com.solveren.measurement.Measurement
import com.solveren.usermodel.data.Baselined

internal val protein1g = Measurement(4.0, Energy.KiloCalories)
internal val fat1g = Measurement(9.0, Energy.KiloCalories)
internal val carbs1g = Measurement(4.0, Energy.KiloCalories)

internal fun Baselined.hasMedCompanionEnabled(): Boolean {
    return features?.medicationCompanion?.isEnabled == true
}

/**
 * Reads the entitlements, unlike `hasMedCompanionEnabled`, which reads the features.
 */
internal fun Baselined.hasGlp1(): Boolean {
    return entitlements?.glp1 != null
}

private const val ONE_HUNDRED = 100F

private const val PROTEIN_TARGET_OF_CALORIE_BUDGET = 0.3F
private const val FAT_TARGET_OF_CALORIE_BUDGET = 0.25F
private const val CARBS_TARGET_OF_CALORIE_BUDGET = 0.45F
