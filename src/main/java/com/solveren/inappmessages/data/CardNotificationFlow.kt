/*
 * Turns a flow of non-null card lists, the type CardMessagesListFlow produces, into a flow of
 * notification-card lists by collecting upstream through CardNotificationCollector, which converts
 * cards using the given repository.
 */
package com.solveren.inappmessages.data

import com.solveren.home.dataproviders.NotificationCard
import com.solveren.inappmessages.InAppMessage
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class CardNotificationFlow(
    private val upstream: Flow<List<InAppMessage.Card>>,
    private val repo: InAppMessageRepoImpl,
) : Flow<List<NotificationCard>> {
    override suspend fun collect(collector: FlowCollector<List<NotificationCard>>) =
        upstream.collect(
            CardNotificationCollector(collector, repo)
        )
}
