/*
 * Groups a medication's identity, image, doses and side effects into one value.
 */
package com.solveren.telehealth

import com.solveren.telehealth.sideeffects.SideEffect

/**
 * Star projection lets one dose list hold Dose values with differing type arguments.
 */
data class MedicationInfo(
    val medicationExternalId: String,
    val name: String,
    val imageUrl: String,
    val doseOptions: List<Dose<*>>,
    val potentialSideEffects: List<SideEffect>
)
