/*
 * Converts logged medications into history items in the same order.
 */
@file:JvmName("MedicationHistoryItemKt")

package com.solveren.telehealth.medicationhistory

/**
 * Index 0 gets isMostRecent and lastIndex gets isLast, so a one-item list sets both and an empty
 * list gives an empty result.
 */
fun List<LoggedMedication>.toHistoryItems(): List<MedicationHistoryItem> = mapIndexed { index, medication ->
  MedicationHistoryItem(
    key = medication.dateTime.hashCode(),
    date = medication.dateTime.toLocalDate(),
    medication = medication,
    isMostRecent = index == 0,
    isLast = lastIndex == index,
  )
}
