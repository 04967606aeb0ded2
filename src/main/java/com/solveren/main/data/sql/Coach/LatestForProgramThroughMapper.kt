/*
 * Builds a CurriculumReset from the seven decoded columns, copying each value by name, and serves
 * as the default mapper for latestForProgramThrough.
 */
package com.solveren.main.data.sql.Coach

import com.solveren.curriculum.CurriculumResetUuid
import com.solveren.main.data.sql.CurriculumReset
import com.solveren.program.ProgramId
import com.solveren.program.curriculum.ContentId
import java.time.LocalDate
import java.time.ZonedDateTime

internal object LatestForProgramThroughMapper :
    (CurriculumResetUuid, ProgramId, LocalDate, ContentId, ZonedDateTime?, ZonedDateTime, ZonedDateTime) -> CurriculumReset {
  /**
   * timeApplied stays nullable because that query returns rows both with and without an applied
   * time.
   */
  override fun invoke(
    uuid: CurriculumResetUuid,
    programUuid: ProgramId,
    date: LocalDate,
    targetContentId: ContentId,
    timeApplied: ZonedDateTime?,
    timeCreated: ZonedDateTime,
    timeUpdated: ZonedDateTime
  ): CurriculumReset = CurriculumReset(
      uuid = uuid,
      programUuid = programUuid,
      date = date,
      targetContentId = targetContentId,
      timeApplied = timeApplied,
      timeCreated = timeCreated,
      timeUpdated = timeUpdated
    )
}
