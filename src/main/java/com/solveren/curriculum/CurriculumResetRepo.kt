package com.solveren.curriculum

import com.solveren.program.ProgramId
import java.time.ZonedDateTime
import java.util.UUID
import kotlinx.coroutines.flow.Flow

/**
 * Pending resets are saved with a time, then marked applied by uuid. The flows emit null while
 * there is no such reset.
 */
interface CurriculumResetRepo {
  fun nextPending(programId: ProgramId): Flow<PendingReset?>

  fun latest(programId: ProgramId): Flow<CurriculumReset?>

  fun latestApplied(programId: ProgramId): Flow<AppliedReset?>

  suspend fun markApplied(
      uuid: UUID,
      on: ZonedDateTime,
  )

  suspend fun save(
      time: ZonedDateTime,
      reset: PendingReset,
  )
}
