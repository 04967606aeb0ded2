/*
 * Wraps a source flow so that each collection passes its values through a collector that delivers
 * them as modal message lists.
 */
package com.solveren.inappmessages.data

import com.solveren.inappmessages.InAppMessage

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class ModalListMapFlow<T>(
    private val source: Flow<T>,
) : Flow<List<InAppMessage.Modal>> {
    override suspend fun collect(collector: FlowCollector<List<InAppMessage.Modal>>) {
        source.collect(
            ModalListMapCollector(collector)
        )
    }
}
