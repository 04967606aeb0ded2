/*
 * Forwards each emitted value downstream as a list of modal messages.
 */
package com.solveren.inappmessages.data

import com.solveren.inappmessages.InAppMessage

import kotlinx.coroutines.flow.FlowCollector

internal class ModalListMapCollector<T>(
    private val collector: FlowCollector<List<InAppMessage.Modal>>,
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        @Suppress("UNCHECKED_CAST")
        val mapped = (value as List<InAppMessage.Modal>?) ?: emptyList()
        collector.emit(mapped)
    }
}
