/*
 * Models one medication's log entry and derives from it the dose to preselect and whether the
 * entry counts as logged.
 */
package com.solveren.telehealth

import com.solveren.res.domain.StringValue
import com.solveren.telehealth.medicationtracker.MedicationState
import com.solveren.telehealth.sideeffects.SideEffect
import java.time.LocalDate
import java.time.LocalDateTime

data class MedicationLog(
    val medication: MedicationInfo,
    val logDateTime: LocalDateTime?,
    val loggedDose: Dose<*>?,
    val sideEffects: List<SideEffect>,
    val previousDose: Dose<*>?,
    val previousDoseDescription: StringValue,
    val upcomingDoseDate: LocalDate?
)

/**
 * Prefers the logged dose, then the previous dose, then the first dose option; returns null only
 * when all are missing or options are empty.
 */
fun MedicationLog.toInitialDose(): Dose<*>? {
    return loggedDose ?: previousDose ?: medication.doseOptions.firstOrNull()
}

/**
 * Logged status depends solely on logDateTime being set; a loggedDose without a time still yields
 * NotLogged.
 */
fun MedicationLog.toLogState(): MedicationState.LogState {
    return when {
        logDateTime != null -> MedicationState.LogState.Logged
        else -> MedicationState.LogState.NotLogged
    }
}
