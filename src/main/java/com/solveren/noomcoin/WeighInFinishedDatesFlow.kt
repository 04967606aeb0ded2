/*
 * Maps an upstream flow of weight task lists to a flow of fully completed weigh-in dates, one set
 * per list.
 */
package com.solveren.noomcoin

import com.solveren.usertasks.WeightDayTask
import java.time.LocalDate
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class WeighInFinishedDatesFlow(
    private val upstream: Flow<List<WeightDayTask>>,
) : Flow<Set<LocalDate>> {

    override suspend fun collect(collector: FlowCollector<Set<LocalDate>>) =
        upstream.collect(WeighInFinishedDatesCollector(collector))
}
