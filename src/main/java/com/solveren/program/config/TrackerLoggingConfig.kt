package com.solveren.program.config

/**
 * Tracker logging enablement.
 */
data class TrackerLoggingConfig(
    val activities: ActivitiesLoggingConfig? = null,
    val bloodGlucose: BloodGlucoseLoggingConfig? = null,
    val bloodPressure: BloodPressureLoggingConfig? = null,
    val exercise: ExerciseLoggingConfig? = null,
    val meal: MealLoggingConfig? = null,
    val medication: MedicationLoggingConfig? = null,
    val mood: MoodLoggingConfig? = null,
    val steps: StepsLoggingConfig? = null,
    val water: WaterLoggingConfig? = null,
    val weight: WeightLoggingConfig? = null,
    val macroEnabled: () -> Boolean = { false },
)
