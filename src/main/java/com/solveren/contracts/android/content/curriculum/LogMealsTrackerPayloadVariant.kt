/*
 * Module-internal getter reference that maps a LogMealsTrackerPayload to its variant.
 */
package com.solveren.contracts.android.content.curriculum

internal val logMealsTrackerPayloadVariant = TrackerConfigurationProto.Tracker.LogMealsTrackerPayload::variant
