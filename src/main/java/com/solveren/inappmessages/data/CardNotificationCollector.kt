/*
 * Converts each incoming card list into notification cards by mapping every card through
 * toNotificationCard, which keeps the order and size, and emits the resulting list.
 */
package com.solveren.inappmessages.data

import com.solveren.home.dataproviders.NotificationCard
import com.solveren.inappmessages.InAppMessage
import kotlinx.coroutines.flow.FlowCollector

class CardNotificationCollector<T>(
    private val downstream: FlowCollector<List<NotificationCard>>,
    private val repo: InAppMessageRepoImpl,
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        // The repository is the receiver of the conversion call.
        downstream.emit(
            (value as List<InAppMessage.Card>).map { with(repo) { it.toNotificationCard() } }
        )
    }
}
