/*
 * Holds the inputs for judging trackers: the program start date plus tracker and article statuses
 * keyed by their ids. Nested sealed status types let callers match every case exhaustively.
 */
package com.solveren.programdelivery.trackers

import com.solveren.program.ProgramStartDate
import com.solveren.program.curriculum.ContentId
import com.solveren.program.trackers.TrackerId
import java.time.LocalDate
import kotlin.ranges.ClosedRange

data class TrackerEvalContext(
    val startDate: ProgramStartDate,
    val trackersById: Map<TrackerId, TrackerStatus>,
    val articlesById: Map<ContentId, ArticleStatus>,
) {
    sealed interface ArticleStatus {
        data class Read(val on: LocalDate) : ArticleStatus
        object Unread : ArticleStatus
    }

    sealed interface TrackerStatus {
        /**
         * Completed and Removed both carry a closed date range, while InProgress records only the
         * day it started.
         */
        data class Completed(
            val inRange: ClosedRange<LocalDate>,
        ) : TrackerStatus

        data class InProgress(
            val startedOn: LocalDate,
        ) : TrackerStatus

        object NotStarted : TrackerStatus

        data class Removed(
            val inRange: ClosedRange<LocalDate>,
        ) : TrackerStatus
    }

    /**
     * ModuleStatus has the same shape as TrackerStatus minus Removed, and no property of this
     * class holds one.
     */
    sealed interface ModuleStatus {
        data class Completed(
            val inRange: ClosedRange<LocalDate>,
        ) : ModuleStatus
        data class InProgress(
            val startedOn: LocalDate,
        ) : ModuleStatus
        object NotStarted : ModuleStatus
    }
}
