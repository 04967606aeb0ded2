/*
 * Adapts a flow of optional user app statuses for collectors that expect nullable values, mapping
 * None to null and Some(status) to status.
 */
package com.solveren.repository.program

import arrow.core.Option
import com.solveren.userappstatus.UserAppStatus
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Holds no state, so each collect call starts an independent collection of the source.
 */
class ProgramConfigRepoImplSpecialInlinedAsFlow5(private val source: Flow<Option<UserAppStatus>>) : Flow<UserAppStatus?> {
    override suspend fun collect(collector: FlowCollector<UserAppStatus?>) {
        source.collect(ProgramConfigRepoImplSpecialInlinedAsFlow52(collector))
    }
}
