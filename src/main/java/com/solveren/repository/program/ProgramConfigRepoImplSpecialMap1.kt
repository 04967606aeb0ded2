/*
 * Turns each status into a coach config through the Map1 collector: a null status emits null,
 * otherwise the config holds the profile's access code, if any, and the repo's live coaching
 * config.
 */
package com.solveren.repository.program

import com.solveren.program.config.CoachConfig
import com.solveren.userappstatus.UserAppStatus
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

public class ProgramConfigRepoImplSpecialMap1(private val source : Flow<UserAppStatus?>, private
		val repo : com.solveren.repository.program.ProgramConfigRepoImpl) : Flow<CoachConfig?> {
  override suspend fun collect(collector: FlowCollector<CoachConfig?>) {
    source.collect(ProgramConfigRepoImplSpecialMap1Collector(collector, repo))
  }
}
