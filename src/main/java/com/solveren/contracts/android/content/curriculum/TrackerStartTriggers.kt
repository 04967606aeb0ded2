/*
 * Module-internal reference that yields startTriggers when applied to a Tracker.
 */
package com.solveren.contracts.android.content.curriculum

internal val trackerStartTriggers = TrackerConfigurationProto.Tracker::startTriggers
