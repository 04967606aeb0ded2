/*
 * Maps each snapshot animation to the fixed label sent with the snapshot-shown analytics event.
 */
@file:JvmName("AnalyticsReducerKt")

package com.solveren.telehealth.snapshot.state

import com.solveren.telehealth.snapshot.repo.MedicationSnapshot

/**
 * The when has no else, so a new Animation entry won't compile until it gets a label here.
 */
internal fun MedicationSnapshot.Animation.toAnalyticsString(): String = when (this) {
    MedicationSnapshot.Animation.FirstLog -> "one"
    MedicationSnapshot.Animation.Rocket -> "rocket"
    MedicationSnapshot.Animation.Graph -> "graph"
    MedicationSnapshot.Animation.Plant -> "plant"
    MedicationSnapshot.Animation.Camera -> "camera"
    MedicationSnapshot.Animation.Apple -> "apple"
    MedicationSnapshot.Animation.Target -> "target"
}
