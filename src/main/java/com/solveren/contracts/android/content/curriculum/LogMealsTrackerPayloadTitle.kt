/*
 * Module-internal reference whose call returns title of a LogMealsTrackerPayload.
 */
package com.solveren.contracts.android.content.curriculum

internal val logMealsTrackerPayloadTitle = TrackerConfigurationProto.Tracker.LogMealsTrackerPayload::title
