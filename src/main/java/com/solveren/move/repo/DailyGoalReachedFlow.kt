/*
 * Each collect subscribes to the upstream preferences and emits the daily-goal flag for the fixed
 * id and date for every snapshot, with false when the key is unset.
 */
package com.solveren.move.repo

import androidx.datastore.preferences.core.Preferences
import java.time.LocalDate
import java.util.UUID
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class DailyGoalReachedFlow(
    private val upstream: Flow<Preferences>,
    private val id: UUID,
    private val date: LocalDate
) : Flow<Boolean> {

    override suspend fun collect(collector: FlowCollector<Boolean>) =
        upstream.collect(DailyGoalReachedCollector(collector, id, date))
}
