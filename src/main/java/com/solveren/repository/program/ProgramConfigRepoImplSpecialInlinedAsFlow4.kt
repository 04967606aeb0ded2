/*
 * Unwraps a flow of optional user app statuses into nullable values, so Some(status) reaches the
 * collector as status and None as null.
 */
package com.solveren.repository.program

import arrow.core.Option
import com.solveren.userappstatus.UserAppStatus
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class ProgramConfigRepoImplSpecialInlinedAsFlow4(private val source: Flow<Option<UserAppStatus>>) : Flow<UserAppStatus?> {
    override suspend fun collect(collector: FlowCollector<UserAppStatus?>) {
        // Runs in the collecting coroutine with no buffering between source and collector.
        source.collect(ProgramConfigRepoImplSpecialInlinedAsFlow42(collector))
    }
}
