/*
 * Row type for the latest-applied query. It has the same columns as CurriculumReset, but
 * timeApplied is non-null, so code that uses it needs no null check.
 */
package com.solveren.main.data.sql

import com.solveren.curriculum.CurriculumResetUuid
import com.solveren.program.ProgramId
import com.solveren.program.curriculum.ContentId
import java.time.LocalDate
import java.time.ZonedDateTime

data class LatestAppliedForProgramThrough(
        val uuid: CurriculumResetUuid,
        val programUuid: ProgramId,
        val date: LocalDate,
        val targetContentId: ContentId,
        val timeApplied: ZonedDateTime,
        val timeCreated: ZonedDateTime,
        val timeUpdated: ZonedDateTime
    ) {
        /**
         * Uses the same one-field-per-line layout as CurriculumReset, headed by this type's name.
         */
        override fun toString(): String = """
  |LatestAppliedForProgramThrough [
  |  uuid: $uuid
  |  programUuid: $programUuid
  |  date: $date
  |  targetContentId: $targetContentId
  |  timeApplied: $timeApplied
  |  timeCreated: $timeCreated
  |  timeUpdated: $timeUpdated
  |]
  """.trimMargin()
    }
