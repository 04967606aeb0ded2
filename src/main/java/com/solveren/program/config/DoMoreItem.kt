/*
 * Closed set of items; being sealed lets a `when` over them be exhaustive, and only two carry
 * data.
 */
package com.solveren.program.config

import java.net.URI

sealed class DoMoreItem {
    object LogWeight : DoMoreItem()
    object LogExercise : DoMoreItem()
    object LogMeals : DoMoreItem()
    object Recipes : DoMoreItem()
    object LogMood : DoMoreItem()
    /**
     * Mode is a type nested in BloodPressureLoggingConfig.
     */
    data class LogBloodPressure(val mode: BloodPressureLoggingConfig.Mode) : DoMoreItem()
    data class FoodieGame(val foodieUri: URI) : DoMoreItem()
    object WaterLoggingSettings : DoMoreItem()
}
