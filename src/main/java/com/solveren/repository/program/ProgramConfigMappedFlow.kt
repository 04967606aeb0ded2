/*
 * Adapts an untyped upstream flow into a SupportChatConfig flow by wrapping each collector in
 * ProgramConfigMappedCollector along with systemRepo.
 */
package com.solveren.repository.program

import com.solveren.program.config.SupportChatConfig
import com.solveren.system.SystemRepo
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class ProgramConfigMappedFlow(
	private val upstream: Flow<Any?>,
	private val systemRepo: SystemRepo
) : Flow<SupportChatConfig> {
	override suspend fun collect(collector: FlowCollector<SupportChatConfig>) {
		// The flow is cold, so each collect call starts a new upstream collection.
		upstream.collect(ProgramConfigMappedCollector(collector, systemRepo))
	}
}
