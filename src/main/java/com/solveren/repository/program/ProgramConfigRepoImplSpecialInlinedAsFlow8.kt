/*
 * Wraps a flow of optional user app statuses so collectors receive a status for Some and null for
 * None.
 */
package com.solveren.repository.program

import arrow.core.Option
import com.solveren.userappstatus.UserAppStatus
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class ProgramConfigRepoImplSpecialInlinedAsFlow8(private val source: Flow<Option<UserAppStatus>>) : Flow<UserAppStatus?> {
    override suspend fun collect(collector: FlowCollector<UserAppStatus?>) {
        // Completes when the source completes, and an empty source emits nothing downstream.
        source.collect(ProgramConfigRepoImplSpecialInlinedAsFlow82(collector))
    }
}
