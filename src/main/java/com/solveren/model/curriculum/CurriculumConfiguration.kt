/*
 * Holds per-curriculum settings for sodium, carbohydrate and recipe use, blood pressure and
 * glucose tracking modes, and food color system, plus a weekly exercise map that defaults to
 * empty.
 */
package com.solveren.model.curriculum

import com.solveren.model.fooddatabase.FoodColorSystem

data class CurriculumConfiguration(
    val trackSodium: Boolean,
    val trackCarbohydrates: Boolean,
    val allowsRecipes: Boolean,
    val bloodPressureTrackingMode: BloodPressureTrackingMode,
    val bloodGlucoseTrackingMode: BloodGlucoseTrackingMode,
    val foodColorSystem: FoodColorSystem,
    val weeklyExerciseSchedule: Map<Int, Int> = HashMap()
) {

    /**
     * The glucose mode below has the same three values but is a separate type, so the two modes
     * cannot be swapped.
     */
    enum class BloodPressureTrackingMode {
        IHEALTH_DEVICE_OR_MANUAL,
        MANUAL_ONLY,
        NONE,
    }

    enum class BloodGlucoseTrackingMode {
        IHEALTH_DEVICE_OR_MANUAL,
        MANUAL_ONLY,
        NONE,
    }

}
