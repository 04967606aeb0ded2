/*
 * Models an activity level as a closed set of variants, each carrying its own multiplier factor.
 */
package com.solveren.calorie

sealed interface ActivityLevel {
    val activityLevelFactor: Double

    /**
     * Only this variant has a default factor, 1.0.
     */
    data class None(override val activityLevelFactor: Double = 1.0) : ActivityLevel

    data class SomewhatActive(override val activityLevelFactor: Double) : ActivityLevel

    data class VeryActive(override val activityLevelFactor: Double) : ActivityLevel

    data class Dynamic(override val activityLevelFactor: Double) : ActivityLevel
}
