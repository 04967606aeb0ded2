/*
 * Declares how medication history is read, either once per date or as a stream, and how a logged
 * dose is deleted.
 */
package com.solveren.telehealth.medicationhistory

import java.time.LocalDate

import kotlinx.coroutines.flow.Flow

interface MedicationHistoryRepo {
  suspend fun delete(medication: LoggedMedication)
  suspend fun loggedMedications(forDate: LocalDate): Result<List<LoggedMedication>>
  fun loggedMedicationsFlow(): Flow<List<LoggedMedication>>
}
