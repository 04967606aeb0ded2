/*
 * Presents a source of nullable statuses as a Flow<UserAppStatus>; each collect subscribes to the
 * source again and passes its values to the AsFlow9 collector.
 */
package com.solveren.repository.program

import com.solveren.userappstatus.UserAppStatus
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

public class ProgramConfigRepoImplSpecialAsFlow9(private val source : Flow<UserAppStatus?>) : Flow<UserAppStatus> {
  override suspend fun collect(collector: FlowCollector<UserAppStatus>) {
    source.collect(ProgramConfigRepoImplSpecialAsFlow9Collector(collector))
  }
}
