/*
 * Returns the adjustment via get with Energy.KiloCalories as a Double, giving Java callers a
 * static getter.
 */
@file:JvmName("CalorieAdjustmentExtensionsJavaKt")

package com.solveren.calorie

import com.solveren.measurement.Energy
import com.solveren.measurement.get

@Deprecated(message = "Move to kotlin")
val CalorieAdjustment.adjustmentInCaloriesJava: Double
    get() = this.adjustment.get(Energy.KiloCalories)
