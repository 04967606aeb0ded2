package com.solveren.programdelivery.trackers

import com.solveren.program.trackers.TrackerId
import com.solveren.usertasks.multiday.AnyMultiDayTask
import com.solveren.usertasks.multiday.isCompleted

import java.time.LocalDate

import kotlin.ranges.ClosedRange

internal fun List<AnyMultiDayTask<*, *, *, *, *>>.toTrackerStatus(
	inRange: ClosedRange<LocalDate>,
	trackers: List<TrackerId>
): Map<TrackerId, TrackerEvalContext.TrackerStatus> {
	// With duplicate tracker ids the last task wins.
	return associateBy { it.config.instanceId.asTrackerId() }
		.filterKeys { it in trackers }
		.mapValues { (_, task) ->
			when {
				// Completion is checked first, so a completed task that ended early stays
				// Completed, not Removed.
				task.isCompleted -> TrackerEvalContext.TrackerStatus.Completed(task.range)
				// A task ending before the evaluated range was ended early
				task.range.endInclusive < inRange.endInclusive -> TrackerEvalContext.TrackerStatus.Removed(task.range)
				else -> TrackerEvalContext.TrackerStatus.InProgress(task.range.start)
			}
		}
}

private fun String.asTrackerId(): TrackerId = TrackerId(this)
