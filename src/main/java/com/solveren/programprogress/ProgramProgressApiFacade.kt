package com.solveren.programprogress

import com.solveren.account.AccessCode

interface ProgramProgressApiFacade {
  /**
   * Takes the typed AccessCode, unlike the raw String path in ProgramProgressApi.
   */
  suspend fun fetchProgramProgress(accessCode: AccessCode): Result<ProgramProgressResponse>
}
