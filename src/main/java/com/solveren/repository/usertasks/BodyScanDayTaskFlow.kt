/*
 * Reduces a flow of body-scan day-task lists to a flow of single optional tasks, emitting one
 * value per upstream list.
 */
package com.solveren.repository.usertasks

import com.solveren.usertasks.BodyScanDayTask
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.collect

internal class BodyScanDayTaskFlow(
    private val flow:Flow<List<BodyScanDayTask>>
) : Flow<BodyScanDayTask?>{

    override suspend fun collect(collector: FlowCollector<BodyScanDayTask?>) {
        return flow.collect {
            // An empty list emits null instead of skipping, so collectors still see the change.
            collector.emit(it.firstOrNull())
        }
    }
}
