/*
 * Records the program and module a user last reached, the time it was reached, and a hasMigrated
 * flag.
 */
package com.solveren.programprogress

import com.solveren.program.ProgramId
import com.solveren.program.partition.ProgramModuleId
import java.time.ZonedDateTime

data class LastReached(
  val programId: ProgramId,
  val moduleId: ProgramModuleId,
  val dateTime: ZonedDateTime,
  val hasMigrated: Boolean,
)
