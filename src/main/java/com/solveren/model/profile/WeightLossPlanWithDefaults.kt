/*
 * Same shape as WeightLossPlan, but the target and intensity are required rather than nullable.
 */
package com.solveren.model.profile

data class WeightLossPlanWithDefaults(
    val initialWeightInKg: Float,
    val targetWeightInKg: Float,
    val intensity: WeightlossIntensity
)
