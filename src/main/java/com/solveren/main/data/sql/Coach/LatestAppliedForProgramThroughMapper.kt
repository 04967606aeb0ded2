/*
 * Builds a LatestAppliedForProgramThrough from the seven decoded columns, copying each value by
 * name, and serves as the default mapper for latestAppliedForProgramThrough.
 */
package com.solveren.main.data.sql.Coach

import com.solveren.curriculum.CurriculumResetUuid
import com.solveren.main.data.sql.LatestAppliedForProgramThrough
import com.solveren.program.ProgramId
import com.solveren.program.curriculum.ContentId
import java.time.LocalDate
import java.time.ZonedDateTime

internal object LatestAppliedForProgramThroughMapper :
    (CurriculumResetUuid, ProgramId, LocalDate, ContentId, ZonedDateTime, ZonedDateTime, ZonedDateTime) -> LatestAppliedForProgramThrough
    {
  // timeApplied is non-null here because the matching query only returns rows whose timeApplied IS
  // NOT NULL and decodes that column with !!.
  override fun invoke(
    uuid: CurriculumResetUuid,
    programUuid: ProgramId,
    date: LocalDate,
    targetContentId: ContentId,
    timeApplied: ZonedDateTime,
    timeCreated: ZonedDateTime,
    timeUpdated: ZonedDateTime
  ): LatestAppliedForProgramThrough = LatestAppliedForProgramThrough(
      uuid = uuid,
      programUuid = programUuid,
      date = date,
      targetContentId = targetContentId,
      timeApplied = timeApplied,
      timeCreated = timeCreated,
      timeUpdated = timeUpdated
    )
}
