/*
 * Groups medication history items under one date, with an integer key and two boolean flags.
 */
package com.solveren.telehealth.medicationhistory

import java.time.LocalDate

data class MedicationHistoryGroupItem(
    val key: Int,
    val date: LocalDate,
    val isMostRecent: Boolean,
    val isLast: Boolean,
    val items: List<MedicationHistoryItem>,
)
