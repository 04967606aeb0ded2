/*
 * Supplies the placeholder entries that visibleMedications returns while the tracker is loading.
 * shimmerState fills its medication and log with empty or null values and sets isShimmering to
 * true. shimmerItems wraps that single instance in a list.
 */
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
                        medicationExternalId = "shimmer-id",
                        name = "",
                        imageUrl = "",
                        doseOptions = emptyList(),
                        potentialSideEffects = emptyList<SideEffect>(),
                    ),
                logDateTime = null,
                loggedDose = null,
                sideEffects = emptyList<SideEffect>(),
                previousDose = null,
                previousDoseDescription = StringValue.of(""),
                upcomingDoseDate = null,
            ),
        initialDate = LocalDate.now(),
        selectedDate = LocalDate.now(),
        initialDose = null,
        isShimmering = true,
    )

/**
 * Both entries are the same object, so the screen gets two placeholder rows. Their initialDate and
 * selectedDate are taken from LocalDate.now() once, when the file's properties are initialised,
 * not on each use.
 */
internal val shimmerItems = listOf(
    shimmerState,
    shimmerState,
)
