/*
 * Module-internal property reference that reads subtitle from a LogMealsTrackerPayload when
 * invoked.
 */
package com.solveren.contracts.android.content.curriculum

internal val logMealsTrackerPayloadSubtitle = TrackerConfigurationProto.Tracker.LogMealsTrackerPayload::subtitle
