/*
 * Wraps a flow of optional body-scan assignments into a flow of lists, so list-based task builders
 * can consume it.
 */
package com.solveren.repository.usertasks

import com.solveren.shared.datastore.assignments.BodyScanAssignment
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.collect

internal class BodyScanTaskFlow(
    private val flow:Flow<BodyScanAssignment?>
) : Flow<List<BodyScanAssignment>>{

    override suspend fun collect(collector: FlowCollector<List<BodyScanAssignment>>) {
        return flow.collect {
            // A null assignment becomes an empty list and a present one a one-element list, so
            // every upstream value emits.
            collector.emit(listOfNotNull(it))
        }
    }
}
