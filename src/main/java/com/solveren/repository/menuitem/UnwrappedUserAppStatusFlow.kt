/*
 * Turns a flow of optional user app statuses into a flow of nullable statuses, emitting exactly
 * one value for each upstream value. A present status passes through unchanged.
 */
package com.solveren.repository.menuitem

import arrow.core.Option
import com.solveren.userappstatus.UserAppStatus
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class UnwrappedUserAppStatusFlow(private val upstream: Flow<Option<UserAppStatus>>) : Flow<UserAppStatus?> {
    override suspend fun collect(collector: FlowCollector<UserAppStatus?>) {
        upstream.collect(object : FlowCollector<Option<UserAppStatus>> {
            // Emits null for an empty option
            override suspend fun emit(value: Option<UserAppStatus>) {
                collector.emit(value.orNull())
            }
        })
    }
}
