/*
 * Holds a CurriculumReset that has been applied, adding when it was applied.
 */
package com.solveren.curriculum

import com.solveren.program.ProgramId
import com.solveren.program.curriculum.ContentId
import java.time.LocalDate
import java.time.ZonedDateTime

/**
 * appliedOn carries a time zone, while date is zone-less.
 */
data class AppliedReset(
    override val uuid: CurriculumResetUuid,
    override val programId: ProgramId,
    override val targetContentId: ContentId,
    override val date: LocalDate,
    val appliedOn: ZonedDateTime,
) : CurriculumReset
