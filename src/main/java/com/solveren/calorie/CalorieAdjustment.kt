/*
 * Carries an energy adjustment with nursing and weight-maintenance flags, and reports whether the
 * adjustment differs from exactly zero kilocalories.
 */
package com.solveren.calorie

import com.solveren.measurement.Energy
import com.solveren.measurement.Measurement

data class CalorieAdjustment(
    val adjustment: Measurement<Energy>,
    val isNursing: Boolean,
    val isMaintainingWeight: Boolean
) {
    // Any non-zero adjustment counts
    fun hasAdjustment(): Boolean = adjustment != Measurement(0.0, Energy.KiloCalories)
}
