/*
 * Each collect subscribes upstream and, through WeekGoalReachedSeenCollector, emits one Boolean
 * per preferences snapshot for the fixed id and week, repeated values included.
 */
package com.solveren.move.repo

import androidx.datastore.preferences.core.Preferences
import java.util.UUID
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class WeekGoalReachedSeenFlow(
    private val upstream: Flow<Preferences>,
    private val id: UUID,
    private val week: Int
) : Flow<Boolean> {

    override suspend fun collect(collector: FlowCollector<Boolean>) =
        upstream.collect(WeekGoalReachedSeenCollector(collector, id, week))
}
