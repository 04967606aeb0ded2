/*
 * Module-internal reference that extracts trackerCompletedTriggerPayload from a Trigger when
 * called.
 */
package com.solveren.contracts.android.content.curriculum

internal val triggerTrackerCompletedTriggerPayload = TrackerConfigurationProto.Tracker.Trigger::trackerCompletedTriggerPayload
