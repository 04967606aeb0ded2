/*
 * Destinations the screen may request. MedicationHistoryState.navigation holds one at a time, and
 * null means none is pending.
 */
package com.solveren.telehealth.medicationhistory.tea

import java.time.LocalDate

sealed class Navigation {
    data object LogMedication : Navigation()
    data object MedicationSnapshot : Navigation()
    data class Editing(val date: LocalDate) : Navigation()
    data object Close : Navigation()
}
