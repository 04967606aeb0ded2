/*
 * Module-internal getter reference that maps a MedicationTrackerPayload to its title.
 */
package com.solveren.contracts.android.content.curriculum

internal val medicationTrackerPayloadTitle = TrackerConfigurationProto.Tracker.MedicationTrackerPayload::title
