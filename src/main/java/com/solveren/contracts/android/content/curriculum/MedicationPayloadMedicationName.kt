/*
 * Module-internal reference that extracts medicationName from a MedicationPayload when called.
 */
package com.solveren.contracts.android.content.curriculum

internal val medicationPayloadMedicationName = TrackerConfigurationProto.Tracker.MedicationPayload::medicationName
