/*
 * Holds one curriculum's settings: which nutrients are tracked, whether recipes are allowed, how
 * blood pressure and glucose readings are collected, a food color system and a weekly exercise
 * schedule map. DEFAULT turns every flag off, allows only manual readings and uses an empty
 * schedule.
 */
package com.solveren.program.curriculum

import com.solveren.model.fooddatabase.FoodColorSystem
import java.util.HashMap

data class CurriculumConfiguration(
        val trackSodium: Boolean,
        val trackCarbohydrates: Boolean,
        val trackPotassium: Boolean,
        val trackFiber: Boolean,
        val allowsRecipes: Boolean,
        val bloodPressureTrackingMode: BloodPressureTrackingMode,
        val bloodGlucoseTrackingMode: BloodGlucoseTrackingMode,

        @Deprecated("Use FoodColorSystemRepo")
        val foodColorSystem: FoodColorSystem,
        val weeklyExerciseSchedule: Map<Int, Int> = HashMap()) {

    /**
     * The pressure and glucose modes have the same entries but are separate types, so one cannot
     * be passed where the other is expected.
     */
    enum class BloodPressureTrackingMode {
        IHEALTH_DEVICE_OR_MANUAL,
        MANUAL_ONLY,
        NONE
    }

    enum class BloodGlucoseTrackingMode {
        IHEALTH_DEVICE_OR_MANUAL,
        MANUAL_ONLY,
        NONE
    }

    companion object {
        val DEFAULT = CurriculumConfiguration(
            false,
            false,
            false,
            false,
            false,
            BloodPressureTrackingMode.MANUAL_ONLY,
            BloodGlucoseTrackingMode.MANUAL_ONLY,
            FoodColorSystem.OBESITY,
            emptyMap())
    }
}
