/*
 * Models the two events for a tracker: Created holds only the config and dates, while Loaded also
 * carries status lookups for trackers and articles, keyed by their ids.
 */
package com.solveren.programdelivery.trackers

import com.solveren.program.ProgramStartDate
import com.solveren.program.curriculum.ContentId
import com.solveren.program.trackers.TrackerConfig
import com.solveren.program.trackers.TrackerId
import java.time.LocalDate
import kotlin.ranges.ClosedRange

sealed interface Event {

    data class Created(
        val config: TrackerConfig,
        val programStart: ProgramStartDate,
        val forDate: LocalDate,
    ) : Event {
        /**
         * Inclusive on both ends, so start equal to forDate gives one day; a forDate before the
         * start gives an empty range.
         */
        val range: ClosedRange<LocalDate>
            get() = programStart.value..forDate
    }

    data class Loaded(
        val config: TrackerConfig,
        val programStart: ProgramStartDate,
        val forDate: LocalDate,
        val trackersById: Map<TrackerId, TrackerEvalContext.TrackerStatus>,
        val articlesById: Map<ContentId, TrackerEvalContext.ArticleStatus>
    ) : Event

}
