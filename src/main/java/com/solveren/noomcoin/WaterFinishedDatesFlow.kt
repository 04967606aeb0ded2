/*
 * Maps an upstream flow of water task lists to a flow of dates with a completed task, one set per
 * list.
 */
package com.solveren.noomcoin

import com.solveren.usertasks.WaterDayTask
import java.time.LocalDate
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class WaterFinishedDatesFlow(
    private val upstream: Flow<List<WaterDayTask>>,
) : Flow<Set<LocalDate>> {

    override suspend fun collect(collector: FlowCollector<Set<LocalDate>>) =
        upstream.collect(WaterFinishedDatesCollector(collector))
}
