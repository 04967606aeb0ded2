/*
 * Converts each optional user app status from the source into a nullable one, with None becoming
 * null, as the flow is collected.
 */
package com.solveren.repository.program

import arrow.core.Option
import com.solveren.userappstatus.UserAppStatus
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class ProgramConfigRepoImplSpecialInlinedAsFlow6(private val source: Flow<Option<UserAppStatus>>) : Flow<UserAppStatus?> {
    override suspend fun collect(collector: FlowCollector<UserAppStatus?>) {
        // A failure or cancellation in the source or in the downstream collector propagates out of
        // this call unchanged.
        source.collect(ProgramConfigRepoImplSpecialInlinedAsFlow62(collector))
    }
}
