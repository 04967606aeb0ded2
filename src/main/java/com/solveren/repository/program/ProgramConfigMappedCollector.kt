package com.solveren.repository.program

import com.solveren.program.config.SupportChatConfig
import com.solveren.system.SystemRepo
import com.solveren.userappstatus.UserAppStatus
import kotlinx.coroutines.flow.FlowCollector

// Maps each app status to its support chat config; a status without one emits nothing.
class ProgramConfigMappedCollector(
    private val downstream: FlowCollector<SupportChatConfig>,
    private val systemRepo: SystemRepo
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        (value as UserAppStatus?)?.supportChatConfig(systemRepo)?.let { downstream.emit(it) }
    }
}
