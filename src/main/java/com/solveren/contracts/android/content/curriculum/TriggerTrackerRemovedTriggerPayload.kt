/*
 * Module-internal property reference that reads trackerRemovedTriggerPayload from a Trigger when
 * invoked.
 */
package com.solveren.contracts.android.content.curriculum

internal val triggerTrackerRemovedTriggerPayload = TrackerConfigurationProto.Tracker.Trigger::trackerRemovedTriggerPayload
