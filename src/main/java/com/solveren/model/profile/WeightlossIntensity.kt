/*
 * Maps each intensity level to a weekly loss rate in kilograms.
 */
package com.solveren.model.profile

enum class WeightlossIntensity(val kgPerWeek: Float) {
    /**
     * Rates are set in pounds and converted, so AVERAGE is 1 lb, about 0.4536 kg.
     */
    EASY(0.5f / ONE_KG_IN_POUNDS),
    AVERAGE(1f / ONE_KG_IN_POUNDS),
    INTENSE(2f / ONE_KG_IN_POUNDS)
}
