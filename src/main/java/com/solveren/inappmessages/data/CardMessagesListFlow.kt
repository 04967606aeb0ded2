/*
 * Wraps a flow of nullable card lists so collectors get non-null lists: upstream collects through
 * CardMessagesListCollector, which turns each null into an empty list.
 */
package com.solveren.inappmessages.data

import com.solveren.inappmessages.InAppMessage
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class CardMessagesListFlow(private val upstream: Flow<List<InAppMessage.Card>?>) :
    Flow<List<InAppMessage.Card>> {
    override suspend fun collect(collector: FlowCollector<List<InAppMessage.Card>>) =
        upstream.collect(
            CardMessagesListCollector(collector)
        )
}
