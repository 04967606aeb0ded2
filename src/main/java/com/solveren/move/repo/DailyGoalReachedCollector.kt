/*
 * Maps each preferences snapshot to whether the daily goal flag for the given id and date is set,
 * and passes one Boolean downstream per snapshot.
 */
package com.solveren.move.repo

import androidx.datastore.preferences.core.Preferences
import java.time.LocalDate
import java.util.UUID
import kotlinx.coroutines.flow.FlowCollector

class DailyGoalReachedCollector<T>(
    private val collector: FlowCollector<Boolean>,
    private val id: UUID,
    private val date: LocalDate
) : FlowCollector<T> {

    override suspend fun emit(value: T) {
        val data = value as Preferences
        // A missing key reads as false.
        val isGoalReached = data[MoveKeys.dailyGoalReached(id, date)] ?: false
        collector.emit(isGoalReached)
    }
}
