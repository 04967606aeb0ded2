/*
 * Bundles a medication, the date-time it applies to, a dose of any type argument and its side
 * effects into one immutable value.
 */
package com.solveren.telehealth.medicationtracker

import com.solveren.telehealth.Dose
import com.solveren.telehealth.MedicationInfo
import com.solveren.telehealth.sideeffects.SideEffect
import java.time.LocalDateTime

data class UpdateMedicationData(
    val medication: MedicationInfo,
    val forDateTime: LocalDateTime,
    val dose: Dose<*>,
    val sideEffects: List<SideEffect>,
)
