/*
 * Trigger variants for trackers, each keyed on an article, another tracker, a program day or a
 * count of days.
 */
package com.solveren.program.trackers

import com.solveren.program.ProgramDay
import com.solveren.program.curriculum.ContentId
import com.solveren.util.time.Days

/**
 * Sealed, so a when over triggers is exhaustive only when it covers all five variants.
 */
sealed interface TrackerTrigger {

    data class ByArticleCompleted(val id: ContentId, val offset: Days) : TrackerTrigger
    data class ByTrackerCompleted(val id: TrackerId, val offset: Days) : TrackerTrigger
    data class ByProgramDay(val day: ProgramDay) : TrackerTrigger
    data class ByDaysPassed(val days: Days) : TrackerTrigger
    data class ByTrackerRemoved(val id: TrackerId, val offset: Days) : TrackerTrigger
}
