/*
 * Suspending access to upcoming medications: a limited Result-wrapped list, one nullable item, or
 * a flow of lists.
 */
package com.solveren.telehealth.upcoming

import kotlinx.coroutines.flow.Flow

interface UpcomingMedicationRepo {
    suspend fun upcomingMedications(limit: Int): Result<List<UpcomingMedication>>

    suspend fun upcomingMedication(): UpcomingMedication?

    suspend fun upcomingMedicationFlow(): Flow<List<UpcomingMedication>>
}
