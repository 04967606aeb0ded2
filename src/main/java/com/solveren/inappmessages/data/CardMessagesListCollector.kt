/*
 * Forwards each incoming card list downstream, and replaces a null list with an empty one so
 * downstream never receives null.
 */
package com.solveren.inappmessages.data

import com.solveren.inappmessages.InAppMessage
import kotlinx.coroutines.flow.FlowCollector

class CardMessagesListCollector<T>(private val downstream: FlowCollector<List<InAppMessage.Card>>) :
    FlowCollector<T> {
    override suspend fun emit(value: T) {
        val cards = value as List<InAppMessage.Card>? ?: emptyList()
        downstream.emit(cards)
    }
}
