/*
 * Converts tool identities between the app's ToolType and the proto contracts in both directions.
 * Outgoing, each ToolType becomes a Tool value, and several types share UNKNOWN. Incoming, a
 * ToolProto is resolved through two lookup tables chosen by the kind of its type, and anything not
 * found gives null.
 */
package com.solveren.userTools

import com.solveren.contracts.android.content.curriculum.CurriculumFeatureProto
import com.solveren.contracts.android.content.curriculum.ToolProto
import com.solveren.contracts.android.content.curriculum.TrackerConfigurationProto.Tracker
import com.solveren.contracts.android.events.app.nx1.NX1EnumsProto.Tool

private val curriculumToolTypes: Map<CurriculumFeatureProto.Value, ToolType> = mapOf(
    CurriculumFeatureProto.Value.LESSONS to ToolType.Lessons,
    CurriculumFeatureProto.Value.MOVE to ToolType.Move,
)

/**
 * ACTIVITY_MOVE here and MOVE in the curriculum table both resolve to ToolType.Move, so the
 * reverse direction is not one-to-one.
 */
private val trackerToolTypes: Map<Tracker.Type.Value, ToolType> = mapOf(
    Tracker.Type.Value.LOG_MEALS to ToolType.MealLogging,
    Tracker.Type.Value.WEIGH_IN to ToolType.WeighIn,
    Tracker.Type.Value.WATER_LOGGING to ToolType.WaterLogging,
    Tracker.Type.Value.MOOD to ToolType.Mood,
    Tracker.Type.Value.STRESS to ToolType.Stress,
    Tracker.Type.Value.ACTIVITY_MOVE to ToolType.Move,
    Tracker.Type.Value.BODY_SCAN to ToolType.BodyScan,
    Tracker.Type.Value.DAILY_STEPS to ToolType.DailySteps,
)

/**
 * The when has no else branch, so adding a ToolType constant fails to compile until it is mapped
 * here.
 */
internal fun ToolType.toToolProto(): Tool = when (this) {
    ToolType.Move -> Tool.MOVE
    ToolType.Mood -> Tool.MOOD
    ToolType.Stress -> Tool.STRESS
    ToolType.BodyScan -> Tool.BODY_SCAN
    ToolType.DailySteps -> Tool.DAILY_STEPS
    ToolType.Medication -> Tool.MEDICATION
    ToolType.Lessons -> Tool.LESSONS
    ToolType.WeighIn -> Tool.WEIGH_IN
    ToolType.MealLogging -> Tool.MEAL_LOGGING
    ToolType.WaterLogging -> Tool.WATER_LOGGING
    ToolType.GlucoseMonitor -> Tool.BLOOD_GLUCOSE_TRACKING
    // These types all share Tool.UNKNOWN, so the proto value alone cannot tell them apart.
    ToolType.Commitments,
    ToolType.BloodPressure,
    ToolType.TelehealthInsurance,
    ToolType.TelehealthPharmacy,
    ToolType.TelehealthMedicalHistory,
    ToolType.TelehealthLabs,
    ToolType.TelehealthVisit,
    -> Tool.UNKNOWN
}

/**
 * Binding type to a local lets the smart cast work. For example, tracker WEIGH_IN gives WeighIn,
 * while an unlisted tracker value or any other kind of type gives null.
 */
internal fun ToolProto.toToolType(): ToolType? = when (val type = type) {
    is ToolProto.Type.TrackerType -> trackerToolTypes[type.value]
    is ToolProto.Type.CurriculumFeature -> curriculumToolTypes[type.value]
    else -> null
}
