/*
 * Maps each preferences snapshot to whether the goal-completed-seen flag for the given id is
 * stored as true, with false when unset, and emits the result downstream.
 */
package com.solveren.move.repo

import androidx.datastore.preferences.core.Preferences
import java.util.UUID
import kotlinx.coroutines.flow.FlowCollector

class GoalCompletedSeenCollector<T>(
    private val collector: FlowCollector<Boolean>,
    private val id: UUID,
) : FlowCollector<T> {

    override suspend fun emit(value: T) {
        val data = value as Preferences
        val isGoalCompletedSeen = data[MoveKeys.goalCompletedSeenKey(id)] ?: false
        collector.emit(isGoalCompletedSeen)
    }
}
