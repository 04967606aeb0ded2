/*
 * Converts GraphQL schema enums to the snapshot's own types and the local weight unit to the
 * query's unit. Server values this client does not recognise fall back to a default rather than
 * failing: Camera for animations and Default for styles.
 */
@file:JvmName("MedicationSnapshotRepoImplKt")

package com.solveren.telehealth.snapshot.repo

import com.solveren.contracts.graphql.android.schema.type.HeaderAnimation
import com.solveren.contracts.graphql.android.schema.type.MeasurementSnapshotStyle
import com.solveren.contracts.graphql.android.schema.type.PreferredWeightUnit
import com.lorbebex.common.unitConversion.WeightUnitType

internal fun HeaderAnimation.toAnimation(): MedicationSnapshot.Animation = when (this) {
    // The backend's ONE value selects the FirstLog animation.
    HeaderAnimation.ONE -> MedicationSnapshot.Animation.FirstLog
    HeaderAnimation.APPLE -> MedicationSnapshot.Animation.Apple
    HeaderAnimation.PLANT -> MedicationSnapshot.Animation.Plant
    HeaderAnimation.CAMERA -> MedicationSnapshot.Animation.Camera
    HeaderAnimation.BAR_GRAPH -> MedicationSnapshot.Animation.Graph
    HeaderAnimation.ROCKET -> MedicationSnapshot.Animation.Rocket
    HeaderAnimation.TARGET -> MedicationSnapshot.Animation.Target
    HeaderAnimation.UNKNOWN__ -> MedicationSnapshot.Animation.Camera
}

/**
 * This mapping has no fallback branch, so every WeightUnitType must have a case here.
 */
internal fun WeightUnitType.toPreferredWeightUnit(): PreferredWeightUnit = when (this) {
    WeightUnitType.KILOGRAMS -> PreferredWeightUnit.KG
    WeightUnitType.POUNDS -> PreferredWeightUnit.LB
    WeightUnitType.STONES -> PreferredWeightUnit.STONE
}

internal fun MeasurementSnapshotStyle.toStyle(): AnnotationStyle = when (this) {
    MeasurementSnapshotStyle.DEFAULT -> AnnotationStyle.Default
    MeasurementSnapshotStyle.PROMINENT -> AnnotationStyle.Prominent
    MeasurementSnapshotStyle.UNKNOWN__ -> AnnotationStyle.Default
}
