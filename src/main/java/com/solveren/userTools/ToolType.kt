/*
 * Lists every tool kind. toToolProto must map each constant, but toToolType returns only those
 * backed by trackers or curriculum features.
 */
package com.solveren.userTools

enum class ToolType {
    BodyScan,
    Commitments,
    DailySteps,
    Lessons,
    MealLogging,
    Medication,
    Move,
    WaterLogging,
    WeighIn,
    Mood,
    Stress,
    GlucoseMonitor,
    TelehealthInsurance,
    TelehealthPharmacy,
    TelehealthMedicalHistory,
    TelehealthLabs,
    TelehealthVisit,
    BloodPressure,
}
