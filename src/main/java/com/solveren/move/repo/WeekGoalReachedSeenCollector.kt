/*
 * Maps each preferences snapshot to the seen flag keyed by id and week number, treating a missing
 * key as false, and passes the result downstream.
 */
package com.solveren.move.repo

import androidx.datastore.preferences.core.Preferences
import java.util.UUID
import kotlinx.coroutines.flow.FlowCollector

class WeekGoalReachedSeenCollector<T>(
    private val collector: FlowCollector<Boolean>,
    private val id: UUID,
    private val week: Int
) : FlowCollector<T> {

    override suspend fun emit(value: T) {
        val data = value as Preferences
        val isWeekGoalReachedSeen = data[MoveKeys.weekGoalReachedSeenKey(id, week)] ?: false
        collector.emit(isWeekGoalReachedSeen)
    }
}
