/*
 * Maps each status to a TutorialConfig through the Map3 collector; a status with no curriculum
 * assignment counts as custom, since null is not HM.
 */
package com.solveren.repository.program

import com.solveren.program.config.TutorialConfig
import com.solveren.userappstatus.UserAppStatus
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

public class ProgramConfigRepoImplSpecialMap3(private val source : Flow<UserAppStatus?>) : Flow<TutorialConfig?> {
  override suspend fun collect(collector: FlowCollector<TutorialConfig?>) {
    source.collect(ProgramConfigRepoImplSpecialMap3Collector(collector))
  }
}
