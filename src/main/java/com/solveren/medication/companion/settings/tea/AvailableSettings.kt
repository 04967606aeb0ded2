/*
 * Holds the choices the settings flow offers: medications and side effects to pick from, and the
 * allowed start-date range.
 */
package com.solveren.medication.companion.settings.tea

import com.solveren.medication.companion.Medication
import com.solveren.medication.companion.SideEffect
import java.time.LocalDate

data class AvailableSettings(
    val medications: List<Medication>,
    val sideEffects: List<SideEffect>,
    val startDates: ClosedRange<LocalDate>,
) {
    companion object
}
