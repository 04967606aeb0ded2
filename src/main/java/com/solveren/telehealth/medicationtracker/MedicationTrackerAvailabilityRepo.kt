/*
 * Exposes whether the medication tracker is available, as a Boolean stream.
 */
package com.solveren.telehealth.medicationtracker

import kotlinx.coroutines.flow.Flow

interface MedicationTrackerAvailabilityRepo {
    val isMedicationTrackerAvailable: Flow<Boolean>
}
