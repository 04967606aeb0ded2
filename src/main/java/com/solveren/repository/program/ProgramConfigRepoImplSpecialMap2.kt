/*
 * Maps each status to a ProgramType through the Map2 collector, which needs systemRepo for its
 * locale check; every collect subscribes to the source afresh and emits in source order.
 */
package com.solveren.repository.program

import com.solveren.program.config.ProgramType
import com.solveren.system.SystemRepo
import com.solveren.userappstatus.UserAppStatus
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

public class ProgramConfigRepoImplSpecialMap2(private val source : Flow<UserAppStatus?>, private
		val systemRepo : SystemRepo) : Flow<ProgramType?> {
  override suspend fun collect(collector: FlowCollector<ProgramType?>) {
    source.collect(ProgramConfigRepoImplSpecialMap2Collector(collector, systemRepo))
  }
}
