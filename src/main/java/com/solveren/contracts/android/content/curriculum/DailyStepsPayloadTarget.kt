/*
 * Module-internal getter reference that maps a DailyStepsPayload to its target value.
 */
package com.solveren.contracts.android.content.curriculum

internal val dailyStepsPayloadTarget = TrackerConfigurationProto.Tracker.DailyStepsPayload::target
