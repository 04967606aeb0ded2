/*
 * Module-internal property reference that reads doseStatus from a MedicationTrackerPayload when
 * invoked.
 */
package com.solveren.contracts.android.content.curriculum

internal val medicationTrackerPayloadDoseStatus = TrackerConfigurationProto.Tracker.MedicationTrackerPayload::doseStatus
