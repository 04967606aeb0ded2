/*
 * Module-internal reference whose call returns subTitle of a MedicationTrackerPayload.
 */
package com.solveren.contracts.android.content.curriculum

internal val medicationTrackerPayloadSubTitle = TrackerConfigurationProto.Tracker.MedicationTrackerPayload::subTitle
