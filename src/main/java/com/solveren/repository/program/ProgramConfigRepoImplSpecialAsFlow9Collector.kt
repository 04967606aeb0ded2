package com.solveren.repository.program

import com.solveren.userappstatus.UserAppStatus
import kotlinx.coroutines.flow.FlowCollector

// Passes on the statuses that are present; a missing status emits nothing.
class ProgramConfigRepoImplSpecialAsFlow9Collector(
    private val downstream: FlowCollector<UserAppStatus>
) : FlowCollector<UserAppStatus?> {
    override suspend fun emit(value: UserAppStatus?) {
        if (value != null) downstream.emit(value)
    }
}
