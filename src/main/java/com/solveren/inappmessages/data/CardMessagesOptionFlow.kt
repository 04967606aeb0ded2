/*
 * Turns a flow of Option<UserAppStatus> into a flow of nullable statuses by collecting upstream
 * through CardMessagesOptionCollector, one output per upstream emission.
 */
package com.solveren.inappmessages.data

import arrow.core.Option
import com.solveren.userappstatus.UserAppStatus
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class CardMessagesOptionFlow(
    private val upstream: Flow<Option<UserAppStatus>>,
) : Flow<UserAppStatus?> {
    override suspend fun collect(collector: FlowCollector<UserAppStatus?>) =
        upstream.collect(
            CardMessagesOptionCollector(collector)
        )
}
