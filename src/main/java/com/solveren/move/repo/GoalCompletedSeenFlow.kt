/*
 * Each collect passes the upstream preferences through GoalCompletedSeenCollector, so every
 * snapshot yields the seen flag for one fixed id.
 */
package com.solveren.move.repo

import androidx.datastore.preferences.core.Preferences
import java.util.UUID
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class GoalCompletedSeenFlow(
    private val upstream: Flow<Preferences>,
    private val id: UUID
) : Flow<Boolean> {

    override suspend fun collect(collector: FlowCollector<Boolean>) =
        upstream.collect(GoalCompletedSeenCollector(collector, id))
}
