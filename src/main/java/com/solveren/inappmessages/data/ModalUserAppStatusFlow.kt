/*
 * Exposes a flow of Option-wrapped user app statuses as a flow of nullable statuses.
 */
package com.solveren.inappmessages.data

import arrow.core.Option
import com.solveren.userappstatus.UserAppStatus
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

private class ModalUserAppStatusFlow(
    private val upstream: Flow<Option<UserAppStatus>>,
) : Flow<UserAppStatus?> {
    /**
     * Each collection subscribes to upstream again and converts every Some to its status and every
     * None to null.
     */
    override suspend fun collect(collector: FlowCollector<UserAppStatus?>) {
        upstream.collect(ModalUserAppStatusCollector(collector))
    }
}
