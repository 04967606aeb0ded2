/*
 * Module-internal property reference that reads endTriggers from a Tracker when invoked.
 */
package com.solveren.contracts.android.content.curriculum

internal val trackerEndTriggers = TrackerConfigurationProto.Tracker::endTriggers
