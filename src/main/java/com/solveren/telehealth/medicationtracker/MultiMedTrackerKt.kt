@file:JvmName("MultiMedTrackerKt")

package com.solveren.telehealth.medicationtracker

import com.solveren.res.domain.StringValue
import com.solveren.telehealth.MedicationInfo
import com.solveren.telehealth.MedicationLog
import com.solveren.telehealth.sideeffects.SideEffect
import java.time.LocalDate

// Placeholder entry rendered while medications are loading.
private val shimmerState =
    MedicationState(
        medicationLog =
            MedicationLog(
                medication =
                    MedicationInfo(
                        id = "shimmer-id",
                        name = "",
                        strength = "",
                        prescriptionOptions = emptyList(),
                        sideEffects = emptyList<SideEffect>(),
                    ),
                log = null,
                upcomingDoseDate = null,
                selectedSideEffects = emptyList<SideEffect>(),
                doseTaken = null,
                doseFrequency = StringValue.of(""),
                uid = null,
            ),
        pendingSideEffectsForLog = LocalDate.now(),
        selectedDate = LocalDate.now(),
        initialLogState = null,
        isToggledBefore = true,
    )

internal val shimmerItems = listOf(
    shimmerState,
    shimmerState,
)
