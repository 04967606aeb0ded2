/*
 * Describes a plan from a starting weight and works out the weekly loss rate from an optional
 * target.
 */
package com.solveren.model.profile

data class WeightLossPlan(
    val initialWeightInKg: Float,
    val targetWeightInKg: Float? = null,
    val intensity: WeightlossIntensity? = null,
) {
    /**
     * Spreads the weight gap evenly over the 16-week program, so 90 to 82 kg gives 0.5 kg a week;
     * with no target it falls back to 0.5.
     */
    val weightlossPerWeekInKg =
        targetWeightInKg?.let { (initialWeightInKg - it) / PROGRAM_DURATION_IN_WEEKS }
            ?: DEFAULT_WEIGHTLOSS_PER_WEEK_IN_KG
}
