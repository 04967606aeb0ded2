/*
 * Converts two database row shapes, a reset table row and the latest-applied query row, into the
 * domain CurriculumReset. Both go through one factory, so the pending-or-applied decision is made
 * in one place.
 */
package com.solveren.repository.curriculum

import com.solveren.curriculum.AppliedReset
import com.solveren.curriculum.CurriculumReset
import com.solveren.curriculum.CurriculumResetUuid
import com.solveren.curriculum.PendingReset
import com.solveren.main.data.sql.LatestAppliedForProgramThrough
import com.solveren.program.ProgramId
import com.solveren.program.curriculum.ContentId
import java.time.LocalDate
import java.time.ZonedDateTime

/**
 * The row's date column becomes markedDate, and its timeApplied is passed on unchanged.
 */
private fun com.solveren.main.data.sql.CurriculumReset.toDomainModel(): CurriculumReset = createCurriculumReset(
  uuid = uuid,
  programUuid = programUuid,
  markedDate = date,
  targetContentId = targetContentId,
  timeApplied = timeApplied
)

private fun LatestAppliedForProgramThrough.toDomainModel(): CurriculumReset = createCurriculumReset(
  uuid = uuid,
  programUuid = programUuid,
  markedDate = date,
  targetContentId = targetContentId,
  timeApplied = timeApplied
)

private fun createCurriculumReset(
  uuid: CurriculumResetUuid,
  programUuid: ProgramId,
  markedDate: LocalDate,
  targetContentId: ContentId,
  timeApplied: ZonedDateTime?
): CurriculumReset {
  // A null timeApplied means the reset has not been applied yet, so a PendingReset is built. A row
  // with timeApplied set becomes an AppliedReset whose appliedOn is that same value.
  return if (timeApplied == null) {
    PendingReset(
      uuid = uuid,
      programId = programUuid,
      targetContentId = targetContentId,
      date = markedDate
    )
  } else {
    AppliedReset(
      uuid = uuid,
      programId = programUuid,
      targetContentId = targetContentId,
      date = markedDate,
      appliedOn = timeApplied
    )
  }
}
