package com.solveren.repository.program

import com.solveren.account.AccessCode
import com.solveren.userappstatus.UserAppStatus
import com.solveren.program.config.CoachConfig
import kotlinx.coroutines.flow.FlowCollector

public class ProgramConfigRepoImplSpecialMap1Collector(public val downstream: FlowCollector<CoachConfig?>, public
		val repo: ProgramConfigRepoImpl) : FlowCollector<UserAppStatus?> {
  override suspend fun emit(value: UserAppStatus?) {
    // No status means no coach config; a status without coach profile still gets one, without access code
    val coachConfig: CoachConfig? = value?.let { status ->
      val accessCode = status.coachProfile?.let { profile -> AccessCode(profile.accessCode) }
      // liveCoachingConfig() is called again for each non-null status, so every emission carries
      // its current value.
      CoachConfig(accessCode, repo.liveCoachingConfig())
    }
    // A null status is forwarded as a null config rather than skipped.
    downstream.emit(coachConfig)
  }
}
