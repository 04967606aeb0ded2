package com.solveren.telehealth.prescriptions

import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.compositionLocalOf

import com.solveren.telehealth.medicationtracker.MedicationTrackerAnalytics

/**
 * No default value exists, so reading this without a provider above throws IllegalStateException.
 */
val LocalMedicationTrackerAnalytics: ProvidableCompositionLocal<MedicationTrackerAnalytics> =
    compositionLocalOf<MedicationTrackerAnalytics> {
        throw IllegalStateException(
            "LocalMedicationTrackerAnalytics must be provided higher in the @Composable"
        )
    }
