/*
 * Declares the medication data contract: turning a query medication's dose options into doses, and
 * loading the medication list as a Result.
 */
package com.solveren.telehealth.medications

import com.solveren.telehealth.Dose
import com.solveren.telehealth.MedicationInfo
import com.solveren.telehealth.MedicationListQuery

interface MedicationsRepo {
    fun getAllowedDoseAmountsForMedication(
        medication: MedicationListQuery.Medication,
    ): List<Dose<*>>

    suspend fun getMedications(): Result<List<MedicationInfo>>
}
