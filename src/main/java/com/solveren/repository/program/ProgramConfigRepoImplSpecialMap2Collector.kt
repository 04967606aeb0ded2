/*
 * Chooses the program type for each status: no status gives null, a paid user gives Paid, and
 * anyone else gets Free.
 */
package com.solveren.repository.program

import com.solveren.program.config.ProgramType
import com.solveren.system.SystemRepo
import com.solveren.system.isSpeakerOfAny
import com.solveren.userappstatus.UserAppStatus
import java.util.Locale
import kotlinx.coroutines.flow.FlowCollector

public class ProgramConfigRepoImplSpecialMap2Collector(public val downstream: FlowCollector<ProgramType?>,
		public val systemRepo: SystemRepo) : FlowCollector<UserAppStatus?> {
  override suspend fun emit(value: UserAppStatus?) {
    // The null branch comes first, so value is smart-cast to non-null before isPaidUser is called;
    // Free carries the result of the English locale check.
    val programType: ProgramType? = when {
      value == null -> null
      value.isPaidUser() -> ProgramType.Paid
      else -> ProgramType.Free(systemRepo.locale.isSpeakerOfAny(Locale.ENGLISH))
    }
    downstream.emit(programType)
  }
}
