/*
 * Maps each status to a GroupConfig through the Map4 collector; each collect runs the source once
 * and emits one config, possibly null, per status.
 */
package com.solveren.repository.program

import com.solveren.program.config.GroupConfig
import com.solveren.userappstatus.UserAppStatus
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

public class ProgramConfigRepoImplSpecialMap4(private val source : Flow<UserAppStatus?>) : Flow<GroupConfig?> {
  override suspend fun collect(collector: FlowCollector<GroupConfig?>) {
    source.collect(ProgramConfigRepoImplSpecialMap4Collector(collector))
  }
}
