/*
 * Emits one empty message list into the receiving flow collector.
 */
package com.solveren.inappmessages.data

import com.solveren.inappmessages.InAppMessage
import kotlinx.coroutines.flow.FlowCollector

internal suspend fun FlowCollector<List<InAppMessage>>.emitEmptyMessages() {
    emit(emptyList())
}
