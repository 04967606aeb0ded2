/*
 * Forwards each database version status to the wrapped collector except None, which is dropped.
 */
package com.solveren.foodlogging.mealpicker

import kotlinx.coroutines.flow.FlowCollector

class TodayFoodReducerFilterCollector(private val collector: FlowCollector<DbVersionStatus>) : FlowCollector<DbVersionStatus> {
    override suspend fun emit(value: DbVersionStatus) {
        if (value != DbVersionStatus.None) {
            collector.emit(value)
        }
    }
}
