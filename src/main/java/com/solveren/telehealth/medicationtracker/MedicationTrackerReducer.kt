package com.solveren.telehealth.medicationtracker

import com.solveren.telehealth.MedicationLog

private val TAG = MedicationTrackerReducer::class.simpleName

internal fun MedicationState.copyWithLogData(transform: (MedicationLog) -> MedicationLog): MedicationState {
  return copy(medicationLog = transform(medicationLog))
}

/**
 * Multi-med trackers offer Update once anything is logged or the day isn't today. Every other
 * tracker always shows Log.
 */
internal fun TrackerState.toConfirmButtonContent(isToday: Boolean) = when (this) {
  is MultiMedTracker.State -> {
    if (isToday && !MultiMedTracker.anyMedicationLogged(this)) MedicationTracker.ConfirmButtonContent.Log
    else MedicationTracker.ConfirmButtonContent.Update
  }
  else -> MedicationTracker.ConfirmButtonContent.Log
}
