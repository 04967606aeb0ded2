/*
 * Turns a flow of Option<UserAppStatus> into a flow of nullable UserAppStatus. Each collect
 * subscribes to the source once and maps None to null through SpecialUserAppStatusCollector1.
 */
package com.solveren.repository.program

import arrow.core.Option
import com.solveren.userappstatus.UserAppStatus
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class SpecialUserAppStatusFlow1(
    private val source: Flow<Option<UserAppStatus>>
) : Flow<UserAppStatus?> {
    override suspend fun collect(collector: FlowCollector<UserAppStatus?>) {
        source.collect(SpecialUserAppStatusCollector1(collector))
    }
}
