/*
 * Converts a multi-day tracker assignment into the task layer's multi-day assignment, passing the
 * date range and timestamp through unchanged and building the task config from the tracker.
 */
package com.solveren.programdelivery.trackers

import com.solveren.program.trackers.TrackerAssignment
import com.solveren.program.trackers.TrackerId
import com.solveren.usertasks.activity.toLegacyActivityDefinition
import com.solveren.usertasks.multiday.ActivityMultiDayTask
import com.solveren.usertasks.multiday.InstanceId
import com.solveren.usertasks.multiday.MultiDayTaskAssignment
import java.time.LocalDate
import java.time.ZonedDateTime
import kotlin.ranges.ClosedRange

/**
 * The caller's range decides which days the assignment covers; nothing here clips it to the
 * program or checks that it is non-empty.
 */
fun TrackerAssignment.MultiDay.toConfig(range: ClosedRange<LocalDate>, trackerId: TrackerId, timestamp: ZonedDateTime): MultiDayTaskAssignment<*> =
    when (this) {
        // The tracker's own id picks the activity definition; the given id names the task instance.
        is TrackerAssignment.Activity -> MultiDayTaskAssignment(
            range,
            ActivityMultiDayTask.Config(this.trackerId.value.toLegacyActivityDefinition(), InstanceId(trackerId.value)),
            timestamp
        )
    }
