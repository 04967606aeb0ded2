/*
 * Builds the companion Dagger component from the running Application.
 */
@file:JvmName("MedicationCompanionComponentKt")

package com.solveren.medication.companion

import android.app.Application
import com.solveren.android.base.ApplicationWithComponent

/**
 * Builds a fresh component on each call. It throws ClassCastException if the application or its
 * component lacks the expected types.
 */
internal fun Application.medicationCompanionComponent(): MedicationCompanionComponent {
  return DaggerMedicationCompanionComponent
    .builder()
    .dependencies((this as ApplicationWithComponent<*>).component as MedicationCompanionComponent.Dependencies)
    .build()
}
