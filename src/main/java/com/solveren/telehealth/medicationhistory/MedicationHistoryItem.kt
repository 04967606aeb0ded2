/*
 * One logged medication with its calendar date, list key and position flags for a history list.
 */
package com.solveren.telehealth.medicationhistory

import java.time.LocalDate

data class MedicationHistoryItem(
  val key: Int,
  val date: LocalDate,
  val medication: LoggedMedication,
  val isMostRecent: Boolean,
  val isLast: Boolean,
)
