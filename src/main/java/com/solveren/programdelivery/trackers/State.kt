/*
 * Holds tracker state as either Loading or Content, where Content has exactly the fields of
 * Event.Loaded and so can be filled directly from one.
 */
package com.solveren.programdelivery.trackers

import com.solveren.program.ProgramStartDate
import com.solveren.program.curriculum.ContentId
import com.solveren.program.trackers.TrackerConfig
import com.solveren.program.trackers.TrackerId
import java.time.LocalDate

sealed interface State {
    data object Loading : State

    data class Content(
        val config: TrackerConfig,
        val programStart: ProgramStartDate,
        val forDate: LocalDate,
        val trackersById: Map<TrackerId, TrackerEvalContext.TrackerStatus>,
        val articlesById: Map<ContentId, TrackerEvalContext.ArticleStatus>,
    ) : State

}
