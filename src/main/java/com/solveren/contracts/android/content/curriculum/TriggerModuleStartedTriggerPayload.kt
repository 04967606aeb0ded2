/*
 * Module-internal property reference that returns moduleStartedTriggerPayload of a given Trigger.
 */
package com.solveren.contracts.android.content.curriculum

internal val triggerModuleStartedTriggerPayload = TrackerConfigurationProto.Tracker.Trigger::moduleStartedTriggerPayload
