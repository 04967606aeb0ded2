/*
 * Filters a status flow lazily: each collection wraps the downstream collector so None never
 * reaches it.
 */
package com.solveren.foodlogging.mealpicker

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class TodayFoodReducerFilterFlow(private val flow: Flow<DbVersionStatus>) : Flow<DbVersionStatus> {
    override suspend fun collect(collector: FlowCollector<DbVersionStatus>) {
        flow.collect(TodayFoodReducerFilterCollector(collector))
    }
}
