/*
 * Re-exposes a flow of optional user app statuses as nullable statuses, forwarding Some(status) as
 * status and None as null.
 */
package com.solveren.repository.program

import arrow.core.Option
import com.solveren.userappstatus.UserAppStatus
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class ProgramConfigRepoImplSpecialInlinedAsFlow7(private val source: Flow<Option<UserAppStatus>>) : Flow<UserAppStatus?> {
    override suspend fun collect(collector: FlowCollector<UserAppStatus?>) {
        // Each source item is forwarded only after the previous downstream emit has returned.
        source.collect(ProgramConfigRepoImplSpecialInlinedAsFlow72(collector))
    }
}
