/*
 * Module-internal reference that extracts pages from a LogMealsTrackerPayload when called.
 */
package com.solveren.contracts.android.content.curriculum

internal val logMealsTrackerPayloadPages = TrackerConfigurationProto.Tracker.LogMealsTrackerPayload::pages
