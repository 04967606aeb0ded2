package com.solveren.telehealth.snapshot.repo

/** Repository for the medication snapshot data */
interface MedicationSnapshotRepo {
  /** Whether the user is eligible for seeing a medication snapshot */
  suspend fun eligibleForSnapshot(): Boolean

  /**
   * Return the result of the data to display on the medication snapshot screen
   */
  suspend fun snapshot(): Result<MedicationSnapshot>
}
